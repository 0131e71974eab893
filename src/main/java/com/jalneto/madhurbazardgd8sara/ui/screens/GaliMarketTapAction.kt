/*
 * Turns a market into a no-argument tap callback: it either navigates with the game name and open
 * time in the route, or writes two caller-owned Compose states that drive a closed-market dialog.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket

internal class GaliMarketTapAction(
    private val market: GaliMarket,
    private val navController: NavController,
    private val selectedMarket: MutableState<GaliMarket?>,
    private val showClosedDialog: MutableState<Boolean>,
) : () -> Unit {

    // Open markets navigate to play; closed ones raise the "closed" dialog.
    fun onTap() {
        if (market.is_open) {
            val gameName = market.game_name.replace(" ", "%20")
            // The open time becomes the third path segment, so a time like "10 AM" is sent as
            // "10%20AM".
            val openTime = market.open_time.replace(" ", "%20")
            navController.navigate("Gakidesawar/$gameName/$openTime")
        } else {
            // Storing the market along with the flag lets the dialog know which market it
            // describes.
            selectedMarket.value = market
            showClosedDialog.value = true
        }
    }

    override fun invoke() {
        onTap()
    }
}
