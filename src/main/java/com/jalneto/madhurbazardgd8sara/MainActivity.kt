package com.jalneto.madhurbazardgd8sara

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.screens.ForgetPasswordScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.OtpVerificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PhoneNumberVerifyScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizLeaderboardScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizPlayScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizWithdrawalScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.RegisterScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SetMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SplashScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBazarScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.StarlineChartScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.StarlineResultHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.StarlineScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.starlinegames.DoublePanaStarlineScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.starlinegames.SingleDigitStarlineScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.starlinegames.SinglePanaStarlineScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.starlinegames.TriplePanaStarlineScreen
import com.jalneto.madhurbazardgd8sara.ui.theme.NewTestMatakaTheme
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager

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
                    composable(Routes.Mpin) { SetMpinScreen(onSetMpinSuccess = { navController.openHome() }) }
                    composable(Routes.LoginMpin) { LoginMpinScreen(onLoginSuccess = { navController.openHome() }) }
                    composable(Routes.ForgetPassword) {
                        ForgetPasswordScreen(
                            onResetSuccess = { phone, otp -> navController.safeNavigate("${Routes.ChangePassword}/$phone/$otp") },
                            onBackToLogin = { navController.safeNavigate(Routes.Login) },
                        )
                    }
                    composable(Routes.Login) {
                        LoginScreen(
                            onLoginSuccess = { navController.openHome() },
                            onRegister = { navController.safeNavigate(Routes.Register) },
                            onForgotPassword = { navController.safeNavigate(Routes.ForgetPassword) },
                        )
                    }
                    composable("${Routes.QuizPlay}/{subject}") { entry ->
                        QuizPlayScreen(navController, entry.arguments?.read { getStringOrNull("subject") } ?: "Random")
                    }
                    composable(Routes.QuizLeaderboard) { QuizLeaderboardScreen(navController) }
                    composable(Routes.QuizWithdrawal) { QuizWithdrawalScreen(navController) }
                    composable(Routes.Starline) { StarlineScreen(navController) }
                    composable("${Routes.StarlineBazar}/{gameName}") { StarlineBazarScreen(navController, it.gameName()) }
                    composable(Routes.KingStarlineBidHistory) { StarlineBidHistoryScreen(navController, viewModel(), currentComposer, 0, 0) }
                    composable(Routes.KingStarlineResultHistory) { StarlineResultHistoryScreen(navController) }
                    composable("${Routes.StartLineCharts}/{gameName}") { StarlineChartScreen(navController, it.gameName()) }
                    composable("${Routes.SingleDigitGameStarline}/{gameName}") { SingleDigitStarlineScreen(navController, it.gameName()) }
                    composable("${Routes.SinglePanaStarline}/{gameName}") { SinglePanaStarlineScreen(navController, it.gameName()) }
                    composable("${Routes.DoublePanaStarline}/{gameName}") { DoublePanaStarlineScreen(navController, it.gameName()) }
                    composable("${Routes.TripalPanaStarline}/{gameName}") { TriplePanaStarlineScreen(navController, it.gameName()) }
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
}

/** The starline slot a game route names. */
private fun NavBackStackEntry.gameName() = arguments?.read { getStringOrNull("gameName") } ?: ""

/** Home, with the sign-in screens cleared from the back stack. */
private fun NavController.openHome() = safeNavigate(Routes.Home) { popUpTo(0) { inclusive = true } }
