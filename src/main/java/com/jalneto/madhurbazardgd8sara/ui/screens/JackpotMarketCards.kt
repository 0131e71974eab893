/*
 * Draws one jackpot market card for each lazy-grid cell by looking up the market at that index in
 * a captured list. The view model supplies the jodi digit. The countdown is active only for an
 * open market whose id equals primaryOpenId. Clicking an open market navigates to its JackpotBazar
 * route. Clicking a closed one writes the market into the shared selectedMarketForLock state.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket
import com.jalneto.madhurbazardgd8sara.viewmodel.JackpotViewModel

class JackpotMarketCards(
    private val items: List<JackpotMarket>,
    private val vm: JackpotViewModel,
    private val primaryOpenId: String?,
    private val navController: NavController,
    private val selectedMarketForLock: MutableState<JackpotMarket?>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(gridScope: LazyGridItemScope, index: Int) {
        val market = items[index]
        val jodi = vm.getJodiDigit(market)
        val isCountdown = market.is_open && market._id == primaryOpenId
        // Remembered with market and navController as keys, so recomposition keeps the same lambda
        // until either of them changes.
        val onCardClick: () -> Unit = remember(market, navController) {
            {
                if (market.is_open) {
                    // The route joins name and time; for example, game "X" opening at "10:00"
                    // gives JackpotBazar/X/10:00.
                    navController.navigate("JackpotBazar/${market.game_name}/${market.open_time}")
                } else {
                    selectedMarketForLock.value = market
                }
            }
        }
        KingJackpotGameCard(
            market = market,
            jodiDigit = jodi,
            isCountdownActive = isCountdown,
            onClick = onCardClick
        )
    }
}
