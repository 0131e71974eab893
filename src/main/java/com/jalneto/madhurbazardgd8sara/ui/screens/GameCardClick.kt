/*
 * Decides what a tap on a market card does, checked in order. An inactive user gets nothing, and a
 * long toast appears when betting is off. A game whose status contains "Running" in any case opens
 * its route. Any other game is stored and the closed-game dialog is raised.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import unnamed.*
import unnamed.StateHolder

internal class GameCardClick(
    internal val isUserActive: Boolean,
    internal val isBettingAllowed: Boolean,
    internal val context: Context,
    internal val game: MarketGameUI,
    internal val navController: NavController,
    internal val selectedClosedGame: StateHolder<MarketGameUI>,
    internal val showClosedDialog: StateHolder<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isUserActive) {
            return
        }
        if (!isBettingAllowed) {
            Toast.makeText(context, "Betting is disabled. Contact Admin.", 1).show()
            return
        }
        if (game.status.contains("Running", ignoreCase = true)) {
            // The route is built from originalName, not from any display name.
            navController.navigate("TimeBazar/" + game.originalName)
            return
        }
        setSelectedClosedGame(selectedClosedGame, game)
        setShowClosedDialog(showClosedDialog, true)
    }
}
