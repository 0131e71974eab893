/*
 * Backs a form that withdraws quiz coins for rupees. The balance is read from QuizManager when the
 * view model is created and again after each withdrawal. submitWithdrawal checks the typed amount
 * against a 1000-coin minimum and the cached balance. After a 1.5-second delay it deducts the
 * coins, clears the input and calls onSuccess.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager

class QuizWithdrawViewModel(application: Application) : AndroidViewModel(application) {
    private val quizManager = QuizManager(application)
    
    var goldCoins = mutableStateOf(0)
    var amountInput = mutableStateOf("")
    var paymentMethod = mutableStateOf("bank")
    var isLoading = mutableStateOf(false)
    var noticeMessage = mutableStateOf("Quiz withdrawals are processed within 24 hours. Rate: 1000 Coins = ₹10.")

    init {
        refreshBalance()
    }

    fun refreshBalance() {
        goldCoins.value = quizManager.getGoldCoins()
    }

    /**
     * 100 coins make one rupee, so 1000 coins give 10.0, and blank or non-numeric input gives 0.0.
     */
    fun getRupeesValue(): Double {
        val coins = amountInput.value.toIntOrNull() ?: 0
        return coins / 100.0
    }

    fun submitWithdrawal(onSuccess: () -> Unit, onError: (String) -> Unit) {
        // Unparseable input becomes 0 and fails the minimum check.
        val coins = amountInput.value.toIntOrNull() ?: 0
        if (coins < 1000) {
            onError("Minimum withdrawal is 1000 coins (₹10)")
            return
        }
        // This compares against the cached goldCoins, which is refreshed only in init, in
        // refreshBalance and after a withdrawal.
        if (coins > goldCoins.value) {
            onError("Insufficient coin balance")
            return
        }
        
        isLoading.value = true
        
        // Posting to the main looper runs the deduction and the state updates on the main thread,
        // and isLoading stays true until then.
        Handler(Looper.getMainLooper()).postDelayed({
            quizManager.deductCoins(coins)
            refreshBalance()
            amountInput.value = ""
            isLoading.value = false
            onSuccess()
        }, 1500)
    }
}
