package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInServer

class HomeTest : AppTest() {
    @Test
    fun homeListsTheMarketsWithResultsAndTheWallet() {
        signUp("9100000501")
        ui.waitFor("MORNING STAR")
        ui.savePng("target/phone/home.png")
        val texts = ui.texts()
        assertTrue(texts.toString(), "128-10-370" in texts && "***-**-***" in texts && "Running" in texts && "Closed" in texts)
        assertTrue(texts.indexOf("MORNING STAR") < texts.indexOf("KALYAN"))
        ui.findByText("Welcome! Results are declared on time every day.", substring = true)
        StandInServer.credit("9100000501", 750.0)
        ui.click(ui.waitFor("₹ 0"))
        ui.waitFor("₹ 750")
    }

    @Test
    fun closedMarketTapShowsTheClosedDialog() {
        signUp("9100000502")
        ui.click(ui.waitFor("MORNING STAR"))
        ui.waitFor("Market Closed")
        ui.click(ui.findByText("OK"))
        assertTrue(ui.find("Market Closed") == null)
    }

    @Test
    fun drawerShowsTheUserOpensFundsAndLogsOut() {
        signUp("9100000503")
        ui.waitFor("MORNING STAR")
        ui.click(ui.findByText("Menu"))
        ui.waitFor("Asha")
        ui.findByText("9100000503")
        ui.savePng("target/phone/drawer.png")
        ui.click(ui.findByText("Funds"))
        ui.waitFor("Add Fund")
        listOf("Withdraw Fund", "Add Bank Details", "Fund Deposit History", "Fund Withdraw History").forEach { ui.findByText(it) }
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("LOGOUT"))
        ui.waitFor("NEXT")
    }

    @Test
    fun myBidsHubListsItsEntries() {
        signUp("9100000504")
        ui.waitFor("MORNING STAR")
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("My Bids"))
        ui.waitFor("BID HISTORY")
        listOf("Game Results", "King Starline Bid History", "King Starline Result History", "KING JACKPOT BID HISTORY",
            "KING JACKPOT RESULT HISTORY").forEach { ui.findByText(it) }
    }
}
