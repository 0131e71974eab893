package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import server.StandInServer

class JackpotTest : AppTest() {
    /** Signs a new user up and taps its way from Home: to Jackpot, or through [taps]. */
    private fun open(phone: String, vararg taps: String = arrayOf("Jackpot")) {
        signUp(phone)
        declare3Pm()
        taps.forEach { ui.click(ui.waitFor(it)) }
    }

    /** Today's 3 PM result, declared once a day (the stand-in, shared by the JVM's tests, refuses a second one). */
    private fun declare3Pm() {
        val store = StandInServer.store
        if (!synchronized(store) { store.declaredToday(store.market("jackpot", "JACKPOT 3 PM")!!) }) StandInServer.declare("jackpot", "JACKPOT 3 PM", "36")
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
        // NEXT takes bets; it counts down unless an open market closes before it (10 AM, before 10 AM IST).
        assertTrue(next[3], next[3].startsWith("Closes in ") || next[3] == "Betting Open")
        assertEquals(1, texts.count { it.startsWith("Closes in ") })
        ui.findByText("Jodi 10 : 900")
        ui.click(ui.findByText("JACKPOT 3 PM"))
        ui.waitFor("Market Closed")
    }

    /** Opens the open market's jodi game with 1000 in the wallet. */
    private fun openJodi(phone: String) {
        open(phone)
        StandInServer.credit(phone, 1000.0)
        ui.click(ui.waitFor("JACKPOT NEXT"))
        ui.waitFor("₹ 1000")
    }

    private fun addBid(jodi: String, points: String) {
        ui.type(ui.textFields()[0], jodi)
        ui.type(ui.textFields()[1], points)
        ui.click(ui.findByText("ADD BID"))
    }

    @Test
    fun twoJodiBidsReachTheServerTheWalletFallsByTheirTotalAndBidHistoryListsThem() {
        openJodi("9300000002")
        addBid("25", "50")
        addBid("07", "30")
        ui.waitFor("Total Points: 80")
        ui.click(ui.findByText("SUBMIT"))
        ui.click(ui.waitFor("CONFIRM"))
        ui.waitFor("Bids placed!")
        ui.waitFor("₹ 920")
        // A createdAt that is a plain date (07), and a bid without an open time beside another game's win without one (25):
        // both stay listed as this game's pending bids.
        val store = StandInServer.store
        synchronized(store) {
            val user = store.findUser("9300000002")!!.id
            val today = LocalDate.now(ZoneId.of("Asia/Kolkata")).toString()
            val bids = store.bids.getValue("jackpot").filter { it["userId"] == user }
            bids.first { it["digit"] == "07" }["createdAt"] = today
            bids.first { it["digit"] == "25" }.remove("open_time")
            store.wins.getValue("jackpot") += store.rec("userId" to user, "gameName" to "JACKPOT 3 PM", "userBidNumber" to "25", "winningNumber" to "25",
                "gameDate" to today, "winAmount" to 900)
        }
        repeat(2) { controller.get().navController.popBackStack() } // Back to Home, as the phone's Back key
        listOf("Menu", "My Bids", "KING JACKPOT BID HISTORY").forEach { ui.click(ui.waitFor(it)) }
        ui.waitFor("Jodi 07")
        val texts = ui.texts()
        for ((jodi, points) in listOf("07" to 30, "25" to 50)) {
            val i = texts.indexOf("Jodi $jodi")
            assertEquals(listOf("JACKPOT NEXT", "Pending"), listOf(texts[i - 1], texts[i + 2]))
            assertTrue(texts[i + 1], texts[i + 1].startsWith("$points points"))
        }
    }

    @Test
    fun aBadJodiOrMissingPointsIsRefused() {
        openJodi("9300000003")
        addBid("5", "50")
        waitForToast("Enter valid jodi (00-99)")
        addBid("45", "")
        waitForToast("Minimum points: 10")
        ui.findByText("Total Points: 0")
    }

    @Test
    fun resultHistoryShowsTheServersResults() {
        open("9300000004", "Menu", "My Bids", "KING JACKPOT RESULT HISTORY")
        ui.waitFor("82")
        val yesterday = LocalDate.now().minusDays(1)
        val i = ui.texts().indexOf("$yesterday • 03:00 PM")
        assertEquals(listOf("JACKPOT 3 PM", "$yesterday • 03:00 PM", "05"), ui.texts().subList(i - 1, i + 2))
        ui.findByText("36")
    }

    @Test
    fun theChartShowsTheMarketsResultsByWeek() {
        open("9300000005", "Menu", "Charts")
        ui.waitFor("Main Market") // the chart list's first tab
        listOf("Jackpot", "JACKPOT 10 AM").forEach { ui.click(ui.waitFor(it)) }
        ui.waitFor("Lucky: 82")
        val yesterday = LocalDate.now().minusDays(1)
        val texts = ui.texts()
        val day = yesterday.dayOfWeek.value - 1
        val week = texts.indexOf(yesterday.with(DayOfWeek.MONDAY).format(DateTimeFormatter.ofPattern("dd/MM")))
        assertEquals("82", texts[week + 3 + day])
        assertEquals(listOf("DATE", "MON", "TUE"), texts.subList(texts.indexOf("DATE"), texts.indexOf("DATE") + 3))
    }
}
