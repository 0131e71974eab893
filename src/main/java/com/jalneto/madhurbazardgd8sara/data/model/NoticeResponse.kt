/*
 * Wraps a list of notices read from the JSON "data" key; null if that key is absent.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class NoticeResponse(
    @SerializedName("data")   val data: List<NoticeItem>?
)
