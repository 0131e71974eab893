/*
 * Carries bank details to send, using the same snake_case keys as BankDetails.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike BankDetails, every field here is non-null, so all five must be supplied.
 */
data class BankUpdatePayload(
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("ifsc_code")
    val ifscCode: String,
    @SerializedName("account_holder_name")
    val accountHolderName: String,
    @SerializedName("branch_name")
    val branchName: String
)
