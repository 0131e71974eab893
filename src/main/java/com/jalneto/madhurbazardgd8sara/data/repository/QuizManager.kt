/*
 * Keeps a gold-coin balance as an Int in the private "QuizData" preferences file, reading it fresh
 * on each call and saving changes with apply().
 */
package com.jalneto.madhurbazardgd8sara.data.repository

import android.content.Context
import android.content.SharedPreferences

class QuizManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("QuizData", Context.MODE_PRIVATE)

    fun getGoldCoins(): Int {
        return prefs.getInt(KEY_GOLD_COINS, 0)
    }

    fun getRupeesValue(): Double {
        // 100 coins make one rupee, so 250 coins give 2.5.
        return getGoldCoins() / 100.0
    }

    fun addCoins(amount: Int) {
        val current = getGoldCoins()
        prefs.edit().putInt(KEY_GOLD_COINS, current + amount).apply()
    }

    fun deductCoins(amount: Int): Boolean {
        val current = getGoldCoins()
        // A short balance returns false and leaves the stored value untouched.
        return if (current >= amount) {
            prefs.edit().putInt(KEY_GOLD_COINS, current - amount).apply()
            true
        } else {
            false
        }
    }

    companion object {
        private const val KEY_GOLD_COINS = "gold_coins"
    }
}
