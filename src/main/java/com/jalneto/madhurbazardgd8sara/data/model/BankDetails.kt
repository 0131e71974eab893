/*
 * Gson reads a user's bank account details from JSON with snake_case keys into camelCase
 * properties.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a partial record still parses and callers must handle gaps.
 */
data class BankDetails(
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("ifsc_code")
    val ifscCode: String?,
    @SerializedName("account_holder_name")
    val accountHolderName: String?,
    @SerializedName("branch_name")
    val branchName: String?
)
