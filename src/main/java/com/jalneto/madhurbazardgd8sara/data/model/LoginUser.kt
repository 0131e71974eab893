package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The user of a login or register reply; only id is required, the flags may be absent.
 */
data class LoginUser(
    @SerializedName("_id") val id: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("isActive") val isActive: Boolean?
)
