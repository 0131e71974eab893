package com.jalneto.madhurbazardgd8sara

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.savedstate.read
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.screens.ChangePasswordScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ComingSoonScreen
import com.google.firebase.messaging.FirebaseMessaging
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.screens.ChatScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.AddFundScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.BankDetailsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ForgetPasswordScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.HowToPlayScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GaliChartScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GaliDesawarScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GaliDisawarBazarScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GaliDisawarPlayScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.galiGameTypes
import com.jalneto.madhurbazardgd8sara.ui.screens.JackpotBidHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.JackpotChartScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.JackpotResultHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.JackpotScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.AllTransactionHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.BidHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ChartDetailsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.ChartScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.DepositHistoryScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GameRatesScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.GameResultsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.LoginScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.NoticeBoardScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.FundsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.HomeScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.MyBidsHubScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.NotificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.OtpVerificationScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.PhoneNumberVerifyScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizLeaderboardScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizPlayScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QuizWithdrawalScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.QrScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.RegisterScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SetMpinScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SettingsScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SplashScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.TimeBazarScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.ChoiceSpDpTpScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.DPMotorScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.DigitsBasedJodiScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.DoublePanaBulkScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.DoublePanaScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.FullSangamScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.GroupJodiScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.HalfSangamAScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.HalfSangamBScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.JodiBulkScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.JodiScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.OddEvenScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.PanelGroupScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.RedBracketScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SPMotorScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SingleDigitBulkScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SingleDigitScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SinglePanaBulkScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SinglePanaScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.SpDpTpScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.TriplePanaScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.maingames.TwoDigitsPanelScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.SupportScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames.JackpotJodiScreen
import com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawHistoryScreen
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

    /** A tapped push (MyFirebaseMessagingService's isFromNotification extra): the chat opens once the MPIN is through. */
    private var chatFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read on a cold start; the flag waits here until the MPIN or set-MPIN callback, since the
        // chat is only opened once the user is signed in.
        chatFromPush = intent.getBooleanExtra("isFromNotification", false)
        LanguageManager.initialize(this)
        setContent {
            NewTestMatakaTheme {
                // Also stored in the field so onNewIntent and openChatFromPush drive the same
                // controller that this NavHost uses; rememberNavController keeps one instance
                // across recompositions.
                val navController = rememberNavController().also { navController = it }
                NavHost(navController, startDestination = Routes.Splash) {
                    composable(Routes.Splash) { SplashScreen(navController) }
                    composable(Routes.PhoneNumberVerify) { PhoneNumberVerifyScreen(navController) }
                    composable(Routes.OtpVerification) { OtpVerificationScreen(navController) }
                    // The order matters: Home first clears the stack, then the chat is pushed on
                    // top, so Back from a pushed chat lands on Home.
                    composable(Routes.Mpin) { SetMpinScreen(onSetMpinSuccess = { saveFcmToken(); navController.openHome(); openChatFromPush() }) }
                    // Same order as after setting the MPIN: token, Home, then any pending chat.
                    composable(Routes.LoginMpin) { LoginMpinScreen(onLoginSuccess = { saveFcmToken(); navController.openHome(); openChatFromPush() }) }
                    composable(Routes.ForgetPassword) {
                        ForgetPasswordScreen(
                            onResetSuccess = { phone, otp -> navController.safeNavigate("${Routes.ChangePassword}/$phone/$otp") },
                            onBackToLogin = { navController.safeNavigate(Routes.Login) },
                        )
                    }
                    // A missing phone or otp becomes "" rather than null.
                    composable("${Routes.ChangePassword}/{phone}/{otp}") { entry ->
                        ChangePasswordScreen(
                            phone = entry.arguments?.read { getStringOrNull("phone") }.orEmpty(),
                            otp = entry.arguments?.read { getStringOrNull("otp") }.orEmpty(),
                            onPasswordChanged = {
                                navController.safeNavigate(Routes.Login) { popUpTo(Routes.ForgetPassword) { inclusive = true }; launchSingleTop = true }
                            },
                        )
                    }
                    composable(Routes.Settings) { SettingsScreen(navController) }
                    // A literal route, not taken from Routes; callers must navigate with exactly
                    // "NoticeBoard".
                    composable("NoticeBoard") { NoticeBoardScreen(navController) }
                    // The terms route shows the placeholder screen under the title "Privacy
                    // Policy".
                    composable(Routes.TermsAndConditions) { ComingSoonScreen("Privacy Policy", navController) }
                    composable(Routes.HowToPlay) { HowToPlayScreen(navController) }
                    composable(Routes.Login) {
                        LoginScreen(
                            onLoginSuccess = { saveFcmToken(); navController.openHome() },
                            onRegister = { navController.safeNavigate(Routes.Register) },
                            onForgotPassword = { navController.safeNavigate(Routes.ForgetPassword) },
                        )
                    }
                    // Without a subject the quiz is played as "Random".
                    composable("${Routes.QuizPlay}/{subject}") { entry ->
                        QuizPlayScreen(navController, entry.arguments?.read { getStringOrNull("subject") } ?: "Random")
                    }
                    composable(Routes.QuizLeaderboard) { QuizLeaderboardScreen(navController) }
                    composable(Routes.QuizWithdrawal) { QuizWithdrawalScreen(navController) }
                    composable(Routes.Home) { HomeScreen(navController) }
                    composable(Routes.Funds) { FundsScreen(navController) }
                    composable(Routes.MyBids) { MyBidsHubScreen(navController) }
                    composable(Routes.GaliDesawar) { GaliDesawarScreen(navController) }
                    // Nothing is drawn when the entry carries no arguments bundle.
                    composable("${Routes.Gakidesawar}/{gameName}/{openTime}") { entry ->
                        entry.arguments?.read { GaliDisawarBazarScreen(navController, getString("gameName"), getString("openTime")) }
                    }
                    // One destination per gali game type. The screen gets the type's route, name
                    // and id to tell the games apart; openTime matches in the pattern but is not
                    // passed on.
                    galiGameTypes.forEach { type ->
                        composable("${type.route}/{gameName}/{openTime}") { entry ->
                            GaliDisawarPlayScreen(navController, entry.arguments?.read { getString("gameName") } ?: "", type.route, type.name, type.id)
                        }
                    }
                    composable("${Routes.GaliDisawarChart}/{gameName}") { entry ->
                        GaliChartScreen(entry.arguments?.read { getString("gameName") } ?: "")
                    }
                    composable(Routes.Notifications) { NotificationScreen(navController) }
                    composable(Routes.Chat) { ChatScreen(navController) }
                    composable(Routes.Support) { SupportScreen(navController) }
                    composable(Routes.Jackpot) { JackpotScreen(navController) }
                    composable(Routes.KingJackpotBidHistory) { JackpotBidHistoryScreen(navController) }
                    composable(Routes.KingJackpotResultHistory) { JackpotResultHistoryScreen(navController) }
                    composable("${Routes.JackpotChart}/{title}/{time}") { entry ->
                        val args = entry.arguments
                        JackpotChartScreen(navController, args?.read { getStringOrNull("title") } ?: "", args?.read { getStringOrNull("time") } ?: "")
                    }
                    composable("${Routes.JackpotBazar}/{gameName}/{openTime}") { entry ->
                        val args = entry.arguments
                        JackpotJodiScreen(navController, args?.read { getStringOrNull("gameName") } ?: "", args?.read { getStringOrNull("openTime") } ?: "")
                    }
                    composable(Routes.Starline) { StarlineScreen(navController) }
                    // gameName() yields "" when the argument is missing, here and in every game
                    // route below.
                    composable("${Routes.StarlineBazar}/{gameName}") { StarlineBazarScreen(navController, it.gameName()) }
                    // The view model comes from this entry's owner through viewModel() and is
                    // passed in directly.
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
                    // Literal route prefixes: the screens that open these games must build exactly
                    // "<prefix>/<gameName>".
                    composable("TimeBazar/{gameName}") { TimeBazarScreen(navController, it.gameName()) }
                    composable("SingleDigit/{gameName}") { SingleDigitScreen(navController, it.gameName()) }
                    composable("SinglePanaGame/{gameName}") { SinglePanaScreen(navController, it.gameName()) }
                    composable("SingleDigitBulk/{gameName}") { SingleDigitBulkScreen(navController, it.gameName()) }
                    composable("SinglePanaBulk/{gameName}") { SinglePanaBulkScreen(navController, it.gameName()) }
                    composable("JodiBoard/{gameName}") { JodiScreen(navController, it.gameName()) }
                    composable("JodiDigitBulk/{gameName}") { JodiBulkScreen(navController, it.gameName()) }
                    composable("Doublepana/{gameName}") { DoublePanaScreen(navController, it.gameName()) }
                    composable("DoublePanaBulk/{gameName}") { DoublePanaBulkScreen(navController, it.gameName()) }
                    composable("TripalPanaBoard/{gameName}") { TriplePanaScreen(navController, it.gameName()) }
                    // Funds: WithdrawScreen is compiled-form (explicit composer; defaults bit 2: its own view model).
                    composable(Routes.WithdrawFund) { WithdrawScreen(navController, null, currentComposer, 0, 2) }
                    composable(Routes.AddBankDetails) { BankDetailsScreen(navController) }
                    // amount is an optional query argument defaulting to "", so a bare QrScreen
                    // route also matches.
                    composable("${Routes.QrScreen}?amount={amount}", listOf(navArgument("amount") { defaultValue = "" })) {
                        QrScreen(navController, it.arguments?.read { getStringOrNull("amount") }.orEmpty())
                    }
                    composable(Routes.AddFund) { AddFundScreen(navController) }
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
                    composable("PanelGroup/{gameName}") { PanelGroupScreen(navController, it.gameName()) }
                    composable("GroupJodi/{gameName}") { GroupJodiScreen(navController, it.gameName()) }
                    composable("HalfSangamA/{gameName}") { HalfSangamAScreen(navController, it.gameName()) }
                    composable("HalfSangamB/{gameName}") { HalfSangamBScreen(navController, it.gameName()) }
                    composable("FullSangam/{gameName}") { FullSangamScreen(navController, it.gameName()) }
                    composable("RedBrackets/{gameName}") { RedBracketScreen(navController, it.gameName()) }
                    composable("SpDpTpBoard/{gameName}") { SpDpTpScreen(navController, it.gameName()) }
                    composable("ChoiceSpDpTp/{gameName}") { ChoiceSpDpTpScreen(navController, it.gameName()) }
                    composable("DPMotor/{gameName}") { DPMotorScreen(navController, it.gameName()) }
                    composable("SPMotor/{gameName}") { SPMotorScreen(navController, it.gameName()) }
                    composable("DigitsBasedJodi/{gameName}") { DigitsBasedJodiScreen(navController, it.gameName()) }
                    composable("OddEven/{gameName}") { OddEvenScreen(navController, it.gameName()) }
                    composable("TwoDigitsPanel/{gameName}") { TwoDigitsPanelScreen(navController, it.gameName()) }
                }
            }
        }
    }

    /** A push tapped while the app runs (single top): the chat at once when signed in (Home is on the back stack), else after the MPIN. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        chatFromPush = intent.getBooleanExtra("isFromNotification", false)
        // Home on the back stack means the user is signed in, so the chat opens now; otherwise the
        // flag waits for the MPIN callback. An intent without the extra resets the flag, dropping
        // an earlier pending request.
        if (navController.currentBackStack.value.any { it.destination.route == Routes.Home }) openChatFromPush()
    }

    private fun openChatFromPush() {
        // The flag is cleared before navigating, so a later sign-in or intent does not reopen the
        // chat.
        if (chatFromPush) { chatFromPush = false; navController.safeNavigate(Routes.Chat) }
    }

    /** After sign-in, hands this install's push token to the server, which sends the support chat's pushes to it. */
    private fun saveFcmToken() {
        // Without a stored session token or user id nothing is sent, and no error is shown.
        val session = SessionManager(this)
        val token = session.token ?: return
        val userId = session.userId ?: return
        // Only a successful token fetch sends anything; a failed fetch is ignored.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            CoroutineScope(Dispatchers.IO).launch {
                val plain = "text/plain".toMediaTypeOrNull()
                // Both values go as text/plain parts. Any network or server error is swallowed,
                // and no retry is made.
                runCatching { RetrofitClient.api.saveFcmToken("Bearer $token", userId.toRequestBody(plain), fcmToken.toRequestBody(plain)) }
            }
        }
    }
}

/** The `{gameName}` argument of a market or game route. */
private fun NavBackStackEntry.gameName(): String = arguments?.read { getStringOrNull("gameName") } ?: ""

/** Home, with the sign-in screens cleared from the back stack. */
private fun NavController.openHome() = safeNavigate(Routes.Home) { popUpTo(0) { inclusive = true } }
