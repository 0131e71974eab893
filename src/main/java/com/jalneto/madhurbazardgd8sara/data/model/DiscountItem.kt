/*
 * Pairs an integer percentage with an integer amount; neither can be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class DiscountItem(
    val percentage: Int,
    val amount: Int
)
