package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GameGroupConfig
import com.jalneto.madhurbazardgd8sara.data.model.GameRateItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.utils.SessionManager

/** The main market's game groups, each read from the rates endpoint as "<key>" (the stake) and "<key>Value" (the payout). */
private val rateGroups = listOf(
    GameGroupConfig("Single Digit", listOf("singleDigit"), "digit"),
    GameGroupConfig("Jodi Digit", listOf("jodiDigit"), "jodi"),
    GameGroupConfig("Single Pana", listOf("singlePana"), "pana"),
    GameGroupConfig("Double Pana", listOf("doublePana"), "pana"),
    GameGroupConfig("Triple Pana", listOf("triplePana"), "pana"),
    GameGroupConfig("Half Sangam", listOf("halfSangam"), "sangam"),
    GameGroupConfig("Full Sangam", listOf("fullSangam"), "sangam"),
)

/** A rate as the converter hands it over: "10", 10 or 10.0 all show as "10". */
private fun rateText(v: Any?): String? = when (v) {
    // Null and blank rates both give null, so gameRateItems drops that key rather than showing it
    // empty. For example, 95.0 gives "95", 9.5 gives "9.5" and " 10 " gives "10".
    null -> null
    is Number -> v.toDouble().let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
    else -> v.toString().trim().takeIf { it.isNotEmpty() }
}

/** One item per configured key that the server rates (groups without rates are left out). */
internal fun gameRateItems(rates: Map<String, Any?>): List<GameRateItem> = rateGroups.flatMap { g ->
    g.subKeys.mapNotNull { key ->
        val rate = rateText(rates[key]) ?: return@mapNotNull null
        // The payout is read from the key plus "Value": "singleDigit" gives the stake and
        // "singleDigitValue" the payout. A missing payout shows "-" but keeps the item; only a
        // missing stake drops it.
        GameRateItem(g.label, g.iconName, key, rate, rateText(rates[key + "Value"]) ?: "-")
    }
}

/** The payout of each main-market game ("10 KA 95": a stake of 10 wins 95), with the top bar's back and language icons from the singletons. */
@Composable
fun GameRatesScreen(navController: NavController) {
    // SessionManager is made again on each recomposition. language is remembered, so only its
    // first read counts.
    val session = SessionManager(LocalContext.current)
    var language by remember { mutableStateOf(session.getLanguage()) }
    var items by remember { mutableStateOf<List<GameRateItem>?>(null) }
    var failed by remember { mutableStateOf(false) }
    // Keyed on Unit, the fetch runs once each time the screen enters composition, with no retry.
    LaunchedEffect(Unit) {
        try {
            val res = RetrofitClient.api.getGameRates("Bearer ${session.getToken()}")
            // A non-2xx response and a thrown exception both set failed. A successful null body
            // becomes an empty map, so it shows an empty list, not the error.
            if (res.isSuccessful) items = gameRateItems(res.body().orEmpty()) else failed = true
        } catch (e: Exception) {
            failed = true
        }
    }
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsGameRatesScreen.`lambda$_881453679` as @Composable () -> Unit)
            // The Hindi title shows only when language is exactly "hi"; any other value shows
            // English.
            Text(if (language == "hi") "\u0917\u0947\u092e \u0926\u0930\u0947\u0902" else "Game Rates", color = SaraText, fontSize = 20.sp,
                fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Flips between "hi" and "en" and saves the choice. A stored value other than the two
            // becomes "hi" on the first tap.
            @Suppress("UNCHECKED_CAST")
            IconButton(onClick = { language = if (language == "hi") "en" else "hi"; session.saveLanguage(language) },
                content = ComposableSingletonsGameRatesScreen.`lambda$_524516920` as @Composable () -> Unit)
        }
        // Copied to a local so the else branch can use it as non-null.
        val list = items
        // failed is checked first, so an error shows even though items is still null.
        when {
            failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Unable to load game rates", color = SaraMuted) }
            list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(list) { item ->
                    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(item.groupLabel, color = SaraText, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                            // For example, rate "10" and value "95" show "10 KA 95".
                            Text("${item.rate} KA ${item.value}", color = SaraGold, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
                        }
                    }
                }
            }
        }
    }
}
