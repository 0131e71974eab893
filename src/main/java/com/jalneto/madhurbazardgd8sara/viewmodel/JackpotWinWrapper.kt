package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.JackpotWinItem

/**
 * 🔥 1. Ek Data Class banayein jo Jackpot aur uska Flag dono rakhegi
 */
data class JackpotWinWrapper(
    val item: JackpotWinItem, // Aapka original Jackpot data
    var isConsumed: Boolean = false // Check karega ke ye item consume hua ya nahi
)
