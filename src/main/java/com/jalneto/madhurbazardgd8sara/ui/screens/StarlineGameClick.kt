/*
 * Handles a click on a Starline game: an open game navigates to the StarlineBazar route, and a
 * closed game is stored in the shared selectedClosedGame state.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.StarlineGame

internal class StarlineGameClick(
    private val game: StarlineGame,
    private val navController: NavController,
    private val selectedClosedGame: MutableState<StarlineGame?>
) : Function0<Unit> {
    override fun invoke() {
        if (game.isOpen) {
            // For example, a game named X navigates to the route StarlineBazar/X.
            navController.navigate("StarlineBazar/${game.gameName}")
        } else {
            // Closed games are only remembered as the selected one
            selectedClosedGame.value = game
        }
    }
}
