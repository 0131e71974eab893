/*
 * Turns a market into a no-argument callback that opens its chart route, encoding spaces in the
 * game name as %20.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket

internal class GaliChartNavAction(
    private val market: GaliMarket,
    private val navController: NavController,
) : () -> Unit {

    fun openChart() {
        // Only spaces are encoded; a name with '/' would split the route.
        val gameName = market.game_name.replace(" ", "%20")
        navController.navigate("galidisawar_chart/$gameName")
    }

    override fun invoke() {
        openChart()
    }
}
