/*
 * Holds one leaderboard entry: a display name, its score and its rank.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

data class LeaderboardUser(
    val name: String,
    val score: Int,
    val rank: Int
)
