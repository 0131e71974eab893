package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Payload for updating UPI details
 */
data class UpiUpdatePayload(
    val paytmUpi: String,
    val phonepeUpi: String,
    val gpayUpi: String
)
