/*
 * Wraps the result history list Gson reads from the "data" key, which is null when absent.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class StarlineResultHistoryResponse(

    @SerializedName("data")
    val data: List<StarlineResult>?
)
