/*
 * Holds a coupon code with its discount, percentage and original amount as integers.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GeneratedCoupon(
    val code: String,
    val discount: Int,
    val percentage: Int,
    val originalAmount: Int
)
