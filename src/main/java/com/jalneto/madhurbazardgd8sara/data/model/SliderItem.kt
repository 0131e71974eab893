/*
 * Gson model for one slider entry; both the id and the image may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class SliderItem(
    @SerializedName("_id") val id: String?,
    @SerializedName("image") val image: String?
)
