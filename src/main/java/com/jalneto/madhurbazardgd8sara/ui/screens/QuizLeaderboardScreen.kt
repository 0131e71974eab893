package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager
import com.jalneto.madhurbazardgd8sara.ui.theme.FundText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg

/** The user's own quiz coins as "You": the quiz is on the device, so the app has no other players' scores. */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuizLeaderboardScreen(navController: NavController) {
    val context = LocalContext.current
    // Always a single row: "You" with the device's own coin count, rank fixed at 1. It is read
    // once per entry into composition.
    val users = remember { listOf(LeaderboardUser("You", QuizManager(context).getGoldCoins(), 1)) }
    val singletons = `ComposableSingletons$QuizLeaderboardScreenKt`
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = singletons.`lambda$498532813` as @Composable () -> Unit)
            (singletons.`lambda$1041465868` as @Composable () -> Unit)()
        }
        // A lazy list of one row; more players would only need more entries in users.
        LazyColumn {
            items(users) { user ->
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Row(Modifier.padding(16.dp)) {
                        // The rank shows with a hash, e.g. rank 1 as "#1".
                        Text("#${user.rank}", color = FundText, fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 16.dp))
                        Text(user.name, color = FundText, modifier = Modifier.weight(1f))
                        // The score is the coin count from QuizManager, not a quiz score.
                        Text("${user.score}", color = FundText, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
