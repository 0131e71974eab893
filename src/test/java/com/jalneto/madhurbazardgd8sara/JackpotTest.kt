package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInServer

class JackpotTest : AppTest() {
    /** Signs a new user up and opens [route]; Home, which routes to Jackpot, is not in this tree yet. */
    private fun open(phone: String, route: String = "Jackpot") {
        signUp(phone)
        ui.waitFor("SET MPIN")
        declare3Pm()
        controller.get().navController.navigate(route)
    }

    /** Today's 3 PM result, declared once per test JVM (the stand-in, started by the first launch, refuses a second one). */
    private fun declare3Pm() = synchronized(JackpotTest::class) {
        if (!declared) { StandInServer.declare("jackpot", "JACKPOT 3 PM", "36"); declared = true }
    }

    @Test
    fun theListShowsEachMarketsTimeResultAndState() {
        open("9300000001")
        ui.waitFor("JACKPOT NEXT")
        val texts = ui.texts()
        val pm = texts.subList(texts.indexOf("JACKPOT 3 PM"), texts.indexOf("JACKPOT 3 PM") + 4)
        assertEquals(listOf("JACKPOT 3 PM", "03:00 PM", "36", "Betting Closed"), pm)
        val next = texts.subList(texts.indexOf("JACKPOT NEXT"), texts.indexOf("JACKPOT NEXT") + 4)
        assertEquals("-", next[2])
        assertTrue(next[3], next[3].startsWith("Closes in "))
        ui.findByText("Jodi 10 : 900")
        ui.click(ui.findByText("JACKPOT 3 PM"))
        ui.waitFor("Market Closed")
    }

    companion object { private var declared = false }
}
