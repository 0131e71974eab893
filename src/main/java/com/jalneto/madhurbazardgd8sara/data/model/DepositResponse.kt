/*
 * Gson fills this from the JSON "transactions" key; the list may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class DepositResponse(
    @SerializedName("transactions") val transactions: List<DepositDto>?
)
