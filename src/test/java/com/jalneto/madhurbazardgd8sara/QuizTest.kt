package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class QuizTest : AppTest() {
    private val coins get() = QuizManager(RuntimeEnvironment.getApplication()).getGoldCoins()

    private fun openQuiz(route: String) {
        launch().waitFor("NEXT")
        controller.get().navController.navigate(route)
    }

    @Test
    fun aRoundScoresRightAnswersUpAndWrongOnesDown() {
        openQuiz("quiz_play/Science")
        listOf("Mars", "Oxygen", "100 °C").forEachIndexed { i, answer ->
            ui.waitFor("Question ${i + 1}/4", substring = true)
            ui.click(ui.findByText(answer))
        }
        ui.waitFor("Question 4/4", substring = true)
        ui.click(ui.findByText("Heart"))
        ui.waitFor("Score: 3/4")
        ui.findByText("Coins earned: 25")
        assertEquals(25, coins)
    }

    @Test
    fun aWithdrawalMustBeWithinTheMinimumAndTheBalance() {
        QuizManager(RuntimeEnvironment.getApplication()).addCoins(1500)
        openQuiz("quiz_withdrawal")
        ui.waitFor("Gold Coins: 1500")
        ui.type(ui.textFields()[0], "500")
        ui.click(ui.findByText("WITHDRAW"))
        assertEquals("Minimum withdrawal is 1000 coins (₹10)", ShadowToast.getTextOfLatestToast())
        ui.type(ui.textFields()[0], "2000")
        ui.click(ui.findByText("WITHDRAW"))
        assertEquals("Insufficient coin balance", ShadowToast.getTextOfLatestToast())
        ui.type(ui.textFields()[0], "1200")
        ui.click(ui.findByText("WITHDRAW"))
        ui.waitFor("Gold Coins: 300")
        assertEquals(300, coins)
    }

    @Test
    fun theLeaderboardRanksTheUserAmongThePlayers() {
        QuizManager(RuntimeEnvironment.getApplication()).addCoins(2000)
        openQuiz("quiz_leaderboard")
        ui.waitFor("Global Leaderboard")
        val texts = ui.texts()
        assertEquals(listOf("#1", "Rahul", "2450", "#2", "You", "2000"), texts.subList(texts.indexOf("#1"), texts.indexOf("#1") + 6))
    }
}
