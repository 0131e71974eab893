/*
 * Wraps one nullable user profile read from the JSON key data.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundUserStatusResponse(
    @SerializedName("data") val user: AddFundUserProfile?
)
