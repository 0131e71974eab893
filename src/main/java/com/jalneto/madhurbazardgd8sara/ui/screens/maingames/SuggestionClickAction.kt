/*
 * Click callback that hands its stored string to onClick when invoked.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

internal class SuggestionClickAction(
    private val onClick: (String) -> Unit,
    private val pana: String,
) : () -> Unit {
    override fun invoke(): Unit = onClick(pana)
}
