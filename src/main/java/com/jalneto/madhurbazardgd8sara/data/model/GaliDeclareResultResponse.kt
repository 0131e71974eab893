/*
 * Pairs a success flag with a list of declared game results.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliDeclareResultResponse(
    val success: Boolean,
    val results: List<GaliDeclareResult>
)
