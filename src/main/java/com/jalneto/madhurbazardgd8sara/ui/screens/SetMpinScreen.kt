/*
 * Compose screen that collects a new MPIN and its confirmation, checks them locally and then hands
 * off to the view model's setMpin. The view model holds all form values (mpin, confirmMpin,
 * mpinLength, errorMsg, isLoading), which are read through their value properties. The input
 * fields write back only through digit-and-length filters defined here. SetMpinField only draws a
 * masked text box; the caller owns its value and decides which edits to accept. The system bar
 * colors are swapped while the screen is shown and put back when it leaves composition.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.viewmodel.SetMpinViewModel
import unnamed.*

// ── Screen colors ─────────────────────────────────────────────────────────────
private val MpinInputBg   = Color(0xFFF2F2F2)
/**
 * Grey used for the field labels above each input box.
 */
private val MpinLabelGrey = Color(0xFF9E9E9E)
private val MpinTextDark  = Color(0xFF212121)

/**
 * onSetMpinSuccess is never invoked here directly; it is passed to viewModel.setMpin, which
 * decides whether and when it runs.
 */
@Composable
fun SetMpinScreen(
    viewModel: SetMpinViewModel = viewModel(),
    onSetMpinSuccess: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val view = LocalView.current
    // The cast yields null when the view's context is not an Activity; every window step below
    // then becomes a no-op.
    val activity = view.context as? Activity

    // Recolor the system bars while this screen is shown and restore them afterwards
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition. The old colors are
        // captured before being overwritten so that onDispose can restore them.
        val window = activity?.window
        val previousStatusBar = window?.statusBarColor
        val previousNavBar = window?.navigationBarColor
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        val previousLightStatus = insetsController?.isAppearanceLightStatusBars

        window?.statusBarColor = Color.Black.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        insetsController?.isAppearanceLightStatusBars = false       // light status bar icons

        onDispose {
            // Each restore runs only if the matching value was captured, so nothing is touched
            // when there was no window.
            previousStatusBar?.let { window?.statusBarColor = it }
            previousNavBar?.let { window?.navigationBarColor = it }
            previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
        }
    }

    // imePadding shrinks the box above the keyboard and the scrolling column inside lets the
    // button still be reached.
    Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .statusBarsPadding()
                .imePadding()
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(56.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Sara777BrandLogo(
                    imageSize = 52.dp,
                    imageClipSize = 30.sp
                )
            }

            Spacer(Modifier.height(48.dp))

            // ── MPIN Input ────────────────────────────────────────────────────
            val currentMpin = viewModel.mpin.value
            val currentConfirm = viewModel.confirmMpin.value
            // The same length is given to both fields, but the filters below read
            // viewModel.mpinLength.value again when each edit happens.
            val mpinLen = viewModel.mpinLength.value

            SetMpinField(
                label     = "Create Mpin",
                value     = currentMpin,
                onValueChange = { input ->
                    // Accept only digits, up to the required length
                    if (input.length <= viewModel.mpinLength.value && input.all { it.isDigit() }) {
                        // A rejected edit leaves the stored value unchanged, so the field ignores
                        // it. With length 4, "12a" (non-digit) and "12345" (too long) are both
                        // dropped, while "123" is kept.
                        viewModel.mpin.value = input
                    }
                },
                mpinLength = mpinLen
            )

            Spacer(Modifier.height(20.dp))

            SetMpinField(
                label     = "Confirm Mpin",
                value     = currentConfirm,
                onValueChange = { input ->
                    if (input.length <= viewModel.mpinLength.value && input.all { it.isDigit() }) {
                        // Same filter as the first field, applied to the confirmation value.
                        viewModel.confirmMpin.value = input
                    }
                },
                mpinLength = mpinLen
            )

            // ── Error ──────────────────────────────────────────────────────────
            if (viewModel.errorMsg.value != null) {
                // The error line appears only while errorMsg is non-null; each button press clears
                // it before validating.
                Spacer(Modifier.height(12.dp))
                Text(
                    text = viewModel.errorMsg.value!!,
                    color = Color(0xFFE53935),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start
                )
            }

            Spacer(Modifier.height(32.dp))

            // ── SET MPIN Button ────────────────────────────────────────────────
            val isLoading = viewModel.isLoading.value
            Button(
                onClick = {
                    focusManager.clearFocus()
                    viewModel.errorMsg.value = null
                    if (viewModel.mpin.value.length != viewModel.mpinLength.value) {
                        // Focus is cleared and the old error reset before any check. Only the
                        // first MPIN's length is tested. With length 4, "123" stops here with
                        // "MPIN must be 4 digits".
                        Toast.makeText(context, "MPIN must be ${viewModel.mpinLength.value} digits", Toast.LENGTH_SHORT).show()
                        return@Button
                    }
                    if (viewModel.mpin.value != viewModel.confirmMpin.value) {
                        // Because the first MPIN already has the exact length, this equality check
                        // also rejects a confirmation of the wrong length. For example, "1234"
                        // versus "1243" or "123" ends here.
                        Toast.makeText(context, "MPINs do not match", Toast.LENGTH_SHORT).show()
                        return@Button
                    }
                    viewModel.setMpin(onSetMpinSuccess)
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled  = !isLoading,
                shape    = RoundedCornerShape(10.dp),
                colors   = ButtonDefaults.buttonColors(
                    containerColor         = MpinOrange,
                    contentColor           = MpinTextDark
                )
            ) {
                // While loading, the button is disabled and a spinner replaces the label, so
                // setMpin cannot be triggered twice from this button.
                if (viewModel.isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MpinTextDark,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = "SET MPIN",
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }
            }

            // Bottom space keeps the button clear of the screen edge when the column is scrolled
            // to its end.
            Spacer(Modifier.height(48.dp))
        }
    }
}

// ── MPIN Input Field ──────────────────────────────────────────────────────────
@Composable
private fun SetMpinField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    mpinLength: Int
) {
    // Stateless field: it shows whatever value it is given and forwards every edit to
    // onValueChange without filtering.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text  = label,
            color = MpinLabelGrey,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.height(10.dp))
        // The NumberPassword keyboard shows a digit pad, but it does not stop pasted text. That is
        // why the caller's filter still checks every character. PasswordVisualTransformation masks
        // the digits on screen without changing the stored value.
        BasicTextField(
            value         = value,
            onValueChange = onValueChange,
            modifier      = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(MpinInputBg, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp),
            textStyle      = TextStyle(
                color         = MpinTextDark,
                fontSize      = 18.sp,
                fontWeight    = FontWeight.Medium
            ),
            keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine     = true,
            visualTransformation = PasswordVisualTransformation(),
            decorationBox  = { inner ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The decoration box must call the inner text field to draw the editable text;
                    // wrapping it in a CenterStart box centers it vertically in the 52dp height.
                    inner()
                }
            }
        )
    }
}
