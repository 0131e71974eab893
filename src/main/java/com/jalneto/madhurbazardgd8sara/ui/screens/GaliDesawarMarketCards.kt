package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket
import com.jalneto.madhurbazardgd8sara.viewmodel.GaliDesawarViewModel
import kotlin.jvm.internal.Lambda

// Grid cell content: one premium card per Gali market.
class GaliDesawarMarketCards(
    private val items: List<GaliMarket>,
    private val viewModel: GaliDesawarViewModel,
    private val navController: NavController,
    private val selectedMarket: MutableState<GaliMarket?>,
    private val showClosedDialog: MutableState<Boolean>,
) : Lambda<Unit>(4), @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index comes from the grid and must be within items.
        val market = items[index]
        // Read during composition, so the digit updates only when this cell recomposes.
        val jodiDigit = viewModel.getJodiDigit(market)

        // Keyed on market and navController. If either changes, a new action is built. Otherwise
        // the cell keeps the same callback instance across recompositions. The two MutableStates
        // are not keys, so replacing those state objects would leave the old ones captured.
        val onTap = remember(market, navController) {
            GaliMarketTapAction(
                market = market,
                navController = navController,
                selectedMarket = selectedMarket,
                showClosedDialog = showClosedDialog
            )
        }

        // Uses the same keys as onTap, so both callbacks always refer to the same market.
        val onShowChart = remember(market, navController) {
            GaliChartNavAction(
                market = market,
                navController = navController
            )
        }
        PremiumGaliCard(market, jodiDigit, onTap, onShowChart)
    }
}
