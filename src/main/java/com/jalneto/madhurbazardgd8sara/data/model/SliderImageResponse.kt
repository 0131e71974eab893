package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * A null data list means the "data" key was absent.
 */
data class SliderImageResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<SliderItem>?
)
