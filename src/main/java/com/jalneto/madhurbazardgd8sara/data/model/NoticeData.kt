package com.jalneto.madhurbazardgd8sara.data.model

/**
 * One withdraw notice; message is a non-null type, yet Gson can still leave it null.
 */
data class NoticeData(
    val message: String
)
