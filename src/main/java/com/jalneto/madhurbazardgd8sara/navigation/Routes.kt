/*
 * Holds the string route names that identify destinations in the navigation graph, so callers
 * navigate by constant instead of literal text. safeNavigate compares a route with the current
 * destination's route and looks it up with graph.findNode. Both checks use the exact,
 * case-sensitive string, so a constant only works if a destination was registered under the same
 * text. Most values repeat the constant's name, but several use a different spelling or
 * snake_case.
 */
package com.jalneto.madhurbazardgd8sara.navigation

/**
 * Every value here is distinct. Two constants sharing one string would resolve to the same graph
 * node, and safeNavigate would treat them as the same current route.
 */
object Routes {
    const val Register = "Register"
    const val Login="Login"
    const val LoginMpin="LoginMpin"
    const val Home="Home"
    const val Starline="Starline"
    const val MainMarket="MainMarket"
    const val SingleDigitGameStarline="SingleDigitGameStarline"
    const val JodiGaliDisawar="JodiGaliDisawar"
    const val LeftDigitGaliDisawar="LeftDigitGaliDisawar"
    const val Passbook="Passbook"
    const val Rates="Rates"
    const val StartLineCharts="StartLineCharts"
    const val GameRates="GameRates"
    const val ChartDetails="ChartDetails"
    const val JodiDigitBulk="JodiDigitBulk"
    /**
     * The value is "add-fund", not the constant's name, so any destination or lookup for this
     * screen must use the hyphenated text.
     */
    const val AddFund="add-fund"
    const val WithdrawFund="WithdrawFund"
    const val QrScreen="QrScreen"
    const val AddBankDetails="AddBankDetails"
    const val AllTransactionHistory="AllTransactionHistory"
    const val FundDepositHistory="FundDepositHistory"
    const val FundWithdrawHistory="FundWithdrawHistory"
    const val FullSangam="FullSangam"
    const val HalfSangamA="HalfSangamA"
    const val HalfSangamB="HalfSangamB"
    /**
     * The value is spelled with a lowercase p, and since routes match exactly, "DoublePana" would
     * not find this destination.
     */
    const val Doublepana="Doublepana"
    const val BidHistory="BidHistory"
    const val RightDigitGaliDisawar="RightDigitGaliDisawar"
    const val GaliDesawar="GaliDesawar"
    /**
     * Gakidesawar and GaliDesawar are separate strings, so they name two different destinations.
     */
    const val Gakidesawar="Gakidesawar"
    const val StarlineBazar="StarlineBazar"
    const val TimeBazar="TimeBazar"
    const val ChoiceSpDpTp="ChoiceSpDpTp"
    const val SinglePanaStarline="SinglePanaStarline"
    const val DoublePanaStarline="DoublePanaStarline"
    const val SinglePanaBulk="SinglePanaBulk"
    const val DoublePanaBulk="DoublePanaBulk"
    const val JackpotBazar="JackpotBazar"
    /**
     * The name reads JodiJackpot but the value is "JackpotJodi", so registrations must use the
     * value.
     */
    const val JodiJackpot="JackpotJodi"
    const val Jackpot="Jackpot"
    const val JodiBoard="JodiBoard"
    const val OddEven="OddEven"
    const val TwoDigitsPanel="TwoDigitsPanel"
    const val Chat="Chat"
    const val SpDpTpBoard="SpDpTpBoard"
    const val GaliDisawarChart="galidisawar_chart"
    const val GaliDisawarPlay="galidisawar_play"
    const val SPMotor = "SPMotor"
    const val DPMotor = "DPMotor"
    const val TripalPanaBoard="TripalPanaBoard"
    const val GameResults="GameResults"
    const val Funds="Funds"
    const val RedBrackets = "RedBrackets"
    const val SingleDigit="SingleDigit"
    const val DigitsBasedJodi="DigitsBasedJodi"
    const val SinglePanaGame="SinglePanaGame"
    const val TripalPanaStarline="TripalPanaStarline"
    const val Settings="Settings"
    const val HowToPlay="HowToPlay"
    const val SingleDigitBulk="SingleDigitBulk"
    const val MyBids="MyBids"
    const val ChangePassword="ChangePassword"
    const val Mpin="Mpin"
    const val GroupJodi="GroupJodi"
    const val Chart="Chart"
    const val KingStarlineResultHistory="KingStarlineResultHistory"
    const val JackpotChart="JackpotChart"
    const val JackpotBidHistory="JackpotBidHistory"
    const val JackpotResultHistory="JackpotResultHistory"
    const val KingStarlineBidHistory="KingStarlineBidHistory"
    const val KingJackpotBidHistory="KingJackpotBidHistory"
    const val KingJackpotResultHistory="KingJackpotResultHistory"
    const val Support = "Support"
    const val Notifications = "Notifications"
    // --- QUIZ NAVIGATION CONSTANTS ---
    const val QuizPlay = "quiz_play"
    const val QuizLeaderboard = "quiz_leaderboard"
    const val QuizWithdrawal = "quiz_withdrawal"
    const val ForgetPassword = "ForgetPassword"
    const val PhoneNumberVerify = "phone_number_verify"
    const val OtpVerification = "otp_verification"
    /**
     * The value "splash_screen" differs from the constant name Splash.
     */
    const val Splash = "splash_screen"
    const val TermsAndConditions = "TermsAndConditions"
    const val PanelGroup="PanelGroup"
}
