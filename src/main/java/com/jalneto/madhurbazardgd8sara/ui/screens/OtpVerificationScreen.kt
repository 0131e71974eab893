/*
 * Shows the OTP step of sign-in. It reads the phone number and new-user flag left by the previous
 * screen, collects a four-digit code (plus a full name for new users), and hands them to
 * OtpViewModel. On a successful verify, it passes the returned token and user fields to
 * SessionManager.createLoginSession and then replaces the whole back stack with either the Mpin or
 * Home route. A 120-second countdown gates the resend link, and a keyboard-aware scroll keeps the
 * input block on screen while typing. While shown, it recolors the system bars; an optional help
 * row opens a WhatsApp link built from a number the view model supplies.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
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
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.viewmodel.OtpViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen state lives in remembered locals, so it survives recomposition but not leaving the
 * screen. The view model owns the network calls, isLoading and whatsappNumber.
 */
@Composable
fun OtpVerificationScreen(
    navController: NavController,
    viewModel: OtpViewModel = viewModel(),
) {
    val context  = LocalContext.current
    val view     = LocalView.current
    // Null when the view's context is not an Activity; every window call below uses safe calls, so
    // the bar recoloring is then skipped.
    val activity = view.context as? Activity
    // Remembered so one SessionManager instance serves all recompositions of this screen.
    val sessionManager = remember { SessionManager(context) }

    val orange           = colorResource(R.color.phone_verify_orange)
    val inputBg          = colorResource(R.color.phone_verify_input_bg)
    val headingColor     = colorResource(R.color.phone_verify_heading)
    val placeholderColor = colorResource(R.color.phone_verify_placeholder)
    val buttonTextColor  = colorResource(R.color.phone_verify_button_text)

    // Read once from the previous back-stack entry's savedStateHandle. A missing key gives an
    // empty phone or false for isNewUser, and later changes to that handle are not picked up.
    val phone = remember {
        navController.previousBackStackEntry?.savedStateHandle?.get<String>("phone") ?: ""
    }
    val isNewUser = remember {
        navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("isNewUser") ?: false
    }

    var otp       by remember { mutableStateOf("") }
    var name      by remember { mutableStateOf("") }
    // Seconds left before resend is allowed; 120 renders as 02:00.
    var timeLeft  by remember { mutableIntStateOf(120) }
    // Set true only by the countdown effect when timeLeft reaches zero, and reset to false after a
    // successful resend.
    var canResend by remember { mutableStateOf(false) }
    // Read on every recomposition; when it is null or empty, the help row is not composed.
    val whatsappNumber = viewModel.whatsappNumber

    val scrollState            = rememberScrollState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val otpFocusRequester      = remember { FocusRequester() }
    val scope                  = rememberCoroutineScope()

    // Waits 80 ms before bringIntoView so the request runs after the current edit or inset change
    // has been applied, rather than measuring the old layout.
    fun scrollOtpIntoView() {
        scope.launch {
            delay(80)
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Keyboard presence is inferred from the IME inset's bottom padding, recomputed on each
    // recomposition. The effect below is keyed on the boolean, so it only scrolls when the
    // keyboard goes from hidden to shown.
    val isKeyboardVisible = WindowInsets.ime.asPaddingValues().calculateBottomPadding() > 0.dp
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) scrollOtpIntoView()
    }

    // Counts down one second per run; the effect restarts whenever timeLeft changes
    LaunchedEffect(timeLeft) {
        // At zero, the effect stops re-keying itself, so the countdown halts here. A successful
        // resend sets timeLeft back to 120, which changes the key and restarts counting.
        if (timeLeft <= 0) {
            canResend = true
        } else {
            delay(1000)
            timeLeft--
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition. The previous bar colors
    // and light-status-bar flag are captured before anything changes. A black status bar with
    // light-appearance off gives light status icons.
    DisposableEffect(Unit) {
        val window = activity?.window
        val previousStatusBarColor     = window?.statusBarColor
        val previousNavigationBarColor = window?.navigationBarColor
        val insetsController   = window?.let { WindowCompat.getInsetsController(it, view) }
        val wasLightStatusBars = insetsController?.isAppearanceLightStatusBars
        window?.statusBarColor = Color.Black.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        insetsController?.isAppearanceLightStatusBars = false
        // A DisposableEffect block must end with an onDispose result. This helper receives the
        // captured values and the window so its result can act on them when the screen leaves
        // composition.
        OtpVerificationRestoreSystemBars(
            previousStatusBarColor, window, previousNavigationBarColor, wasLightStatusBars, insetsController
        )
    }

    // Status-bar padding sits on the outer, non-scrolling column. IME and navigation-bar padding
    // sit on the inner scrolling column, so its content can scroll above the keyboard.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).statusBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).imePadding().navigationBarsPadding()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                contentAlignment = Alignment.Center
            ) { Sara777BrandLogo(Modifier, 44.dp, 26.sp) }

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 28.dp, top = 36.dp, end = 28.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.width(6.dp).height(34.dp).background(orange))
                Spacer(modifier = Modifier.width(14.dp))
                Text(
                    text = "ENTER YOUR\nOTP CODE", color = headingColor,
                    fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "OTP sent to +91 $phone",
                modifier = Modifier.padding(horizontal = 28.dp),
                color = placeholderColor, fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier.fillMaxWidth().height(260.dp).padding(horizontal = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.otp_verify_illustration),
                    contentDescription = "OTP illustration",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The requester is attached to the whole input block (name, OTP boxes, resend line and
            // VERIFY button), so every scrollOtpIntoView call scrolls that entire block into view,
            // not just the boxes.
            Column(
                modifier = Modifier.fillMaxWidth().bringIntoViewRequester(bringIntoViewRequester)
            ) {
                // Name field — NEW USER only
                if (isNewUser) {
                    // Shown only when the previous screen flagged a new user; the name is trimmed
                    // and checked only when VERIFY is pressed.
                    AuthPillField(
                        value = name,
                        onValueChange = { name = it },
                        placeholder = "Enter Your Full Name",
                        accentColor = orange,
                        backgroundColor = inputBg,
                        textColor = headingColor,
                        placeholderColor = placeholderColor,
                        leadingIcon = {
                            Box(
                                modifier = Modifier.padding(start = 5.dp).size(48.dp).clip(CircleShape).background(orange),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(imageVector = Icons.Default.Person, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Text(
                    text = "Enter 4-digit OTP",
                    modifier = Modifier.padding(horizontal = 28.dp),
                    color = placeholderColor, fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(12.dp))

                // 4-digit OTP boxes; the inner text field itself is not drawn
                BasicTextField(
                    value = otp,
                    onValueChange = { input ->
                        if (input.length <= 4 && input.all { it.isDigit() }) {
                            // Reached only for input of at most four characters, all digits. For
                            // example, "12a" or a pasted "12345" is dropped and the previous otp
                            // stays.
                            otp = input; scrollOtpIntoView()
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).focusRequester(otpFocusRequester),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    decorationBox = { _ ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { otpFocusRequester.requestFocus(); scrollOtpIntoView() },
                            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
                        ) {
                            // The decoration box ignores the inner field, so the code is drawn
                            // only through these four boxes. Box i shows otp[i] or blank, and the
                            // orange border marks index otp.length. With otp "12", box 2 is
                            // highlighted; with four digits, no box is.
                            for (i in 0 until 4) {
                                val char      = if (i < otp.length) otp[i].toString() else ""
                                val isFocused = otp.length == i
                                Box(
                                    modifier = Modifier.size(56.dp)
                                        .background(inputBg, RoundedCornerShape(10.dp))
                                        .border(width = 2.dp, color = if (isFocused) orange else Color(0xFFE8E8E8), shape = RoundedCornerShape(10.dp)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(text = char, color = headingColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                                }
                            }
                        }
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // After the countdown ends, the timer text is replaced by the tappable resend
                    // link.
                    if (canResend) {
                        Text(
                            text = "Resend OTP",
                            modifier = Modifier.clickable {
                                // On success, a toast shows the message, and resetting timeLeft to
                                // 120 with canResend false restarts the countdown effect. On
                                // error, only a toast is shown and the link stays available.
                                viewModel.resendOtp(
                                    phone       = phone,
                                    onSuccess   = { msg -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); timeLeft = 120; canResend = false },
                                    onError     = { error -> Toast.makeText(context, error, Toast.LENGTH_SHORT).show() }
                                )
                            },
                            color = orange, fontSize = 15.sp, fontWeight = FontWeight.Bold
                        )
                    } else {
                        // Splits the seconds for display; for example, 75 gives 1 and 15, shown as
                        // "01:15", and 120 shows as "02:00".
                        val minutes = timeLeft / 60
                        val seconds = timeLeft % 60
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(16.dp), tint = placeholderColor)
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = "Resend in " + minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0'),
                                color = placeholderColor, fontSize = 14.sp
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Submission is guarded twice: enabled requires four digits and no request in
                // flight, and onClick rechecks the length. For a new user, onClick also requires a
                // non-blank name. On success, missing token or user id fall back to empty strings,
                // phone to the entered number, email to one built from the phone, and isActive to
                // the response's top-level flag.
                Button(
                    onClick = {
                        if (otp.length != 4) return@Button
                        if (isNewUser && name.trim().isEmpty()) { Toast.makeText(context, "Please enter your name", Toast.LENGTH_SHORT).show(); return@Button }
                        viewModel.verifyOtp(
                            phone       = phone,
                            otp         = otp,
                            name        = if (isNewUser) name.trim() else "",
                            fcmToken    = "",
                            onSuccess   = { response ->
                                sessionManager.createLoginSession(
                                    token  = response.token ?: "",
                                    userId = response.user?._id ?: "",
                                    phone  = response.user?.phone ?: phone,
                                    email  = response.user?.email ?: "$phone@gmail.com",
                                    isActive = response.user?.is_active ?: response.isActive
                                )
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                if (response.isNewUser) {
                                    // The route is chosen by the response's isNewUser, not the
                                    // flag read from the previous entry. popUpTo(0) with inclusive
                                    // clears the whole back stack, so Back cannot return to this
                                    // screen or any before it.
                                    navController.navigate("Mpin") {
                                        popUpTo(0) { inclusive = true }
                                    }
                                } else {
                                    navController.navigate("Home") {
                                        popUpTo(0) { inclusive = true }
                                    }
                                }
                            },
                            onError = { error -> Toast.makeText(context, error, Toast.LENGTH_SHORT).show() }
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).height(56.dp),
                    enabled = !viewModel.isLoading && otp.length == 4,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = orange,
                        contentColor = buttonTextColor,
                        disabledContainerColor = orange.copy(alpha = 0.6f),
                        disabledContentColor = buttonTextColor.copy(alpha = 0.6f)
                    )
                ) {
                    // While the view model reports loading, a spinner replaces the label, and the
                    // button is disabled by its enabled condition.
                    if (viewModel.isLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = buttonTextColor, strokeWidth = 2.dp)
                    else Text(text = "VERIFY", fontSize = 18.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                }
            }

            // WhatsApp help row
            if (!whatsappNumber.isNullOrEmpty()) {
                // This block is composed only when whatsappNumber is neither null nor empty.
                Spacer(modifier = Modifier.height(28.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(inputBg)
                        .clickable {
                            try {
                                // Strips plus signs and spaces, then adds 91 unless the result
                                // already starts with it. For example, "+91 12345 67890" becomes
                                // "911234567890", and "12345 67890" becomes "911234567890" as
                                // well.
                                val cleaned     = whatsappNumber.replace("+", "").replace(" ", "").trim()
                                val withCountry = if (cleaned.startsWith("91")) cleaned else "91$cleaned"
                                // Any exception from parsing or launching the wa.me intent is
                                // caught and reported with a short toast instead of propagating.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$withCountry")))
                            } catch (e: Exception) { Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show() }
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.drawable.whatsapp), contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = "Get help on WhatsApp", color = headingColor, fontWeight = FontWeight.Medium)
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Pill-shaped single-line text field with a caller-supplied leading icon, used here for the new
 * user's name. It draws its own placeholder while the value is empty.
 */
@Composable
private fun AuthPillField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    accentColor: Color,
    backgroundColor: Color,
    textColor: Color,
    placeholderColor: Color,
    leadingIcon: @Composable () -> Unit,
) {
    // The shadow comes from the modifier, with clip off and a translucent black tint, while the
    // Surface's own shadowElevation is zero. RoundedCornerShape(50) means 50 percent corners,
    // which gives full round ends at 58 dp height.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).height(58.dp)
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(50), clip = false, ambientColor = Color(0x33000000), spotColor = Color(0x33000000)),
        shape = RoundedCornerShape(50),
        color = backgroundColor,
        shadowElevation = 0.dp
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon()
            Spacer(modifier = Modifier.width(16.dp))
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).padding(end = 20.dp),
                textStyle = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Medium),
                singleLine = true,
                decorationBox = { inner ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder and the inner field share one Box. The inner field is
                        // drawn after it, so the cursor shows on top while the placeholder is
                        // visible.
                        if (value.isEmpty()) Text(text = placeholder, color = placeholderColor, fontSize = 16.sp)
                        inner()
                    }
                }
            )
        }
    }
}
