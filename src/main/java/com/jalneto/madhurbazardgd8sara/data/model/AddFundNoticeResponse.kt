/*
 * Wraps a nullable list of notices read from the data key.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class AddFundNoticeResponse(
    val data: List<AddFundNotice>?
)
