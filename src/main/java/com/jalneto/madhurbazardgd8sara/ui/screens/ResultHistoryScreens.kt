package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResult
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite

/** One declared result: what it is of, when, and the value. */
@Composable
fun ResultHistoryCard(title: String, subtitle: String, value: String) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = saraText, fontWeight = FontWeight.Bold)
                Text(subtitle, color = SaraMuted, fontSize = 12.sp)
            }
            Text(value, color = saraText, fontWeight = FontWeight.Bold, fontSize = 20.sp)
        }
    }
}

/** The declared jackpot results, newest first, as the server lists them. */
@Suppress("UNCHECKED_CAST")
@Composable
fun JackpotResultHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    val results = remember { mutableStateOf<List<JackpotResult>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        try {
            val auth = "Bearer ${SessionManager(context).token}"
            val res = withContext(Dispatchers.IO, JackpotResultHistoryRequest(auth))
            if (res.isSuccessful) results.value = res.body()?.results ?: emptyList() else error.value = "Failed to load results: ${res.code()}"
        } catch (e: Exception) {
            error.value = e.message ?: "Failed to load results"
        }
    }
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraGold).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsResultHistoryScreensKt.`getLambda$1360184395$app_release`() as @Composable () -> Unit)
            Text("Jackpot Result History", color = saraText, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        val list = results.value
        Box(Modifier.fillMaxSize().padding(12.dp)) {
            when {
                error.value != null -> Text(error.value!!, color = StatusRed, modifier = Modifier.align(Alignment.Center))
                list == null -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = SaraGold)
                list.isEmpty() -> Text("No results yet", color = SaraMuted, modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(
                        list.size,
                        JackpotResultHistoryKeyAt({ i, r -> "$i ${(r as JackpotResult).date}" }, list) as (Int) -> Any,
                        JackpotResultHistoryNullContentType(list),
                    ) { index ->
                        // The row closure's own invoke is composable but not a Function3 the list can call, so it is called here.
                        JackpotResultHistoryRows(list).invoke(this, index)
                    }
                }
            }
        }
    }
}

/** The starline results the server holds, newest first as it sends them: slot, date and "digit-panna". */
@Suppress("UNCHECKED_CAST")
@Composable
fun StarlineResultHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    var results by remember { mutableStateOf<List<StarlineResult>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        try {
            val token = SessionManager(context).getToken()
            val res = withContext(Dispatchers.IO, StarlineResultHistoryRequest("Bearer $token"))
            if (res.isSuccessful) results = res.body()?.data ?: emptyList() else error = "Failed to load results: ${res.code()}"
        } catch (e: Exception) {
            error = e.message ?: "Failed to load results"
        }
    }
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraWhite).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() },
                content = ComposableSingletonsResultHistoryScreensKt.`getLambda$1360184395$app_release`() as @Composable () -> Unit)
            Text("Starline Result History", color = SaraText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        val list = results
        when {
            error != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(error!!, color = StatusRed) }
            list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No results yet", color = SaraMuted) }
            else -> {
                val card = StarlineResultHistoryRows(list)
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(
                        list.size,
                        StarlineResultHistoryKeyAt({ i, r -> "$i:${(r as StarlineResult).market}:${r.date}" }, list) as (Int) -> Any,
                        StarlineResultHistoryNullContentType(list),
                    ) { index -> card.invoke(this, index) }
                }
            }
        }
    }
}
