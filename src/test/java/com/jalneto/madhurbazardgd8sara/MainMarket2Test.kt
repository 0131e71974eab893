package com.jalneto.madhurbazardgd8sara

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
            ui.scroll()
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
        ui.done(ui.textFields()[fields.last().first])
    }

    private fun tap(text: String) = ui.click(ui.findByText(text))

    /** Shows [message] in the message dialog and closes it. */
    private fun see(message: String) {
        ui.waitFor(message)
        tap("OK")
    }

    /** Submits and confirms [total] points; the success message shows and the wallet falls by the total. */
    private fun submitAndSee(total: Int, before: Int = 1000) {
        ui.waitFor("Total Points: $total")
        tap("SUBMIT")
        ui.click(ui.waitFor("Confirm"))
        see("Bid placed successfully")
        ui.waitFor("₹ ${before - total}")
    }

    /** Back to the market's games, then into [card]'s [board]. */
    private fun next(card: String, board: String) {
        controller.get().navController.popBackStack()
        openCard(card)
        ui.waitFor(board)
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

    @Test
    fun panelGroupAndGroupJodi() {
        openGame("9100000104", "Penal Group", "Panel Group Board")
        add(0 to "128", 1 to "10"); see("Added 8 Panas (Family)!")
        add(0 to "111", 1 to "10"); see("Added 4 Panas (Family)!")
        submitAndSee(120)
        next("Group Jodi", "Group Jodi Board")
        enter(0 to "12", 1 to "10"); see("Added Group Jodis!")
        enter(0 to "33", 1 to "10"); see("Added Group Jodis!")
        submitAndSee(120, before = 880)
    }

    @Test
    fun spMotorAndDpMotor() {
        openGame("9100000105", "SP Motor", "SP Motor Board")
        add(0 to "1234", 1 to "10"); see("Added 4 Bids!")
        add(0 to "1230", 1 to "10"); see("Added 3 Bids!")
        ui.findByText("234"); ui.findByText("120")
        submitAndSee(70)
        next("DP Motor", "DP Motor Board")
        add(0 to "12", 1 to "10"); see("Added 2 Bids!")
        add(0 to "34", 1 to "10"); see("Added 2 Bids!")
        ui.findByText("344")
        submitAndSee(40, before = 930)
    }

    @Test
    fun redBracketAndDigitBasedJodi() {
        openGame("9100000106", "Red Bracket", "Red Bracket Board")
        add(0 to "05", 1 to "10"); see("Bid Added!")
        add(0 to "16", 1 to "20"); see("Bid Added!")
        submitAndSee(30)
        next("Digit Based Jodi", "Digit Based Jodi Board")
        add(0 to "1", 1 to "2", 2 to "10"); see("Added 19 Bids (Left/Right Full)!")
        submitAndSee(190, before = 970)
    }

    @Test
    fun spDpTpAndChoicePana() {
        openGame("9100000107", "SP DP TP", "SP DP TP Board")
        tap("SP"); tap("TP")
        add(0 to "1", 1 to "10"); see("Added 13 Bids!")
        tap("DP")
        add(0 to "2", 1 to "10"); see("Added 9 Bids!")
        submitAndSee(220)
        next("Choice Pana SPDP", "Choice Pana SPDP Board")
        add(0 to "3", 1 to "1", 2 to "2", 3 to "10")
        tap("DP")
        add(0 to "1", 1 to "5", 2 to "1", 3 to "10")
        add(0 to "2", 1 to "0", 2 to "1", 3 to "10")
        ui.findByText("123"); ui.findByText("115"); ui.findByText("120")
        submitAndSee(30, before = 780)
    }

    @Test
    fun oddEvenAndTwoDigitsPanel() {
        openGame("9100000108", "Odd Even", "Odd Even Board")
        add(0 to "10"); see("Added Odd Digits!")
        tap("Even")
        add(0 to "20"); see("Added Even Digits!")
        submitAndSee(150)
        next("Two Digits Panel", "Two Digits Panel Board")
        add(0 to "12", 1 to "10"); see("Added 10 Bids!")
        add(0 to "90", 1 to "10"); see("Added 10 Bids!")
        submitAndSee(200, before = 850)
    }

    @Test
    fun badInputIsRefusedWithItsMessage() {
        openGame("9100000109", "SP Motor", "SP Motor Board")
        add(0 to "123", 1 to "10"); see("Invalid Motor (Strictly increasing, min 4 digits)")
        add(0 to "1234", 1 to ""); see("Enter Points")
        add(1 to "5"); see("Min bet 10")
        next("DP Motor", "DP Motor Board")
        add(0 to "1", 1 to "10"); see("Invalid Motor (Min 2 digits, No repeats, No start with 0)")
        next("Red Bracket", "Red Bracket Board")
        add(0 to "12", 1 to "10"); see("Invalid Red Bracket Jodi")
        next("Penal Group", "Panel Group Board")
        add(0 to "121", 1 to "10"); see("Invalid Pana")
        next("Two Digits Panel", "Two Digits Panel Board")
        add(0 to "11", 1 to "10"); see("Enter 2 different digits")
    }
}
