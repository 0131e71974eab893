/*
 * Carries a phone number, which Gson writes under the JSON key "phone".
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class CheckUserRequest(@SerializedName("phone") val phone: String)
