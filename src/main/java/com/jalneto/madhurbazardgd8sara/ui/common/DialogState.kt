/*
 * Holds what MessageDialog shows: whether it appears, its title colour kind, title and message.
 */
package com.jalneto.madhurbazardgd8sara.ui.common

data class DialogState(
    val visible: Boolean = false,
    val type: String = "success",
    val title: String = "",
    val message: String = ""
)
