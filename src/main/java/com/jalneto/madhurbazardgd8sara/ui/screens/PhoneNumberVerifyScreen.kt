/*
 * Renders a Compose screen where the user types a 10-digit mobile number and asks for an OTP, then
 * moves to the "otp_verification" route. Keystrokes are filtered before they reach the local phone
 * state. The NEXT button calls onSubmitPhone, which builds an email-style username from the number
 * and passes both to PhoneVerifyViewModel.sendOtp with success and error callbacks. On success,
 * navigateToOtp stores the phone and the new-user flag on the current back stack entry and then
 * navigates. A keyboard-visibility effect, plus scrollPhoneIntoView calls on focus and on each
 * accepted edit, scroll the input above the keyboard. A DisposableEffect swaps the system bar
 * colors while the screen is shown.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.R
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.viewmodel.PhoneVerifyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default viewModel() gets the PhoneVerifyViewModel from the nearest ViewModelStoreOwner, so
 * recompositions reuse the same instance and its isLoading state.
 */
@Composable
fun PhoneNumberVerifyScreen(
    navController: NavController,
    viewModel: PhoneVerifyViewModel = viewModel()
) {
    val context = LocalContext.current
    val view = LocalView.current
    // This is null when the view's context is not an Activity, for example a ContextWrapper; the
    // bar-color effect then changes and restores nothing.
    val activity = view.context as? Activity

    // ✅ Use colors from colors.xml resources
    val orange = colorResource(R.color.phone_verify_orange)
    val inputBg = colorResource(R.color.phone_verify_input_bg)
    val heading = colorResource(R.color.phone_verify_heading)
    val placeholder = colorResource(R.color.phone_verify_placeholder)
    val buttonText = colorResource(R.color.phone_verify_button_text)

    // Kept with remember, not rememberSaveable, so it survives recomposition but not a
    // configuration change. onValueChange keeps it to at most 10 digits.
    var phone by remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    // Attached to the column that wraps the whole input pill, so bringIntoView scrolls the entire
    // pill into view, not just the text.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }

    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Nonzero only while the keyboard inset is applied. Its change of value restarts the
    // LaunchedEffect below.
    val isImeVisible = WindowInsets.ime.asPaddingValues().calculateBottomPadding() > 0.dp

    // Each call launches a new coroutine in the composition scope and does not cancel earlier
    // ones, so fast typing can stack several animations. Each run scrolls by a fixed 220dp (660px
    // at density 3), then waits 120ms and calls bringIntoView, then waits 280ms more and scrolls
    // to the end.
    fun scrollPhoneIntoView() {
        // ✅ Multiple aggressive attempts to ensure phone field is always visible
        scope.launch {
            // Scroll down by a fixed offset first
            scrollState.animateScrollBy(with(density) { 220.dp.toPx() })
            // Wait for layout
            delay(120)
            bringIntoViewRequester.bringIntoView()
            // Second attempt
            delay(280)
            // Read after the delays, so the value reflects content height once the keyboard
            // padding has been laid out. A value of 0 means everything fits and there is nothing
            // to scroll.
            val maxScroll = scrollState.maxValue
            if (maxScroll > 0) {
                scrollState.animateScrollTo(maxScroll)
            }
        }
    }

    // Keyed on visibility, so a change cancels any run still in progress. Closing the keyboard
    // returns at once and does not scroll back.
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) return@LaunchedEffect
        // ✅ Aggressive scroll when keyboard opens
        delay(100)
        // Runs after a short pause so the requester measures against the layout that already
        // includes the keyboard padding.
        bringIntoViewRequester.bringIntoView()
        // Ensure scroll to bottom
        val maxScroll = scrollState.maxValue
        if (maxScroll > 0) {
            scrollState.animateScrollTo(maxScroll)
        }
    }

    // Apply the screen's system bar colors and restore the previous ones on dispose
    DisposableEffect(Unit) {
        // Everything below is null-chained off the window. With no Activity, nothing is set and
        // onDispose restores nothing.
        val window = activity?.window
        val originalStatusBarColor = window?.statusBarColor
        val originalNavBarColor = window?.navigationBarColor
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        // The originals are captured before being overwritten, so onDispose can put back exactly
        // what the previous screen had.
        val originalLightStatusBars = insetsController?.isAppearanceLightStatusBars

        window?.statusBarColor = Color.Black.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        // False asks for light status bar icons, which stay readable on the black bar. The
        // navigation bar icon appearance is left unchanged.
        insetsController?.isAppearanceLightStatusBars = false

        onDispose {
            window?.let { win ->
                originalStatusBarColor?.let { win.statusBarColor = it }
                originalNavBarColor?.let { win.navigationBarColor = it }
            }
            // The light-icons flag is restored only when both the controller and its saved value
            // exist, which happens only when a window was found.
            if (insetsController != null && originalLightStatusBars != null) {
                insetsController.isAppearanceLightStatusBars = originalLightStatusBars
            }
        }
    }

    fun onSubmitPhone() {
        if (phone.length == 10) {
            val username = "${phone}@gmail.com"
            viewModel.sendOtp(
                phone = phone,
                email = username,
                onSuccess = { msg, isNewUser ->
                    navigateToOtp(context, navController, phone, msg, isNewUser)
                },
                onError = { msg ->
                    showToast(context, msg)
                }
            )
        } else {
            Toast.makeText(
                context,
                "Please enter a valid 10-digit mobile number",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // statusBarsPadding sits on this outer, non-scrolling column, so the scrolled content always
    // starts below the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {

        // imePadding comes after verticalScroll, so the keyboard inset becomes bottom padding
        // inside the scrolled content. maxValue then grows by that inset, and scrolling to the end
        // lifts the input above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .imePadding()
                .navigationBarsPadding()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                Sara777BrandLogo(
                    height = 44.dp,
                    fontSize = 26.sp
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 28.dp, top = 36.dp, end = 28.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(6.dp)
                        .height(34.dp)
                        .background(orange)
                )

                Spacer(modifier = Modifier.width(14.dp))

                Text(
                    "ENTER YOUR\nMOBILE NUMBER",
                    color = heading,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    lineHeight = 26.sp
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // This fixed 300dp illustration is the tallest block above the input. It is what
            // pushes the field low enough to need the scrolling logic.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.phone_verify_illustration),
                    contentDescription = "Mobile number illustration",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // This column is the bringIntoView target used by scrollPhoneIntoView and by the
            // keyboard effect.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester)
            ) {
                // The pill is taller than the text, so the clickable lets a tap anywhere on it,
                // including the icon, move focus into the text field.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp)
                        .height(58.dp)
                        // Tapping anywhere on the pill focuses the phone field
                        .clickable { focusRequester.requestFocus() }
                        .shadow(
                            elevation = 8.dp,
                            shape = RoundedCornerShape(50),
                            ambientColor = Color(0x33000000),
                            spotColor = Color(0x33000000)
                        ),
                    shape = RoundedCornerShape(50),
                    color = inputBg,
                    shadowElevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(orange),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_bank_rupee),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Color.White
                            )
                        }

                        Spacer(modifier = Modifier.width(16.dp))

                        // BasicTextField has no built-in placeholder or styling. The surrounding
                        // Surface gives the shape, and decorationBox adds the hint.
                        BasicTextField(
                            value = phone,
                            onValueChange = {
                                if (it.length <= 10 && it.all { char -> char.isDigit() }) {
                                    phone = it
                                    // ✅ Ensure phone field stays visible when typing with smooth animation
                                    scrollPhoneIntoView()
                                }
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 20.dp)
                                .focusRequester(focusRequester)
                                .onFocusChanged { state ->
                                    if (state.isFocused) {
                                        // Gaining focus, whether from a direct tap or from the
                                        // pill's focusRequester, starts the same multi-step scroll
                                        // before the keyboard inset arrives.
                                        scrollPhoneIntoView()
                                    }
                                },
                            textStyle = TextStyle(
                                color = heading,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number
                            ),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                Box(contentAlignment = Alignment.CenterStart) {
                                    // The hint sits in the same Box as innerTextField and shows
                                    // only while phone is empty. It vanishes as soon as the first
                                    // digit is accepted.
                                    if (phone.isEmpty()) {
                                        Text(
                                            "Enter Mobile Number",
                                            color = placeholder,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal
                                        )
                                    }
                                    innerTextField()
                                }
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(42.dp))

            Button(
                onClick = { onSubmitPhone() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .height(56.dp),
                enabled = !viewModel.isLoading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = orange,
                    contentColor = buttonText,
                    disabledContainerColor = orange.copy(alpha = 0.6f),
                    disabledContentColor = buttonText.copy(alpha = 0.6f)
                )
            ) {
                // The spinner takes the label's place inside the fixed 56dp button, so the layout
                // does not shift while loading.
                if (viewModel.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = buttonText,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        "NEXT",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * A long toast is used for error messages from sendOtp. The local length check uses a short one.
 */
private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Order matters here. The savedStateHandle writes must come before navigate, because afterwards
 * currentBackStackEntry is the new OTP entry. The keys "phone" and "isNewUser" are the names under
 * which the values are stored on this entry. If there is no current entry, the writes are skipped
 * silently but navigation still happens.
 */
private fun navigateToOtp(
    context: Context,
    navController: NavController,
    phone: String,
    msg: String,
    isNewUser: Boolean
) {
    // Shows the success message that sendOtp passed to onSuccess before leaving the screen.
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    navController.currentBackStackEntry?.savedStateHandle?.set("phone", phone)
    navController.currentBackStackEntry?.savedStateHandle?.set("isNewUser", isNewUser)
    navController.navigate("otp_verification")
}
