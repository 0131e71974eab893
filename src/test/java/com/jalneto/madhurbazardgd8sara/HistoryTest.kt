package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.data.model.BidEntry
import com.jalneto.madhurbazardgd8sara.data.model.BidRequest
import com.jalneto.madhurbazardgd8sara.data.model.PaymentResponseRequest
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawRequest
import com.jalneto.madhurbazardgd8sara.data.network.ApiService
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInServer

/** Histories, results, charts and rates; each test opens its route as Home's drawer and hubs do (HomeTest goes through them). */
class HistoryTest : AppTest() {
    private fun signedUp(phone: String) { signUp(phone); ui.pump() }

    /**
     * Runs API calls as the signed-in user, with that session's token.
     */
    private fun api(block: suspend ApiService.(String) -> Unit) =
        runBlocking { RetrofitClient.api.block(SessionManager(controller.get()).token!!) }

    private fun open(route: String) { controller.get().navController.navigate(route); ui.pump() }

    @Test
    fun afterADepositAndABidPassbookListsBothNewestFirstAndBidHistoryTheBid() {
        signedUp("9120000001")
        StandInServer.credit("9120000001", 500.0)
        Thread.sleep(1100) // the stamps are to the second
        // A 200 deposit sent through the payment callback. It is listed as Auto Deposit with TXN1.
        api { sendPaymentResponse("Bearer $it", PaymentResponseRequest("200", it, "upi", "TXN1", "00")) }
        Thread.sleep(1100)
        // Two single-digit bids of 20 each, 40 in all.
        bid("5" to true, "8" to true)
        open(Routes.Passbook)
        ui.waitFor("Bid Placed")
        val texts = ui.texts()
        val order = listOf("Bid Placed", "Auto Deposit", "Credited by Admin").map(texts::indexOf)
        // Newest first: the bid, then the auto deposit, then the admin's credit.
        assertTrue(texts.toString(), order.all { it >= 0 } && order == order.sorted())
        assertTrue(texts.toString(), "- \u20B940.00" in texts && "+ \u20B9200.00" in texts && "TXN1" in texts)
        // The second text after "Bid Placed" is that row's status.
        assertTrue(texts.toString(), texts[order[0] + 2] == "Completed")
        open(Routes.BidHistory)
        ui.waitFor("Digit 8 \u00B7 single_digit")
        // 500 + 200 - 40 = 660.
        assertTrue(ui.texts().toString(), "Wallet Balance: \u20B9660.00" in ui.texts())
    }

    @Test
    fun depositHistoryShowsTheEmptyStateThenTheDaysDepositsNewestFirst() {
        signedUp("9120000002")
        open(Routes.FundDepositHistory)
        ui.waitFor("No deposits found")
        controller.get().navController.popBackStack()
        StandInServer.credit("9120000002", 500.0)
        Thread.sleep(1100)
        manualDeposit("UTR77", "250")
        open(Routes.FundDepositHistory)
        ui.waitFor("Manual Deposit")
        val texts = ui.texts()
        // The pending manual deposit of 250 is listed above the completed 500 credit.
        assertTrue(texts.toString(), texts.indexOf("Manual Deposit") < texts.indexOf("Deposit") && "\u20B9250" in texts && "\u20B9500" in texts)
        assertTrue(texts.toString(), texts.indexOf("Pending") < texts.indexOf("Completed"))
    }

    @Test
    fun withdrawHistoryListsTheRequestsNewestFirstAsPending() {
        signedUp("9120000003")
        StandInServer.credit("9120000003", 1000.0)
        api {
            // Two requests, 300 then 400, so newest first puts 400 on top.
            submitWithdrawal("Bearer $it", WithdrawRequest("me", 300, "upi", "asha@upi"))
            submitWithdrawal("Bearer $it", WithdrawRequest("me", 400, "upi", "asha@upi"))
        }
        open(Routes.FundWithdrawHistory)
        ui.waitFor("\u20B9300")
        val texts = ui.texts()
        assertTrue(texts.toString(), texts.indexOf("\u20B9400") < texts.indexOf("\u20B9300") && texts.count { it == "Pending" } == 2)
    }

    @Test
    fun allTransactionsShowTheWalletAndEachMovementWithItsBalances() {
        signedUp("9120000004")
        StandInServer.credit("9120000004", 1000.0)
        Thread.sleep(1100)
        api { submitWithdrawal("Bearer $it", WithdrawRequest("me", 300, "upi", "asha@upi")) }
        open(Routes.AllTransactionHistory)
        ui.waitFor("Withdraw")
        val texts = ui.texts()
        // The pending 300 withdrawal has already lowered the wallet: 1000 - 300 = 700.
        assertTrue(texts.toString(), "Wallet Balance: \u20B9700.00" in texts && texts.indexOf("Withdraw") < texts.indexOf("Credited by Admin"))
        // Each row shows its balance before and after, newest first.
        assertTrue(texts.toString(), "\u20B91000.00 \u2192 \u20B9700.00" in texts && "\u20B90.00 \u2192 \u20B91000.00" in texts)
    }

    @Test
    fun depositHistoryListsTheCreditsButNotABidsDebit() {
        signedUp("9120001901")
        StandInServer.credit("9120001901", 500.0)
        bid("3" to true, "6" to true)
        open(Routes.FundDepositHistory)
        ui.waitFor("\u20B9500")
        val texts = ui.texts()
        // The bids' 40 debit is not a deposit, so only the admin's credit is listed.
        assertTrue(texts.toString(), "\u20B940" !in texts && texts.count { it == "Deposit" } == 1)
    }

    @Test
    fun aPendingDepositLeavesTheBalancesOfPassbookAndAllTransactionsAtTheWallet() {
        signedUp("9120001902")
        StandInServer.credit("9120001902", 500.0)
        manualDeposit("UTR1902", "300")
        open(Routes.Passbook)
        ui.waitFor("Manual Deposit")
        var texts = ui.texts()
        // Old and New Balance of each row, newest first: the pending deposit, then the admin's credit.
        val balances = texts.indices.filter { texts[it] == "Old Balance" || texts[it] == "New Balance" }.map { texts[it + 1] }
        // The pending 300 leaves the wallet at 500 both before and after. Only the credit moved
        // it, from 0 to 500.
        assertEquals(texts.toString(), listOf("\u20B9500.00", "\u20B9500.00", "\u20B90.00", "\u20B9500.00"), balances)
        open(Routes.AllTransactionHistory)
        ui.waitFor("Manual Deposit")
        texts = ui.texts()
        assertTrue(texts.toString(), "\u20B9500.00 \u2192 \u20B9500.00" in texts && "\u20B90.00 \u2192 \u20B9500.00" in texts)
    }

    /** A manual deposit as the QR screen sends it: the UTR, the amount and a proof picture; it stays pending. */
    private fun manualDeposit(utr: String, amount: String) = api {
        submitManualDeposit("Bearer $it", it.toRequestBody(), utr.toRequestBody(), amount.toRequestBody(),
            MultipartBody.Part.createFormData("paymentProofImage", "proof.jpg", ByteArray(4).toRequestBody()))
    }

    /** Bids on KALYAN (its sessions open for hours after the start, per the seed). */
    private fun bid(vararg digits: Pair<String, Boolean>, market: String = "KALYAN") = api { token ->
        val entries = digits.map { (d, open) -> BidEntry(d, 20, if (open) "Open" else "Close", open, !open, open, !open) }
        // totalPoints is always sent as 40, however many entries there are.
        assertTrue(submitBid("Bearer $token", BidRequest("", token, gameName = market, gameType = "single_digit", totalPoints = 40, bids = entries)).isSuccessful)
    }

    @Test
    fun bidHistoryListsTheDaysBidsAndFiltersBySession() {
        signedUp("9120000005")
        StandInServer.credit("9120000005", 1000.0)
        bid("4" to true)
        Thread.sleep(1100)
        bid("7" to false)
        open(Routes.BidHistory)
        ui.waitFor("Digit 4 \u00B7 single_digit")
        val texts = ui.texts()
        // Two 20-point bids: 1000 - 40 = 960. The later Close bid on 7 is listed first.
        assertTrue(texts.toString(), "Wallet Balance: \u20B9960.00" in texts && texts.indexOf("Digit 7 \u00B7 single_digit") < texts.indexOf("Digit 4 \u00B7 single_digit"))
        // The Close filter hides the Open bid on 4.
        ui.click(ui.findByText("Close"))
        ui.pump()
        assertTrue(ui.texts().toString(), ui.find("Digit 4 \u00B7 single_digit") == null && ui.find("Digit 7 \u00B7 single_digit") != null)
    }

    @Test
    fun gameResultsShowTheEmptyStateThenAWonAndALostBid() {
        signedUp("9120000006")
        open(Routes.GameResults)
        ui.waitFor("No winning history found")
        controller.get().navController.popBackStack()
        StandInServer.credit("9120000006", 1000.0)
        bid("4" to true, "6" to true, market = "RATAN NIGHT")
        StandInServer.declare("main", "RATAN NIGHT", "130") // open panna 130: digit 4, paid 9.5 a point
        open(Routes.GameResults)
        // 20 points at 9.5 a point is 190.
        ui.waitFor("+ \u20B9190.00")
        val texts = ui.texts()
        assertTrue(texts.toString(), "Win" in texts && "Loss" in texts && "Main Market \u00B7 Single Digit \u00B7 Open" in texts)
        ui.click(ui.findByText("Loss"))
        ui.pump()
        // The Loss filter hides the winning bid on 4.
        assertTrue(ui.texts().toString(), ui.find("Digit 4") == null && ui.find("Digit 6") != null)
    }

    @Test
    fun chartsListTheMarketsAndOpenAMarketsChart() {
        signedUp("9120000007")
        open(Routes.Chart)
        ui.waitFor("KALYAN")
        assertTrue(ui.texts().toString(), listOf("MORNING STAR", "SRIDEVI", "MAIN BAZAR").all { ui.find(it) != null })
        ui.click(ui.findByText("KALYAN"))
        ui.waitFor("KALYAN CHART")
        // Yesterday's seeded result, 236-459: panna, jodi 18, panna.
        assertTrue(ui.texts().toString(), listOf("236", "18", "459").all { ui.find(it) != null })
    }

    @Test
    fun gameRatesShowEachGroupsPayoutFromTheServer() {
        signedUp("9120000008")
        open(Routes.GameRates)
        ui.waitFor("Single Digit")
        val texts = ui.texts()
        // Each group's payout line as the server sends it.
        assertTrue(texts.toString(), listOf("10 KA 95", "10 KA 950", "10 KA 1400", "10 KA 100000").all { it in texts })
        assertTrue(texts.toString(), texts.indexOf("Single Digit") < texts.indexOf("Jodi Digit") && "Full Sangam" in texts)
    }
}
