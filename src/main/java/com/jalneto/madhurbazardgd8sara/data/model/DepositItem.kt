package com.jalneto.madhurbazardgd8sara.data.model

// API Deposit Item
data class DepositItem(
    val amount: String?,
    val status: String?,
    val date: String?,
    val isDebit: Boolean? = null
)
