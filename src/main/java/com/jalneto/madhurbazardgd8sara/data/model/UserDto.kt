/*
 * User record with underscored names kept as written; only name and fcmToken are nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class UserDto(
    val _id: String,
    val is_active: Boolean,
    val phone: String,
    val name: String?,
    val email: String,
    val walletBalance: Double,
    val fcmToken: String?
)
