package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Test
import server.StandInServer

/** Main-market betting, from the market's card on Home. */
class MainMarketTest : AppTest() {
    private fun openMarket(phone: String, market: String = "KALYAN", wallet: Double = 1000.0) {
        signUp(phone)
        // A zero wallet skips the credit; openGame then also skips waiting for a ₹ amount.
        if (wallet > 0) StandInServer.credit(phone, wallet)
        ui.click(ui.waitFor(market))
        ui.waitFor("$market OPEN GAME")
    }

    private fun openGame(phone: String, card: String, board: String, wallet: Double = 1000.0) {
        openMarket(phone, wallet = wallet)
        ui.click(ui.findByText(card))
        ui.waitFor(board)
        if (wallet > 0) ui.waitFor("₹ ${wallet.toInt()}")
    }

    /** Types each (field index, text) pair, then taps ADD. */
    private fun add(vararg fields: Pair<Int, String>) {
        fields.forEach { (i, text) -> ui.type(ui.textFields()[i], text) }
        ui.click(ui.findByText("ADD"))
    }

    private fun tap(text: String) = ui.click(ui.findByText(text))

    /** Submits and confirms [total] points; the success message shows and the wallet falls by the total. */
    private fun submitAndSee(total: Int) {
        ui.waitFor("Total Points: $total")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        ui.waitFor("Bid placed successfully")
        tap("OK")
        // Assumes the wallet started at 1000.
        ui.waitFor("₹ ${1000 - total}")
        // The board must be empty after a successful submit.
        ui.findByText("Total Points: 0")
    }

    @Test
    fun aRunningMarketShowsItsGameTypes() {
        openMarket("9100000001")
        listOf("Single Digits", "Jodi Digits", "Single Pana", "Double Pana", "Triple Pana").forEach { ui.findByText(it) }
    }

    @Test
    fun singleDigit() {
        openGame("9100000002", "Single Digits", "Single Digit Board")
        add(0 to "5", 1 to "10")
        add(0 to "7", 1 to "25")
        submitAndSee(35)
    }

    @Test
    fun singleDigitBulk() {
        openGame("9100000003", "Single Digits Bulk", "Single Digit Bulk Board")
        ui.type(ui.textFields()[0], "20")
        tap("3"); tap("8")
        // Two digits at 20 points each give 40.
        submitAndSee(40)
    }

    @Test
    fun singlePanaBulkAddsTwelvePanasPerDigit() {
        openGame("9100000004", "Single Pana Bulk", "Single Pana Bulk Board")
        ui.type(ui.textFields()[0], "10")
        tap("1"); tap("2")
        // Twelve panas for each of two digits give 24 bids, 24 × 10 = 240.
        ui.findByText("Bids: 24")
        submitAndSee(240)
    }

    @Test
    fun doublePanaBulk() {
        openGame("9100000005", "Double Pana Bulk", "Double Pana Bulk Board")
        ui.type(ui.textFields()[0], "10")
        tap("1"); tap("2")
        // Two digits give 180 at 10 points each, so each digit must add 9 panas.
        submitAndSee(180)
    }

    @Test
    fun jodi() {
        openGame("9100000006", "Jodi Digits", "Jodi Digits Board")
        // Each jodi add raises a dialog, which is closed with OK.
        add(0 to "45", 1 to "10"); tap("OK")
        add(0 to "67", 1 to "20"); tap("OK")
        submitAndSee(30)
    }

    @Test
    fun jodiBulkKeepsThePoints() {
        openGame("9100000007", "Jodi Digits Bulk", "Jodi Digits Bulk Board")
        add(0 to "15", 1 to "12"); tap("OK")
        // Only the jodi is retyped, so the 15 points are kept: 15 + 15 = 30.
        add(1 to "34"); tap("OK")
        submitAndSee(30)
    }

    @Test
    fun singlePana() {
        openGame("9100000008", "Single Pana", "Single Pana Board")
        add(0 to "128", 1 to "10")
        add(0 to "370", 1 to "20")
        submitAndSee(30)
    }

    @Test
    fun doublePana() {
        openGame("9100000009", "Double Pana", "Double Pana Board")
        add(0 to "112", 1 to "10")
        add(0 to "100", 1 to "20")
        submitAndSee(30)
    }

    @Test
    fun triplePana() {
        openGame("9100000010", "Triple Pana", "Triple Pana Board")
        add(0 to "111", 1 to "10")
        add(0 to "555", 1 to "20")
        submitAndSee(30)
    }

    @Test
    fun badInputIsRefusedWithItsMessage() {
        // The wallet is empty, so the submit must end at Insufficient Balance.
        openGame("9100000011", "Single Digits", "Single Digit Board", wallet = 0.0)
        add(1 to "5")
        waitForToast("Please enter a valid digit (0-9)")
        // The points field still holds 5 from the first try, so this reaches the minimum-bet
        // check.
        add(0 to "4")
        waitForToast("Minimum bet amount is 10")
        add(1 to "50")
        ui.waitFor("Total Points: 50")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        ui.waitFor("Insufficient Balance")
        tap("OK")
        controller.get().navController.popBackStack()
        ui.click(ui.waitFor("Single Pana"))
        ui.waitFor("Single Pana Board")
        // 112 repeats a digit, and the Single Pana board must refuse it.
        add(0 to "112", 1 to "10")
        ui.waitFor("Invalid Single Pana")
    }

    @Test
    fun aBidForAnOpenSessionThatHasClosedIsRefused() {
        signUp("9100000012")
        StandInServer.credit("9100000012", 500.0)
        ui.pump()
        controller.get().navController.navigate("TimeBazar/MILAN NIGHT")
        ui.click(ui.waitFor("Single Digits"))
        add(0 to "3", 1 to "10")
        // The open result is declared after the bid is added and before it is submitted, so the
        // server must refuse it.
        StandInServer.declare("main", "MILAN NIGHT", "128", "open")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        ui.waitFor("Open session of MILAN NIGHT is closed")
        tap("OK")
        // Two pops return to Home; entering the market again must show only the close session,
        // without Jodi Digits.
        controller.get().navController.popBackStack()
        controller.get().navController.popBackStack()
        controller.get().navController.navigate("TimeBazar/MILAN NIGHT")
        ui.waitFor("MILAN NIGHT CLOSE GAME")
        ui.click(ui.waitFor("Single Digits"))
        ui.waitFor("Close")
        assertEquals(null, ui.find("Jodi Digits"))
    }
}
