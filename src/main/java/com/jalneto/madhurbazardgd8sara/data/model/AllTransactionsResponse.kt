/*
 * Holds a RawTransaction list that may arrive under either of two keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Both lists default to null, so a caller must check each one.
 */
data class AllTransactionsResponse(
    val transactions: List<RawTransaction>? = null,
    val data: List<RawTransaction>? = null
)
