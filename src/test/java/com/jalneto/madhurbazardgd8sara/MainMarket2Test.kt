package com.jalneto.madhurbazardgd8sara

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import server.StandInServer

/** Main-market betting, part 2: sangam, motor, bracket, panel and jodi-group games, from the market's card on Home. */
class MainMarket2Test : AppTest() {
    private fun openGame(phone: String, card: String, board: String, wallet: Double = 1000.0) {
        signUp(phone)
        StandInServer.credit(phone, wallet)
        ui.click(ui.waitFor("KALYAN"))
        ui.waitFor("KALYAN OPEN GAME")
        ui.waitFor("Single Digits")
        openCard(card)
        ui.waitFor(board)
        ui.waitFor("₹ ${wallet.toInt()}")
    }

    /** Scrolls the market's game grid until [card] shows, then taps it. */
    private fun openCard(card: String) {
        repeat(10) {
            ui.find(card)?.let { ui.click(it); return }
            ui.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            ui.pump()
        }
        ui.click(ui.findByText(card))
    }

    /** Types each (field index, text) pair, then taps ADD. */
    private fun add(vararg fields: Pair<Int, String>) {
        fields.forEach { (i, text) -> ui.type(ui.textFields()[i], text) }
        ui.click(ui.findByText("ADD"))
    }

    /** Types each (field index, text) pair, then presses the keyboard's Done on the last field (boards without ADD). */
    private fun enter(vararg fields: Pair<Int, String>) {
        fields.forEach { (i, text) -> ui.type(ui.textFields()[i], text) }
        ui.textFields()[fields.last().first].config[SemanticsActions.OnImeAction].action!!.invoke()
        ui.pump()
    }

    private fun tap(text: String) = ui.click(ui.findByText(text))

    /** Shows [message] in the message dialog and closes it. */
    private fun see(message: String) {
        ui.waitFor(message)
        tap("OK")
    }

    /** Submits and confirms [total] points; the success message shows and the wallet falls by the total. */
    private fun submitAndSee(total: Int) {
        ui.waitFor("Total Points: $total")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        see("Bid placed successfully")
        ui.waitFor("₹ ${1000 - total}")
    }

    @Test
    fun halfSangamA() {
        openGame("9100000101", "Half Sangam A", "Half Sangam A Board")
        ui.type(ui.textFields()[1], "12")
        tap("128")
        enter(0 to "5", 2 to "10")
        enter(0 to "3", 1 to "370", 2 to "20")
        ui.findByText("5-128"); ui.findByText("3-370")
        submitAndSee(30)
    }

    @Test
    fun halfSangamBAndFullSangam() {
        openGame("9100000102", "Half Sangam B", "Half Sangam B Board")
        enter(0 to "112", 1 to "4", 2 to "10")
        enter(0 to "555", 1 to "0", 2 to "15")
        ui.findByText("112-4")
        submitAndSee(25)
        controller.get().navController.popBackStack()
        openCard("Full Sangam")
        ui.waitFor("Full Sangam Board")
        add(0 to "128", 1 to "370", 2 to "10")
        add(0 to "100", 1 to "777", 2 to "10")
        ui.findByText("128-370")
        ui.waitFor("Total Points: 20")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        see("Bid placed successfully")
        ui.waitFor("₹ 955")
    }

    @Test
    fun sangamBadInputIsRefused() {
        openGame("9100000103", "Half Sangam A", "Half Sangam A Board")
        enter(1 to "128", 2 to "10"); see("Enter Open Digit")
        enter(0 to "5", 1 to "121", 2 to "10"); see("Invalid Close Pana")
        enter(1 to "128", 2 to ""); see("Enter Points")
        enter(2 to "5"); see("Min bet 10")
        controller.get().navController.popBackStack()
        openCard("Full Sangam")
        ui.waitFor("Full Sangam Board")
        add(0 to "128", 1 to "372", 2 to "10"); see("Invalid Close Pana")
    }
}
