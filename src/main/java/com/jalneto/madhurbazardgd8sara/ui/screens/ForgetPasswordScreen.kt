/*
 * Renders the forgot-password form: a white card with the brand logo, a phone field, a send-OTP
 * button and a back-to-login link, layered under alert dialogs and a loading overlay. All form
 * state lives in ForgetPasswordViewModel. The field writes through onPhoneChange, and the button
 * calls handleSendOtp, whose callback reads back the phone number and generatedOtp and hands both
 * to onResetSuccess. The error and success messages each drive a dialog, and dismissing a dialog
 * sets its message back to null, so the dialog leaves on the next recomposition.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.components.AppAlertDialog
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.viewmodel.ForgetPasswordViewModel
import kotlin.Unit

/**
 * By default the view model comes from viewModel(), so it is scoped to the current
 * ViewModelStoreOwner rather than to this composition. Navigation is left to the caller through
 * onResetSuccess and onBackToLogin.
 */
@Composable
fun ForgetPasswordScreen(
    viewModel: ForgetPasswordViewModel = viewModel(),
    onResetSuccess: (phone: String, otp: String) -> Unit,
    onBackToLogin: () -> Unit,
) {
    val strings = LanguageManager.strings

    // systemBarsPadding and imePadding keep the content clear of the system bars and the on-screen
    // keyboard. The scrollable column inside keeps the whole card reachable when the keyboard
    // takes up space.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SaraBg)
            .systemBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // App Logo
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(12.dp, RoundedCornerShape(24.dp)),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                )
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Sara777BrandLogo(
                        logoHeight = 52.dp,
                        fontSizeForName = 30.sp,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = "Reset Password",
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.Black,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    Text(
                        text = "Enter your registered mobile number to receive an OTP",
                        fontSize = 14.sp,
                        color = Color.Gray,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(bottom = 32.dp)
                    )

                    // Phone Number Field
                    TextField(
                        value = viewModel.phoneNumber.value,
                        onValueChange = { newValue ->
                            if (newValue.length <= 10 && newValue.all { it.isDigit() }) {
                                // An edit is accepted only if the entire new text is digits and at
                                // most ten characters long; otherwise the change is dropped and
                                // the field keeps its old value. For example, pasting "98765
                                // 43210" is rejected as a whole because of the space, and typing
                                // an eleventh digit does nothing.
                                viewModel.onPhoneChange(newValue)
                            }
                        },
                        label = { Text(strings.mobileNumberLabel) },
                        leadingIcon = {
                            Icon(
                                imageVector = Icons.Default.Phone,
                                contentDescription = null,
                                tint = SaraGold
                            )
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = TextFieldDefaults.colors(
                            cursorColor = SaraGold,
                            focusedIndicatorColor = SaraGold,
                            focusedLabelColor = SaraGold
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )

                    // The hint appears only for partial input. An empty field shows nothing, one
                    // to nine digits show the message, and exactly ten hide it. The length never
                    // goes above ten because of the input filter.
                    if (viewModel.phoneNumber.value.isNotEmpty() && viewModel.phoneNumber.value.length < 10) {
                        Text(
                            text = "Please enter a valid 10-digit number",
                            color = Color(0xFFEF4444),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .align(Alignment.Start)
                                .padding(start = 8.dp, top = 4.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    // Send OTP Button
                    Button(
                        onClick = {
                            viewModel.handleSendOtp {
                                // This runs only if handleSendOtp invokes its callback. It reads
                                // phoneNumber and generatedOtp at that moment, so it passes
                                // whatever the view model holds after sending. The button is
                                // enabled only when the number has exactly ten digits.
                                onResetSuccess(
                                    viewModel.phoneNumber.value,
                                    viewModel.generatedOtp.value
                                )
                            }
                        },
                        enabled = viewModel.phoneNumber.value.length == 10,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SaraGold
                        )
                    ) {
                        Text(
                            text = strings.sendOtpButton,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // Because clickable comes before padding, the 8 dp padding lies inside the
                    // tappable area, which enlarges the touch target of the link.
                    Text(
                        text = "Back to Login",
                        fontSize = 16.sp,
                        color = SaraGold,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .clickable { onBackToLogin() }
                            .padding(8.dp)
                    )
                }
            }
        }


        // A dialog is shown while errorMsg is non-null, and its dismiss lambda clears the message.
        // If both errorMsg and successMsg are set, both dialogs are composed, with the success one
        // second.
        viewModel.errorMsg.value?.let { error ->
            AppAlertDialog(true, false, error) { viewModel.errorMsg.value = null }
        }
        viewModel.successMsg.value?.let { msg ->
            AppAlertDialog(true, true, msg) { viewModel.successMsg.value = null }
        }

        // The overlay is composed last in the Box, so it is drawn above the form. Its visibility
        // follows isLoading on every recomposition.
        LoadingOverlay(viewModel.isLoading.value)

    }
}
