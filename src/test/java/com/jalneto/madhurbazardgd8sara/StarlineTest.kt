package com.jalneto.madhurbazardgd8sara

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.imageio.ImageIO
import server.StandInServer

/** Starline from its entry on Home; a test that needs an open (closed) slot takes the open one that closes last (a closed one):
 *  the stand-in keeps a slot whose cut-off is an hour from its start (one an hour before, not before midnight). */
class StarlineTest : AppTest() {
    private val store get() = StandInServer.store
    private fun slots() = synchronized(store) { store.markets.filter { it.kind == "starline" } }
    private fun openSlot() = slots().filter { synchronized(store) { store.isOpen(it) } }.maxBy { it.open }.name
    private fun closedSlot(undeclared: Boolean = false) =
        slots().first { synchronized(store) { !store.isOpen(it) && !(undeclared && store.declaredToday(it)) } }.name
    private fun wallet(phone: String) = synchronized(store) { store.findUser(phone)!!.wallet }

    private fun openStarline(phone: String, credit: Double = 0.0) {
        signUp(phone)
        if (credit > 0) StandInServer.credit(phone, credit)
        ui.click(ui.findByText("Starline"))
        ui.waitFor("STARLINE")
    }

    @Test
    fun theListShowsEachSlotWithItsResultAndState() {
        openStarline("9220000001")
        val open = openSlot()
        val closed = closedSlot(undeclared = true)
        ui.waitFor("STARLINE")
        ui.scrollTo(open)
        var texts = ui.texts()
        assertEquals("***-*", texts[texts.indexOf(open) + 1])
        assertEquals("Betting Running", texts[texts.indexOf(open) + 3])
        ui.scrollTo(closed)
        texts = ui.texts()
        assertEquals("Betting Closed", texts[texts.indexOf(closed) + 3])
        StandInServer.declare("starline", closed, "579")
        controller.get().navController.run { popBackStack(); navigate("Starline") }
        ui.waitFor("STARLINE")
        ui.scrollTo("579-1")
        ui.click(ui.scrollTo(closed))
        ui.waitFor("$closed is closed for today.")
    }

    /** Adds each (number, points) bid on the open game's board, confirms, and waits for the server's answer. */
    private fun placeBids(bids: List<Pair<String, String>>, answer: String = "Bids Placed!") {
        bids.forEach { (number, points) ->
            ui.type(ui.textFields()[0], number)
            ui.type(ui.textFields()[1], points)
            ui.done(ui.textFields()[1])
        }
        ui.waitFor("Total Points: ${bids.sumOf { it.second.toInt() }}")
        ui.click(ui.findByText("SUBMIT"))
        ui.click(ui.waitFor("Confirm"))
        ui.waitFor(answer)
    }

    @Test
    fun singlePanaBidsReachTheServerTheWalletAndBidHistory() {
        openStarline("9220000002", credit = 1000.0)
        val slot = openSlot()
        ui.waitFor("STARLINE")
        ui.click(ui.scrollTo(slot))
        ui.click(ui.waitFor("Single Pana"))
        ui.waitFor("Rate: 10 / 1400")
        placeBids(listOf("128" to "50", "390" to "20"))
        assertEquals(930.0, wallet("9220000002"), 0.0)
        val bids = synchronized(store) { store.bids.getValue("starline").filter { it["gamename"] == slot && it["gametype"] == "singlePana" } }
        assertEquals(listOf("128", "390"), bids.takeLast(2).map { it["digit"] })
        controller.get().navController.navigate("KingStarlineBidHistory")
        ui.waitFor("Starline Bid History")
        ui.waitFor("390")
        ui.findByText("128")
    }

    @Test
    fun theOtherThreeGamesPlaceTheirBidsToo() {
        openStarline("9220000003", credit = 1000.0)
        val slot = openSlot()
        ui.waitFor("STARLINE")
        ui.click(ui.scrollTo(slot))
        listOf(
            Triple("Single Digit", "singleDigit", listOf("4" to "10", "7" to "30")),
            Triple("Double Pana", "doublePana", listOf("112" to "20", "550" to "40")),
            Triple("Triple Pana", "triplePana", listOf("777" to "10", "000" to "10")),
        ).forEach { (card, type, bids) ->
            ui.click(ui.waitFor(card))
            ui.waitFor("Total Points: 0")
            placeBids(bids)
            val placed = synchronized(store) { store.bids.getValue("starline").filter { it["gamename"] == slot && it["gametype"] == type } }
            assertEquals(bids.map { it.first }, placed.map { it["digit"] })
            ui.click(ui.findByText("OK"))
            controller.get().navController.popBackStack()
        }
        assertEquals(1000.0 - 40 - 60 - 20, wallet("9220000003"), 0.0)
    }

    @Test
    fun aGamePastItsCloseTimeRefusesBids() {
        openStarline("9220000004", credit = 500.0)
        controller.get().navController.navigate("SinglePanaStarline/${closedSlot()}")
        ui.waitFor("Total Points: 0")
        ui.type(ui.textFields()[0], "128")
        ui.type(ui.textFields()[1], "50")
        ui.done(ui.textFields()[1])
        waitForToast("Market closed!")
        ui.findByText("Total Points: 0")
        assertEquals(500.0, wallet("9220000004"), 0.0)
    }

    @Test
    fun resultHistoryAndTheChartShowTheServersResults() {
        openStarline("9220000005")
        val held = synchronized(store) { store.results.getValue("starline").toList() }
        controller.get().navController.navigate("KingStarlineResultHistory")
        ui.waitFor("Starline Result History")
        val first = held.last()
        ui.waitFor("${first["digit"]}-${first["panna"]}")
        ui.findByText(first["date"] as String)
        val weekdays = held.filter { it["market"] == "10:00 AM" && LocalDate.parse(it["date"] as String, DMY).dayOfWeek != DayOfWeek.SUNDAY }
        controller.get().navController.navigate("StartLineCharts/10:00 AM")
        ui.waitFor("10:00 AM CHART")
        ui.waitFor("MON")
        weekdays.forEach { ui.waitFor("${it["panna"]}-${it["digit"]}") }
        // Once the server has ended the session, the history says that it failed rather than that there are no results.
        synchronized(store) { store.tokens.values.removeAll(setOf(store.findUser("9220000005")!!.id)) }
        controller.get().navController.navigate("KingStarlineResultHistory")
        ui.waitFor("Failed to load results: 401")
    }

    @Test
    fun theChartShowsASundayResultUnderSunBelowAReadableTitle() {
        openStarline("9220001901")
        val sunday = LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.SUNDAY)).minusWeeks(1)
        StandInServer.declare("starline", "04:00 PM", "145", day = sunday)
        controller.get().navController.navigate("StartLineCharts/04:00 PM")
        val cell = ui.waitFor("145-0")
        assertEquals(ui.findByText("SUN").boundsInRoot.center.x, cell.boundsInRoot.center.x, 1f)
        // The title's pixels are not all the bar's colour, read just left of it.
        val title = ui.findByText("04:00 PM CHART").boundsInRoot
        val png = ImageIO.read(ui.savePng("target/phone/starline-chart.png"))
        val bar = png.getRGB(title.left.toInt() - 2, title.center.y.toInt())
        assertTrue("the title is drawn in its bar's colour", (title.left.toInt() until title.right.toInt()).any { x ->
            (title.top.toInt() until title.bottom.toInt()).any { y -> png.getRGB(x, y) != bar }
        })
    }

    private companion object {
        val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }
}
