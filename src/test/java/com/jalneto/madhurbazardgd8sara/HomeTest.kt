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
}
