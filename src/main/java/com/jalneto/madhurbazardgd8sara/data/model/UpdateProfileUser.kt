/*
 * Gson maps the nested user object, JSON _id becoming id; only name and userName may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileUser(
    @SerializedName("_id")
    val id: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("userName")
    val userName: String?
)
