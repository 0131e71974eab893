package com.jalneto.madhurbazardgd8sara.data.model

// API Response
data class DepositHistoryResponse(
    val transactions: List<DepositItem>?
)
