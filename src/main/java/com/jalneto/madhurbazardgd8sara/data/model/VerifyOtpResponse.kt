/*
 * Result of OTP verification: flags, a message, and a nullable token and user.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class VerifyOtpResponse(
    val success: Boolean,
    val message: String,
    val isNewUser: Boolean,
    val isActive: Boolean,
    val token: String?,
    val user: UserDto?
)
