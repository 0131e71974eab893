/*
 * Wraps the list of DeclaredResult items read from the JSON key "results".
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class DeclaredResultResponse(
    @SerializedName("results") val results: List<DeclaredResult>
)
