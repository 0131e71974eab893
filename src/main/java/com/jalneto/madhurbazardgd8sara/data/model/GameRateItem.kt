/*
 * Pairs one game key with its rate, value, group label and icon.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GameRateItem(
    val groupLabel: String,
    val icon: String,
    val gameKey: String,
    val rate: String,
    val value: String
)
