/*
 * Holds the same four nullable fields as AutoDepositDto, minus id.
 */
package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Has no key annotations, so the property names serve as the keys.
 */
data class AutoDepositItem(
    val amount: String?,
    val status: String?,
    val date: String?,
    val txnId: String?
)
