package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import server.StandInServer

class QuizTest : AppTest() {
    /**
     * Reads the stored coin balance through a fresh manager each time.
     */
    private val coins get() = QuizManager(RuntimeEnvironment.getApplication()).getGoldCoins()

    /** A user the admin has blocked signs in with the MPIN and gets the quiz home in place of the markets. */
    private fun openQuizHome(phone: String) {
        signUp(phone)
        ui.waitFor("SARA 777")
        StandInServer.setActive(phone, false)
        // Restarting makes the app sign in again after the server marks the user inactive.
        restart().waitFor("Login With Mpin")
        ui.type(ui.textFields()[0], "1234")
        ui.click(ui.findByText("Login"))
        ui.waitFor("Quiz Zone")
    }

    @Test
    fun aRoundScoresRightAnswersUpAndWrongOnesDown() {
        openQuizHome("9100000301")
        ui.click(ui.findByText("Science"))
        listOf("Mars", "Oxygen", "100 °C").forEachIndexed { i, answer ->
            ui.waitFor("Question ${i + 1}/4", substring = true)
            ui.click(ui.findByText(answer))
        }
        ui.waitFor("Question 4/4", substring = true)
        ui.click(ui.findByText("Heart"))
        ui.waitFor("Score: 3/4")
        ui.findByText("Coins earned: 25")
        // The score screen and the stored balance must agree.
        assertEquals(25, coins)
    }

    @Test
    fun aWithdrawalMustBeWithinTheMinimumAndTheBalance() {
        // Coins are added on the device before sign-in and must show on the withdrawal screen.
        QuizManager(RuntimeEnvironment.getApplication()).addCoins(1500)
        openQuizHome("9100000302")
        ui.click(ui.findByText("Withdraw"))
        ui.waitFor("Gold Coins: 1500")
        ui.type(ui.textFields()[0], "500")
        ui.click(ui.findByText("WITHDRAW"))
        // 500 is below the minimum, 2000 is above the 1500 held, and 1200 leaves 1500 - 1200 =
        // 300.
        waitForToast("Minimum withdrawal is 1000 coins (₹10)")
        ui.type(ui.textFields()[0], "2000")
        ui.click(ui.findByText("WITHDRAW"))
        waitForToast("Insufficient coin balance")
        ui.type(ui.textFields()[0], "1200")
        ui.click(ui.findByText("WITHDRAW"))
        ui.waitFor("Gold Coins: 300")
        assertEquals(300, coins)
    }

    @Test
    fun theLeaderboardShowsTheUsersOwnCoins() {
        QuizManager(RuntimeEnvironment.getApplication()).addCoins(2000)
        openQuizHome("9100000303")
        ui.click(ui.findByText("Menu"))
        ui.click(ui.findByText("Leaderboard"))
        ui.waitFor("Global Leaderboard")
        val texts = ui.texts()
        // The board must hold only the user's own row.
        assertEquals(listOf("#1", "You", "2000"), texts.subList(texts.indexOf("#1"), texts.size))
    }
}
