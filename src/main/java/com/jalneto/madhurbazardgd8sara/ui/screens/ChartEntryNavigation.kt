/*
 * Wraps navigation to a chart entry's route in a no-argument function object, so it can serve
 * directly as a click callback.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartEntry

internal class ChartEntryNavigation(
    private val navController: NavController,
    private val entry: ChartEntry,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(entry.route)
    }
}
