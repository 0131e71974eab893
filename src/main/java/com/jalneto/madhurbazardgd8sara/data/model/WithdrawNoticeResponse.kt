package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Holds withdrawal notices from the data array, which may be null.
 */
data class WithdrawNoticeResponse(
    val data: List<NoticeData>?
)
