/*
 * One history entry with its amount and status kept as text, plus a Long dateTime beside the text
 * date fields.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class HistoryTransactionItem(
    val id: String,
    val type: String,
    val amount: String,
    val status: String,
    val date: String,
    val dateTime: Long,
    val displayTime: String
)
