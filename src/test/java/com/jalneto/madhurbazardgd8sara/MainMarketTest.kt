package com.jalneto.madhurbazardgd8sara

import org.junit.Test

/** Main-market betting. Home is not in the graph yet, so each test opens the market the way Home's card does. */
class MainMarketTest : AppTest() {
    private fun openMarket(phone: String, market: String = "KALYAN") {
        signUp(phone)
        ui.pump()
        controller.get().navController.navigate("TimeBazar/$market")
        ui.waitFor("$market OPEN GAME")
    }

    @Test
    fun aRunningMarketShowsItsGameTypes() {
        openMarket("9100000001")
        ui.findByText("Single Digits")
        ui.findByText("Jodi Digits")
    }
}
