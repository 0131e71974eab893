/*
 * Login reply whose message, token, error and nested user are all nullable, so any of them may be
 * missing.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("user")
    val user: LoginUser?
)
