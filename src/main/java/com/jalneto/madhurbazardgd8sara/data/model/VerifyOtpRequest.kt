/*
 * Carries the phone, OTP, email and optional name sent for OTP verification.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class VerifyOtpRequest(
    val phone: String,
    val otp: String,
    val email: String,
    val name: String?,
    val fcmToken: String = ""
)
