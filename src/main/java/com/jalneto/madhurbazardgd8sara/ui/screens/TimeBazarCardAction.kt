/*
 * Click handler for one game-type card: invoking it passes the stored navigation controller, type,
 * game, market data and session to handleNavigation.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse

internal class TimeBazarCardAction(
    val navController: NavController,
    val typeName: String,
    val gameName: String,
    val marketData: MarketGameResponse,
    val currentSession: String
) : () -> Unit {
    override fun invoke() {
        handleNavigation(navController, typeName, gameName, marketData, currentSession)
    }
}
