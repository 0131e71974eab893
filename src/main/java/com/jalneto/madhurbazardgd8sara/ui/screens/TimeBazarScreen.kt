/*
 * Renders one market's game-type picker: a top bar with the market title, session and wallet
 * balance, then a two-column grid of game cards, a loader, or an empty message. TimeBazarScreen
 * reads its state from TimeBazarViewModel and HomeViewModel and starts the details fetch when the
 * game name changes. Each card takes its icon from getGameUIConfig and its label from
 * getDisplayGameName, both computed from the raw type name. A tap goes to handleNavigation, which
 * stores marketData and the session on the current back stack entry and then navigates to a route
 * built from the type name and the market name.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.outlined.SentimentDissatisfied
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import com.jalneto.madhurbazardgd8sara.viewmodel.TimeBazarViewModel
import java.util.Locale
import unnamed.*

private val GamePageBg = Color(0xFFF0F0F0)
/**
 * Gold is the default tint of TimeDiceIcon and the colour of every icon that getGameUIConfig
 * builds, as well as the loading spinner.
 */
private val GamePageGold = Color(0xFFF4B41A)
/**
 * Unlike the other colours here this one is internal, so other files in the module can use it.
 */
internal val GamePageText = Color(0xFF333333)
private val GamePageMuted = Color(0xFF888888)
private val GamePageDivider = Color(0xFFE8E8E8)

/**
 * Reads the view models' state during composition, so the screen redraws whenever the loading
 * flag, the game list, the market data or the bid message change. The loading branch is tested
 * before the empty check, so the empty message never shows while a fetch is running.
 */
@Composable
fun TimeBazarScreen(
    navController: NavController,
    gameName: String,
    passedMarketData: MarketGameResponse? = null,
    viewModel: TimeBazarViewModel = viewModel(),
    homeViewModel: HomeViewModel = viewModel()
) {
    val context = LocalContext.current

    // Keyed on gameName only, so the effect runs again when the market changes but not when
    // passedMarketData alone changes. When data was passed in, marketData is set before
    // fetchGameDetails is called, so it already holds a value during the fetch.
    LaunchedEffect(gameName) {
        if (passedMarketData != null) {
            viewModel.marketData.value = passedMarketData
            viewModel.fetchGameDetails(gameName)
        } else {
            viewModel.fetchGameDetails(gameName)
        }
    }

    val bidMessage = viewModel.bidMessage.value
    // Clearing the message after the toast puts the key back to null, so the same text arriving
    // again later changes the key and shows again.
    LaunchedEffect(bidMessage) {
        if (bidMessage != null) {
            Toast.makeText(context, bidMessage, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }

    val marketData = viewModel.marketData.value
    val finalGameList = viewModel.finalGameList.value
    val isLoading = viewModel.isLoading.value
    val currentSession = viewModel.currentSession
    // The balance is converted to Double, so the whole-number check below works the same for any
    // numeric value the view model holds.
    val balance = homeViewModel.userBalance.value.toDouble()
    // Whole balances are shown without decimals
    val formattedBalance = if (balance % 1.0 == 0.0) {
        balance.toInt().toString()
    } else {
        // A fractional balance always gets two decimals, for example 12.5 becomes "12.50" while
        // 12.0 became "12" above. The format uses the device's default locale, so the decimal
        // separator follows it.
        String.format("%.2f", balance)
    }
    val games = remember(finalGameList) { finalGameList }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamePageBg)
            .statusBarsPadding()
    ) {
        // The market name is uppercased with Locale.ROOT, so the result does not change with the
        // device language. For example "kalyan" in session "OPEN" gives "KALYAN OPEN GAME".
        TimeBazarTopBar(
            title = "${gameName.uppercase(Locale.ROOT)} $currentSession GAME",
            balance = formattedBalance,
            onBack = { navController.popBackStack() }
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = GamePageDivider
        )

        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = GamePageGold)
            }
        } else if (games.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Outlined.SentimentDissatisfied,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = GamePageMuted
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = "No Game Options Available",
                        color = GamePageMuted
                    )
                }
            }
        } else {
            // Two fixed columns with 1dp gaps. The padding is zero, so the cards reach the screen
            // edges.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // Each cell holds the raw type name from the view model. The click hands over the
                // market name and the marketData and session read in this composition, so
                // handleNavigation gets the values on screen at the time of the tap.
                items(games) { typeName ->
                    TimeBazarGameCard(
                        gameName = typeName,
                        onClick = {
                            handleNavigation(navController, typeName, gameName, marketData, currentSession)
                        }
                    )
                }
            }
        }
    }
}

/**
 * The icon is chosen from the raw type name, but the label shows the display form. For example
 * "Jodi" gets the two-dot dice and the label "Jodi Digits". Long labels wrap to at most two lines.
 */
@Composable
fun TimeBazarGameCard(
    gameName: String,
    onClick: () -> Unit
) {
    val gameUIConfig = getGameUIConfig(gameName)

    val displayGameName = getDisplayGameName(gameName)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(GamePageBg)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 22.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(76.dp)
                    .shadow(3.dp, CircleShape)
                    .background(Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The icon lambda from getGameUIConfig is drawn centred inside the 76dp white
                // circle.
                gameUIConfig.iconContent()
            }

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = displayGameName,
                color = GamePageText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                maxLines = 2
            )
        }
    }
}

/**
 * The title has weight 1, so it takes all the width left between the back button and the balance
 * group and wraps to two lines instead of pushing the balance off screen.
 */
@Composable
fun TimeBazarTopBar(
    title: String,
    balance: String,
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null,
                tint = GamePageText
            )
        }

        Text(
            text = title,
            modifier = Modifier.weight(1.0f),
            color = GamePageText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            maxLines = 2
        )

        Row(
            modifier = Modifier.padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.AccountBalanceWallet,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = GamePageText
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = balance,
                color = GamePageText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Draws a 28dp outlined square with dots. A dotCount of exactly 1 gives one 7dp dot, and any other
 * value, including 0 or 3, gives two 6dp dots side by side.
 */
@Composable
fun TimeDiceIcon(
    dotCount: Int,
    tint: Color = GamePageGold
) {
    Box(
        modifier = Modifier
            .size(28.dp)
            .border(2.dp, tint, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        if (dotCount == 1) {
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(tint, CircleShape)
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(tint, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(tint, CircleShape)
                )
            }
        }
    }
}

/**
 * Exact matches, ignoring case, are renamed, so "jodi bulk" becomes "Jodi Digits Bulk" and "Panel
 * Group" becomes "Penal Group". Any other name, such as "Single Pana", is returned unchanged.
 */
private fun getDisplayGameName(typeName: String): String {
    return if (typeName.equals("Jodi", true)) "Jodi Digits" else {
        if (typeName.equals("Jodi Bulk", true)) "Jodi Digits Bulk" else {
            if (typeName.equals("Choice Panna SP DP", true)) "Choice Pana SPDP" else {
                if (typeName.equals("Panel Group", true)) "Penal Group" else typeName
            }
        }
    }
}

/**
 * Lowercases the name with Locale.ROOT and takes the first branch of the when that matches, so the
 * order of the substring tests decides the icon. The returned iconContent is a composable lambda
 * that TimeBazarGameCard calls inside its circle.
 */
@Composable
fun getGameUIConfig(name: String): GameUIConfig {
    val normalizedName = name.lowercase(Locale.ROOT)
    val gameIconTint = GamePageGold

    val config: GameUIConfig = when {
        normalizedName.contains("single digit bulk") -> {
            GameUIConfig(iconContent = { TimeDiceIcon(1, gameIconTint) })
        }
        normalizedName.contains("single digit") -> {
            GameUIConfig(iconContent = { TimeDiceIcon(1, gameIconTint) })
        }
        // Both words must appear, but they need not be next to each other. "Jodi Bulk" and "Group
        // Jodi" never reach the later group tests because a jodi branch catches them first.
        normalizedName.contains("jodi") && normalizedName.contains("bulk") -> {
            GameUIConfig(iconContent = { TimeDiceIcon(2, gameIconTint) })
        }
        normalizedName.contains("jodi") -> {
            GameUIConfig(iconContent = { TimeDiceIcon(2, gameIconTint) })
        }
        // Checked before the pana branches, so "Triple Pana" gets the Style icon here.
        normalizedName.contains("triple") -> {
            GameUIConfig(iconContent = {
                Icon(
                    imageVector = Icons.Default.Style,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = gameIconTint
                )
            })
        }
        normalizedName.contains("double pana") -> {
            GameUIConfig(iconContent = {
                Icon(
                    imageVector = Icons.Default.Casino,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = gameIconTint
                )
            })
        }
        normalizedName.contains("single pana") -> {
            GameUIConfig(iconContent = {
                Icon(
                    imageVector = Icons.Default.Style,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = gameIconTint
                )
            })
        }
        // Names containing "pana" or "panna" skip this whole nested chain and fall through to the
        // final else. For example "Choice Panna SP DP" gets the Style icon.
        !normalizedName.contains("pana") && !normalizedName.contains("panna") -> {
            // "panel" does not contain "pana", so "Panel Group" reaches this test and gets the
            // Group icon. The "penal" test also matches the display form that getDisplayGameName
            // produces.
            if (normalizedName.contains("panel group") || normalizedName.contains("penal")) {
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Group,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = gameIconTint
                    )
                })
            } else if (normalizedName.contains("motor")) {
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Speed,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = gameIconTint
                    )
                })
            } else if (normalizedName.contains("sangam")) {
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Hub,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = gameIconTint
                    )
                })
            } else if (normalizedName.contains("bracket")) {
                GameUIConfig(iconContent = { TimeDiceIcon(2, gameIconTint) })
            } else if (normalizedName.contains("odd even")) {
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Casino,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = gameIconTint
                    )
                })
            } else if (normalizedName.contains("group")) {
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Group,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = gameIconTint
                    )
                })
            } else {
                // Fallback for names no substring matches, for example "SP DP TP" or "Two Digits
                // Panel", which get the Add icon.
                GameUIConfig(iconContent = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = gameIconTint
                    )
                })
            }
        }
        else -> {
            GameUIConfig(iconContent = {
                Icon(
                    imageVector = Icons.Default.Style,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = gameIconTint
                )
            })
        }
    }

    return config
}

/**
 * Looks the type name up in a fixed table with exact, case-sensitive keys, unlike the
 * case-insensitive match in getDisplayGameName. For example "Jodi" on market "kalyan" navigates to
 * "JodiBoard/kalyan".
 */
fun handleNavigation(
    navController: NavController,
    typeName: String,
    gameName: String,
    marketData: MarketGameResponse?,
    currentSession: String
) {
    val routeMap: Map<String, String> = mapOf(
        "Single Digits" to "SingleDigit",
        "Single Pana" to "SinglePanaGame",
        "Single Digits Bulk" to "SingleDigitBulk",
        "Single Pana Bulk" to "SinglePanaBulk",
        "Jodi" to "JodiBoard",
        "Jodi Bulk" to "JodiDigitBulk",
        "Double Pana" to "Doublepana",
        "Double Pana Bulk" to "DoublePanaBulk",
        "Panel Group" to "PanelGroup",
        "Triple Pana" to "TripalPanaBoard",
        "Red Bracket" to "RedBrackets",
        "SP DP TP" to "SpDpTpBoard",
        "Choice Panna SP DP" to "ChoiceSpDpTp",
        "DP Motor" to "DPMotor",
        "SP Motor" to "SPMotor",
        "Group Jodi" to "GroupJodi",
        "Digit Based Jodi" to "DigitsBasedJodi",
        "Odd Even" to "OddEven",
        "Two Digits Panel" to "TwoDigitsPanel",
        "Half Sangam A" to "HalfSangamA",
        "Half Sangam B" to "HalfSangamB",
        "Full Sangam" to "FullSangam"
    )
    // An unknown type name returns here, before any state is written or any navigation happens, so
    // tapping its card does nothing.
    val routeBase = routeMap[typeName] ?: return

    // The values are written to the entry that is current before navigate, which is this screen's
    // entry. If there is no current entry or no handle, nothing is stored, but navigation still
    // goes ahead.
    navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
        savedStateHandle["marketData"] = marketData
        savedStateHandle["session"] = currentSession
    }

    // The market name is put into the route as it is, as the second path segment after the mapped
    // base.
    navController.navigate("$routeBase/$gameName")
}
