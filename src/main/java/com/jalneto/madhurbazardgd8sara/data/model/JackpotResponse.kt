/*
 * Wraps a payload of any type T with an optional list of jackpot results.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotResponse<T>(
    val data: T?,
    val results: List<JackpotResult>? = null
)
