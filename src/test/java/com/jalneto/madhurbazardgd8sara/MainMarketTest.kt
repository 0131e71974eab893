package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Main-market betting. Home is not in the graph yet, so each test opens the market the way Home's card does. */
class MainMarketTest : AppTest() {
    private fun openMarket(phone: String, market: String = "KALYAN", wallet: Double = 1000.0) {
        signUp(phone)
        if (wallet > 0) StandInServer.credit(phone, wallet)
        ui.pump()
        controller.get().navController.navigate("TimeBazar/$market")
        ui.waitFor("$market OPEN GAME")
    }

    /** Types each (field index, text) pair, then taps ADD. */
    private fun add(vararg fields: Pair<Int, String>) {
        fields.forEach { (i, text) -> ui.type(ui.textFields()[i], text) }
        ui.click(ui.findByText("ADD"))
    }

    private fun submitAndConfirm() {
        ui.click(ui.findByText("SUBMIT"))
        ui.click(ui.waitFor("Confirm"))
        ui.waitFor("Success")
    }

    @Test
    fun aRunningMarketShowsItsGameTypes() {
        openMarket("9100000001")
        ui.findByText("Single Digits")
        ui.findByText("Jodi Digits")
    }

    @Test
    fun singleDigitBidsOfTwoNumbersTakeTheirSumFromTheWallet() {
        openMarket("9100000002")
        ui.click(ui.findByText("Single Digits"))
        ui.waitFor("Single Digit Board")
        ui.waitFor("₹ 1000")
        add(0 to "5", 1 to "10")
        add(0 to "7", 1 to "25")
        ui.waitFor("Total Points: 35")
        ui.savePng("target/phone/single-digit.png")
        submitAndConfirm()
        ui.findByText("Bid placed successfully")
        ui.click(ui.findByText("OK"))
        ui.waitFor("₹ 965")
        ui.findByText("Total Points: 0")
    }
}
