/*
 * Carries a response's success flag together with its message text.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GeneralResponse(
    val success: Boolean,
    val message: String
)
