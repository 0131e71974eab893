package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

// Server se aane wala data model
data class UserBankDetailsResponse(
    @SerializedName("bank_details") val bankDetails: BankDetails?,
    @SerializedName("upi_id") val upiDetails: UpiDetails?
)
