/*
 * Display-ready withdrawal row that keeps the shown date text apart from the date used for
 * filtering.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class WithdrawTransactionUI(
    val id: String,
    val amount: String,
    val status: String,
    val displayDate: String,
    val filterDate: String
)
