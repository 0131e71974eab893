package com.jalneto.madhurbazardgd8sara

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.screens.AllTransactionHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.BidHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ChartDetailsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ChartScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.DepositHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ForgetPasswordScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GameRatesScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GameResultsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.OtpVerificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PhoneNumberVerifyScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.RegisterScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SetMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SplashScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawHistoryScreen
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
                    composable(Routes.Register) {
                        RegisterScreen(
                            onRegisterSuccess = { navController.safeNavigate(Routes.Mpin) { popUpTo(0) { inclusive = true } } },
                            onLogin = { navController.safeNavigate(Routes.Login) },
                        )
                    }
                    // Compiled-form screens take the composer and their default mask (2: the view model from the owner).
                    composable(Routes.Passbook) { PassbookScreen(navController, null, currentComposer, 0, 2) }
                    composable(Routes.FundDepositHistory) { DepositHistoryScreen(navController) }
                    composable(Routes.FundWithdrawHistory) { WithdrawHistoryScreen(navController) }
                    composable(Routes.AllTransactionHistory) { AllTransactionHistoryScreen(navController) }
                    composable(Routes.BidHistory) { BidHistoryScreen(navController) }
                    composable(Routes.GameResults) { GameResultsScreen(navController) }
                    composable(Routes.Chart) { ChartScreen(navController) }
                    composable(Routes.GameRates) { GameRatesScreen(navController) }
                    composable("${Routes.ChartDetails}/{gameName}") {
                        ChartDetailsScreen(navController, it.arguments?.read { getStringOrNull("gameName") } ?: "")
                    }
                }
            }
        }
    }
}

/** Home, with the sign-in screens cleared from the back stack. */
private fun NavController.openHome() = safeNavigate(Routes.Home) { popUpTo(0) { inclusive = true } }
