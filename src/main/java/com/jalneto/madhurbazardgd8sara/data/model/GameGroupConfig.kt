/*
 * Groups several game sub-keys under one display label and icon name.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GameGroupConfig(
    val label: String,
    val subKeys: List<String>,
    val iconName: String
)
