package com.jalneto.madhurbazardgd8sara.data.model

// UI Model
data class DepositTransactionItem(
    val id: String,
    val type: String,
    val amount: String,
    val status: String,
    val date: String,
    val dateTime: Long,
    val displayTime: String
)
