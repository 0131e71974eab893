/*
 * Holds a transaction prepared for display, with its timestamp as a Long and separate date strings
 * for showing and for filtering.
 */
package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Unlike TransactionItem, the balances here are read-only, and isDeposit has no default, so every
 * caller must supply it.
 */
data class TransactionUI(
    val key: String,
    val amount: Double,
    val status: String,
    val type: String,
    val dateTime: Long,
    val displayDate: String,     // For UI display
    val filterDate: String,      // For filter comparison
    val transactionId: String? = null,
    val bankRefId: String? = null,
    val previousBalance: Double = 0.0,
    val newBalance: Double = 0.0,
    val isDeposit: Boolean
)
