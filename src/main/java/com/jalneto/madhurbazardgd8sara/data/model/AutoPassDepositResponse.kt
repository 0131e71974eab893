/*
 * Gson reads the data array into a list of AutoDepositDto.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The list is null when the data key is absent.
 */
data class AutoPassDepositResponse(
    @SerializedName("data")
    val data: List<AutoDepositDto>?
)
