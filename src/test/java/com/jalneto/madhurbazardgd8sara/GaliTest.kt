package com.jalneto.madhurbazardgd8sara

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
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
        // A single digit is refused as a jodi.
        waitForToast("Enter 2 digit!")
        ui.type(ui.textFields()[0], "27")
        ui.type(ui.textFields()[1], "5")
        ui.click(ui.findByText("ADD"))
        // 5 points is under the 10-point minimum.
        waitForToast("Minimum 10 points!")
        listOf("27" to "10", "45" to "25").forEach { (jodi, points) ->
            ui.type(ui.textFields()[0], jodi)
            ui.type(ui.textFields()[1], points)
            ui.click(ui.findByText("ADD"))
        }
        // 10 + 25 = 35 points.
        ui.waitFor("Total Points: 35")
        ui.click(ui.findByText("SUBMIT"))
        ui.waitFor("Success")
        ui.click(ui.findByText("OK"))
        // The wallet drops by exactly the total: 1000 - 35 = 965.
        ui.waitFor("₹ 965", substring = true)
    }

    @Test
    fun theMarketListShowsTodaysJodiAndOpensGameTypesOrTheClosedNotice() {
        signUp("9100000201")
        StandInServer.declare("gali", "FARIDABAD", "73") // today's jodi closes FARIDABAD at any hour
        ui.click(ui.waitFor("Gali Desawar"))
        ui.waitFor("FARIDABAD")
        ui.findByText("73")
        ui.findByText("Open: 06:00 PM")
        ui.click(ui.findByText("FARIDABAD"))
        ui.waitFor("FARIDABAD is closed for today.")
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
        val nodes = ui.nodes()
        val card = ui.findByText("FARIDABAD").id
        // This takes the first "Chart" node after FARIDABAD's card in node order, which is that
        // card's own button.
        ui.click(nodes.drop(nodes.indexOfFirst { it.id == card }).first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Chart") })
        ui.waitFor("FARIDABAD Chart")
        ui.waitFor("39") // yesterday's seeded jodi, after its left and right digits
        val texts = ui.texts()
        // The two texts just before the jodi are its left and right digits.
        assertEquals(listOf("3", "9"), texts.subList(texts.indexOf("39") - 2, texts.indexOf("39")))
    }
}
