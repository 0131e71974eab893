/*
 * Draws the MPIN login screen and its reset dialog, with all input and dialog state held in
 * LoginMpinViewModel and read here through Compose state delegates. Typed digits go straight into
 * the model's mpin state, and the Login and fingerprint buttons pass onLoginSuccess on to the
 * model, which decides when to call it. While the screen is in composition it recolors the system
 * bars, and it restores them when it leaves. The reset dialog, the tab choice and the error or
 * success alerts are each shown or hidden by setting boolean or nullable states on the model,
 * which the dismiss handlers clear again. TabBox and ResetInputField are private building blocks
 * used only by that dialog.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.components.AppAlertDialog
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.utils.BiometricAuthManager
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.viewmodel.LoginMpinViewModel

/**
 * Shared accent used for the Login button, the active reset tab, the Reset button and the focus
 * colors of the reset fields.
 */
val MpinOrange = Color(0xFFFFB732)
private val MpinInputBg = Color(0xFFF2F2F2)
private val MpinLabelGrey = Color(0xFF9E9E9E)
private val MpinTextDark = Color(0xFF212121)

/**
 * The default model is the ViewModel scoped to the current ViewModelStoreOwner, so recompositions
 * and configuration changes keep the same MPIN state. onLoginSuccess is only handed to the model's
 * login and biometric calls and is never called directly here.
 */
@Composable
fun LoginMpinScreen(
    model: LoginMpinViewModel = viewModel(),
    onLoginSuccess: () -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Taken from the view's context rather than LocalContext and may be null; in that case every
    // window call below is skipped through the safe calls.
    val activity = view.context as? Activity

    // The session manager is created once; biometric availability is cached per context
    val sessionManager = remember { SessionManager(context) }
    // The FragmentActivity test runs first, so BiometricAuthManager is never asked about any other
    // context type.
    val canUseBiometric = remember(context) {
        context is FragmentActivity && BiometricAuthManager.canUseBiometric(context)
    }
    // Not remembered, so the stored preference is read again on every recomposition; the
    // fingerprint button appears only when both the preference and the device check are true.
    val isBiometricEnabled = sessionManager.isBiometricEnabled() && canUseBiometric
    
    // Accessing strings from LanguageManager once
    val s = LanguageManager.strings

    // Status Bar Handling
    DisposableEffect(Unit) {
        // The original colors and appearance are read before anything is overwritten so they can
        // be put back on dispose; with a null window every one of these values stays null.
        val window = activity?.window
        val originalStatusBarColor = window?.statusBarColor
        val originalNavBarColor = window?.navigationBarColor
        val windowInsetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        val originalAppearanceLight = windowInsetsController?.isAppearanceLightStatusBars

        // A black status bar with isAppearanceLightStatusBars set to false gives light icons on a
        // dark bar, while the navigation bar is set to white.
        window?.statusBarColor = Color.Black.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        windowInsetsController?.isAppearanceLightStatusBars = false

        // The dispose handler receives the saved window state
        LoginMpinRestoreSystemBars(
            originalStatusBarColor,
            window,
            originalNavBarColor,
            originalAppearanceLight,
            windowInsetsController
        )
    }

    // Reading through by subscribes this composable to the model's state, so any change to mpin or
    // the fields below recomposes the screen.
    val mpin by model.mpin

    val newMpinLength by model.newMpinLength

    val showResetDialog by model.showResetDialog
    val errorMsg by model.errorMsg
    val successMsg by model.successMsg

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .systemBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(56.dp))

            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Sara777BrandLogo(
                    size = 52.dp,
                    fontSize = 30.sp
                )
            }

            Spacer(modifier = Modifier.height(48.dp))

            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
                Text("Login With Mpin", color = MpinLabelGrey, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

                Spacer(modifier = Modifier.height(10.dp))

                // An edit that would exceed six characters or contain a non-digit is dropped
                // whole. For example, pasting "12a" or typing a seventh digit after "123456"
                // leaves mpin unchanged.
                BasicTextField(
                    value = mpin,
                    onValueChange = { if (it.length <= 6 && it.all { c -> c.isDigit() }) model.mpin.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(MpinInputBg, RoundedCornerShape(10.dp))
                        .padding(horizontal = 16.dp),
                    textStyle = TextStyle(color = MpinTextDark, fontSize = 18.sp, fontWeight = FontWeight.Medium),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                            innerTextField()
                        }
                    }
                )
            }

            Spacer(modifier = Modifier.height(28.dp))

            // The model receives onLoginSuccess and decides whether to call it; the screen itself
            // does no checking of the entered MPIN.
            Button(
                onClick = { model.login(onLoginSuccess) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MpinOrange, contentColor = MpinTextDark)
            ) {
                Text("Login", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Only opens the dialog; nothing on this screen clears the old and new PIN fields
            // before it opens, so values from an earlier opening still show.
            Text(
                "Forgot mpin ?",
                color = MpinTextDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { model.showResetDialog.value = true }
                    .padding(vertical = 4.dp)
            )

            // Takes up the remaining height, so the biometric control sits at the bottom of the
            // column above its 40dp bottom padding.
            Spacer(modifier = Modifier.weight(1f))

            // Biometric Section
            if (isBiometricEnabled) {
                // Context is checked again inside onClick so it can be passed as a
                // FragmentActivity, because the check made in the remember block does not carry
                // over into this lambda.
                Surface(
                    onClick = {
                        if (context is FragmentActivity) {
                            model.checkBiometric(context, onLoginSuccess)
                        }
                    },
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .size(96.dp)
                        .shadow(4.dp, CircleShape),
                    shape = CircleShape,
                    color = MpinInputBg,
                    content = ComposableSingletonsLoginMpinScreen.`lambda$1896539132` as @Composable () -> Unit
                )
            } else {
                // Shown dimmed to 45% alpha and with no click handler when biometrics are turned
                // off or unavailable.
                Icon(
                    imageVector = Icons.Default.Fingerprint,
                    contentDescription = "Biometric login disabled",
                    modifier = Modifier.padding(bottom = 40.dp).size(56.dp),
                    tint = MpinLabelGrey.copy(alpha = 0.45f)
                )
            }
        }
    }

    // Reset mPIN Dialog
    if (showResetDialog) {
        // Tapping outside the dialog or pressing back sets the flag to false, which removes the
        // Dialog on the next recomposition; the Cancel button does the same.
        Dialog(onDismissRequest = { model.showResetDialog.value = false }) {
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(s.resetTitle, color = MpinTextDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(20.dp))

                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        color = MpinInputBg
                    ) {
                        Row(modifier = Modifier.padding(4.dp)) {
                            // Selection is derived from newMpinLength. Tapping the six-digit tab
                            // sets it to 6, that tab turns orange, and the New and Confirm fields
                            // then accept up to six characters.
                            TabBox(
                                text = s.fourDigit,
                                selected = newMpinLength == 4,
                                activeColor = MpinOrange
                            ) { model.newMpinLength.value = 4 }
                            TabBox(
                                text = s.sixDigit,
                                selected = newMpinLength == 6,
                                activeColor = MpinOrange
                            ) { model.newMpinLength.value = 6 }
                        }
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // The old PIN is capped at 6 whatever tab is selected, so an old PIN of either
                    // four or six digits fits.
                    ResetInputField(value = model.oldMpin.value, maxLength = 6, label = "Old PIN", color = MpinOrange) { model.oldMpin.value = it }
                    Spacer(modifier = Modifier.height(10.dp))
                    // With newMpinLength 4, typing a fifth digit into "1234" gives "12345", which
                    // the field's length check drops.
                    ResetInputField(value = model.newMpin.value, maxLength = newMpinLength, label = "New PIN", color = MpinOrange) { model.newMpin.value = it }
                    Spacer(modifier = Modifier.height(10.dp))
                    ResetInputField(value = model.confirmNewMpin.value, maxLength = newMpinLength, label = "Confirm New PIN", color = MpinOrange) { model.confirmNewMpin.value = it }

                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        OutlinedButton(
                            onClick = { model.showResetDialog.value = false },
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(s.cancelBtn, color = MpinLabelGrey, fontWeight = FontWeight.Bold)
                        }
                        // This button does not close the dialog; on this screen only dismiss and
                        // Cancel set showResetDialog to false.
                        Button(
                            onClick = { model.resetMpin() },
                            modifier = Modifier.weight(1.5f),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = MpinOrange)
                        ) {
                            Text(s.resetBtn, color = MpinTextDark, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }

    // Error / success dialogs
    errorMsg?.let {
        // visible is fixed at true because the null check already controls whether the alert
        // exists, and dismissing clears the message, which removes the alert. Error and success
        // use separate states, so both can appear at once if both are set.
        AppAlertDialog(
            visible = true,
            isSuccess = false,
            message = it,
            onDismiss = { model.errorMsg.value = null }
        )
    }

    successMsg?.let {
        AppAlertDialog(
            visible = true,
            isSuccess = true,
            message = it,
            onDismiss = { model.successMsg.value = null }
        )
    }
}

/**
 * The RowScope receiver allows weight(1f), so the two tabs split the row evenly. A selected tab
 * fills with activeColor and uses dark text; an unselected tab is transparent with grey text.
 */
@Composable
private fun RowScope.TabBox(
    text: String,
    selected: Boolean,
    activeColor: Color,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = Modifier.weight(1f).height(40.dp),
        shape = RoundedCornerShape(8.dp),
        color = if (selected) activeColor else Color.Transparent
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = if (selected) MpinTextDark else MpinLabelGrey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Only length is checked: an edit longer than maxLength is dropped whole, and unlike the login
 * field no digit filter is applied, since the Number keyboard type is only a hint to the input
 * method.
 */
@Composable
private fun ResetInputField(
    value: String,
    maxLength: Int,
    label: String,
    color: Color,
    onValueChange: (String) -> Unit
) {
    TextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = PasswordVisualTransformation(),
        shape = RoundedCornerShape(10.dp),
        colors = TextFieldDefaults.colors(
            cursorColor = color,
            focusedIndicatorColor = color,
            focusedLabelColor = color
        )
    )
}
