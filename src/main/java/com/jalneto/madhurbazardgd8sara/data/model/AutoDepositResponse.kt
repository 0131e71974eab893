/*
 * Wraps a list of AutoDepositItem records.
 */
package com.jalneto.madhurbazardgd8sara.data.model

/**
 * The list itself is nullable and has no default.
 */
data class AutoDepositResponse(
    val data: List<AutoDepositItem>?
)
