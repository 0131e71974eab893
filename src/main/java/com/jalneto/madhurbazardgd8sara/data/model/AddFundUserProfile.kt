/*
 * Holds a user's name, phone, email and active flag; the JSON key name fills userName.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundUserProfile(
    @SerializedName("name") val userName: String?,
    val phone: String?,
    val email: String?,
    @SerializedName("is_active") val isActive: Boolean? = true
)
