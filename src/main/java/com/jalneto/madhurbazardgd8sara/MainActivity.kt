package com.jalneto.madhurbazardgd8sara

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.screens.ChatScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ForgetPasswordScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.NotificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.OtpVerificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PhoneNumberVerifyScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.RegisterScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SetMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SplashScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SupportScreen
import com.jalneto.madhurbazardgd8sara.ui.theme.NewTestMatakaTheme
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The launcher activity: the app's screens in one NavHost, starting at the splash. */
class MainActivity : FragmentActivity() {
    /** The app's navigation; nothing in the app opens Login, Register or ForgetPassword, so tests open them here. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageManager.initialize(this)
        setContent {
            NewTestMatakaTheme {
                val navController = rememberNavController().also { navController = it }
                NavHost(navController, startDestination = Routes.Splash) {
                    composable(Routes.Splash) { SplashScreen(navController) }
                    composable(Routes.PhoneNumberVerify) { PhoneNumberVerifyScreen(navController) }
                    composable(Routes.OtpVerification) { OtpVerificationScreen(navController) }
                    composable(Routes.Mpin) { SetMpinScreen(onSetMpinSuccess = { saveFcmToken(); navController.openHome() }) }
                    composable(Routes.LoginMpin) { LoginMpinScreen(onLoginSuccess = { saveFcmToken(); navController.openHome() }) }
                    composable(Routes.ForgetPassword) {
                        ForgetPasswordScreen(
                            onResetSuccess = { phone, otp -> navController.safeNavigate("${Routes.ChangePassword}/$phone/$otp") },
                            onBackToLogin = { navController.safeNavigate(Routes.Login) },
                        )
                    }
                    composable(Routes.Login) {
                        LoginScreen(
                            onLoginSuccess = { saveFcmToken(); navController.openHome() },
                            onRegister = { navController.safeNavigate(Routes.Register) },
                            onForgotPassword = { navController.safeNavigate(Routes.ForgetPassword) },
                        )
                    }
                    composable(Routes.Notifications) { NotificationScreen(navController) }
                    composable(Routes.Chat) { ChatScreen(navController) }
                    composable(Routes.Support) { SupportScreen(navController) }
                    composable(Routes.Register) {
                        RegisterScreen(
                            onRegisterSuccess = { navController.safeNavigate(Routes.Mpin) { popUpTo(0) { inclusive = true } } },
                            onLogin = { navController.safeNavigate(Routes.Login) },
                        )
                    }
                }
            }
        }
    }

    /** After sign-in, hands this install's push token to the server, which sends the support chat's pushes to it. */
    private fun saveFcmToken() {
        val session = SessionManager(this)
        val token = session.token ?: return
        val userId = session.userId ?: return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            CoroutineScope(Dispatchers.IO).launch {
                val plain = "text/plain".toMediaTypeOrNull()
                runCatching { RetrofitClient.api.saveFcmToken("Bearer $token", userId.toRequestBody(plain), fcmToken.toRequestBody(plain)) }
            }
        }
    }
}

/** Home, with the sign-in screens cleared from the back stack. */
private fun NavController.openHome() = safeNavigate(Routes.Home) { popUpTo(0) { inclusive = true } }
