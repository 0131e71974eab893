package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Looks
import androidx.compose.material.icons.filled.LooksOne
import androidx.compose.material.icons.filled.LooksTwo
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText

/** The Gali Desawar play types; each opens the play screen of its route. */
val galiGameTypes = listOf(
    GameTypeM("left_digit", "Left Digit", Icons.Default.LooksOne, 1, Routes.LeftDigitGaliDisawar),
    GameTypeM("right_digit", "Right Digit", Icons.Default.LooksTwo, 2, Routes.RightDigitGaliDisawar),
    GameTypeM("jodi_digit", "Jodi", Icons.Default.Looks, 3, Routes.JodiGaliDisawar),
)

/** A Gali Desawar market's game types. */
@Composable
fun GaliDisawarBazarScreen(navController: NavController, gameName: String, openTime: String) {
    val items = galiGameTypes.sortedBy { it.order }
    val itemContent = GaliBazarGameTypeCards(items, gameName, openTime, navController)
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Text(gameName, color = SaraText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("Open: $openTime", color = SaraText, fontSize = 13.sp)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.padding(top = 12.dp),
        ) {
            items(items.size) { index -> itemContent(this, index, currentComposer, 0) }
        }
    }
}

/** One game type: its icon over its name. */
fun GameTypeCard(gameType: GameTypeM, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(gameType.icon, contentDescription = null, tint = SaraGold, modifier = Modifier.size(36.dp))
                Text(gameType.name, color = SaraText, fontWeight = FontWeight.Bold)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Opens the play screen of [gameType] for the market. */
internal class GaliBazarOpenGameType(
    private val gameName: String,
    private val openTime: String,
    private val navController: NavController,
    private val gameType: GameTypeM,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("${gameType.route}/$gameName/$openTime")
    }
}
