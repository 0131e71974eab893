package com.jalneto.madhurbazardgd8sara

import org.junit.Test

class GaliTest : AppTest() {
    @Test
    fun theMarketListShowsTodaysJodiAndOpensGameTypesOrTheClosedNotice() {
        signUp("9100000201")
        ui.waitFor("SET MPIN")
        controller.get().navController.navigate("GaliDesawar")
        ui.waitFor("DISAWAR")
        ui.findByText("62")
        ui.findByText("Open: 05:00 AM")
        ui.click(ui.findByText("DISAWAR"))
        ui.waitFor("DISAWAR is closed for today.")
        ui.click(ui.findByText("CLOSE"))
        ui.click(ui.findByText("GHAZIABAD"))
        ui.waitFor("Left Digit")
        ui.findByText("Right Digit")
        ui.findByText("Jodi")
    }

    @Test
    fun theChartListsTheMarketsResults() {
        signUp("9100000202")
        ui.waitFor("SET MPIN")
        controller.get().navController.navigate("galidisawar_chart/DISAWAR")
        ui.waitFor("DISAWAR Chart")
        ui.waitFor("62")
    }
}
