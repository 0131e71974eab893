/*
 * Runs a timed quiz of up to ten questions and exposes its progress as Compose state. startQuiz
 * picks the questions, resets the counters and starts a 15-second countdown. Either the countdown
 * running out or a user pick goes into handleAnswer, which scores the question and moves coins
 * through QuizManager. After a 1.5-second pause, handleAnswer either advances to the next question
 * and restarts the timer or marks the quiz finished. The isProcessingAnswer flag blocks a second
 * answer for the same question while feedback is showing.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager
import com.jalneto.madhurbazardgd8sara.data.repository.QuizQuestion
import com.jalneto.madhurbazardgd8sara.data.repository.QuizRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizViewModel(application: Application) : AndroidViewModel(application) {
    private val quizManager = QuizManager(application)
    
    var questions = mutableStateOf<List<QuizQuestion>>(emptyList())
    var currentQuestionIndex = mutableStateOf(0)
    var score = mutableStateOf(0)
    var coinsEarned = mutableStateOf(0)
    var isQuizFinished = mutableStateOf(false)
    var timeLeft = mutableStateOf(15)
    var selectedOptionIndex = mutableStateOf<Int?>(null)
    var isProcessingAnswer = mutableStateOf(false)
    var totalCoins = mutableStateOf(quizManager.getGoldCoins())

    private var timerJob: Job? = null

    fun getGoldCoins(): Int = quizManager.getGoldCoins()

    fun startQuiz(category: String) {
        // "Random" shuffles the whole pool, while a category keeps repository order. With fewer
        // than ten matches the quiz is shorter; with none, handleAnswer returns early and the quiz
        // never finishes.
        questions.value = if (category == "Random") {
            QuizRepository.getQuestions().shuffled().take(10)
        } else {
            QuizRepository.getQuestionsByCategory(category).take(10)
        }
        currentQuestionIndex.value = 0
        score.value = 0
        coinsEarned.value = 0
        isQuizFinished.value = false
        startTimer()
    }

    private fun startTimer() {
        // Cancelling first keeps a single countdown alive, so two jobs can never both decrement
        // timeLeft or both fire a timeout.
        timerJob?.cancel()
        timeLeft.value = 15
        timerJob = viewModelScope.launch {
            while (timeLeft.value > 0) {
                delay(1000)
                timeLeft.value--
            }
            // The timeout is scored through the same path as a tap.
            handleAnswer(-1) // Timeout
        }
    }

    fun handleAnswer(index: Int) {
        // This blocks a second tap, or a timeout, during the 1.5-second feedback window.
        if (isProcessingAnswer.value) return
        
        timerJob?.cancel()
        val question = questions.value.getOrNull(currentQuestionIndex.value) ?: return
        
        selectedOptionIndex.value = index
        isProcessingAnswer.value = true
        
        // A correct answer earns 10 and anything else costs 5, so 7 right and 3 wrong gives
        // coinsEarned 70 − 15 = 55.
        if (index == question.correctAnswerIndex) {
            score.value++
            val reward = 10
            coinsEarned.value += reward
            quizManager.addCoins(reward)
        } else {
            val penalty = 5
            coinsEarned.value -= penalty
            quizManager.deductCoins(penalty)
        }
        // The total is re-read from QuizManager rather than computed here, so the screen shows the
        // stored balance.
        totalCoins.value = quizManager.getGoldCoins()
        
        viewModelScope.launch {
            delay(1500) // Show feedback for 1.5 seconds
            selectedOptionIndex.value = null
            isProcessingAnswer.value = false
            // With 10 questions the last index is 9, so the pause after question 9 finishes the
            // quiz instead of advancing.
            if (currentQuestionIndex.value < questions.value.size - 1) {
                currentQuestionIndex.value++
                startTimer()
            } else {
                isQuizFinished.value = true
            }
        }
    }
}
