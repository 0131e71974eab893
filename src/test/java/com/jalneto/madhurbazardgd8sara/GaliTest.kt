package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.StandInServer

class GaliTest : AppTest() {
    @Test
    fun jodiBidsLowerTheWalletByTheirTotalAndABadEntryIsRefused() {
        signUp("9100000203")
        StandInServer.credit("9100000203", 1000.0)
        ui.click(ui.waitFor("Gali Desawar"))
        ui.click(ui.waitFor("GHAZIABAD"))
        ui.click(ui.waitFor("Jodi"))
        ui.waitFor("Jodi Board", substring = true)
        ui.type(ui.textFields()[0], "7")
        ui.click(ui.findByText("ADD"))
        assertEquals("Enter 2 digit!", ShadowToast.getTextOfLatestToast())
        ui.type(ui.textFields()[0], "27")
        ui.type(ui.textFields()[1], "5")
        ui.click(ui.findByText("ADD"))
        assertEquals("Minimum 10 points!", ShadowToast.getTextOfLatestToast())
        listOf("27" to "10", "45" to "25").forEach { (jodi, points) ->
            ui.type(ui.textFields()[0], jodi)
            ui.type(ui.textFields()[1], points)
            ui.click(ui.findByText("ADD"))
        }
        ui.waitFor("Total Points: 35")
        ui.click(ui.findByText("SUBMIT"))
        ui.waitFor("Success")
        ui.click(ui.findByText("OK"))
        ui.waitFor("₹ 965", substring = true)
    }

    @Test
    fun theMarketListShowsTodaysJodiAndOpensGameTypesOrTheClosedNotice() {
        signUp("9100000201")
        ui.click(ui.waitFor("Gali Desawar"))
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
        ui.click(ui.waitFor("Gali Desawar"))
        ui.waitFor("DISAWAR")
        ui.click(ui.findByText("Chart"))
        ui.waitFor("Jodi")
        ui.findByText(" Chart", substring = true)
    }
}
