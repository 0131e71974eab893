/*
 * Holds one transaction with a LocalDateTime timestamp and optional transaction and bank
 * references.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import java.time.LocalDateTime

/**
 * previousBalance and newBalance are var, so they can be set after construction, and both start at
 * 0.0.
 */
data class TransactionItem(
    val key: String,
    val dateTime: LocalDateTime,
    val amount: Double,
    val status: String,
    val type: String,
    val transactionId: String? = null,
    val bankReferenceId: String? = null,
    var previousBalance: Double = 0.0,
    var newBalance: Double = 0.0
)
