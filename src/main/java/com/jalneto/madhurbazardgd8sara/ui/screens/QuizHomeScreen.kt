package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Science
import androidx.compose.material.icons.filled.SportsCricket
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.repository.QuizManager
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.theme.FundPrimary
import com.jalneto.madhurbazardgd8sara.ui.theme.FundText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import kotlinx.coroutines.launch

/** The quiz subjects; a title is also the category of its questions in QuizRepository. */
private val quizSubjects = listOf(
    QuizSubject(1, "General Knowledge", Icons.Default.Lightbulb, Color(0xFFFFB800)),
    QuizSubject(2, "Science", Icons.Default.Science, Color(0xFF1E88E5)),
    QuizSubject(3, "History", Icons.Default.History, Color(0xFF8D6E63)),
    QuizSubject(4, "Sports", Icons.Default.SportsCricket, Color(0xFF43A047)),
    QuizSubject(5, "Maths", Icons.Default.Calculate, Color(0xFFE53935)),
    QuizSubject(6, "Geography", Icons.Default.Public, Color(0xFF00897B)),
)

/** The quiz home: a drawer, the coin balance, the subject grid and a quick quiz of mixed subjects. */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuizHomeScreen(navController: NavController, onBackToApp: () -> Unit, onLogout: () -> Unit) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val coins = remember { QuizManager(context).getGoldCoins() }
    val singletons = `ComposableSingletons$QuizHomeScreenKt`
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                NavigationDrawerItem(
                    label = singletons.`lambda$_771127039` as @Composable () -> Unit,
                    icon = singletons.`lambda$_1842955139` as @Composable () -> Unit,
                    selected = true,
                    onClick = { scope.launch(block = QuizHomeCloseDrawer(drawerState)) },
                )
                NavigationDrawerItem(
                    label = singletons.`lambda$1549552073` as @Composable () -> Unit,
                    icon = singletons.`lambda$_1980068283` as @Composable () -> Unit,
                    selected = false,
                    onClick = { scope.launch(block = QuizHomeBackToAppCloseDrawer(drawerState)); onBackToApp() },
                )
                NavigationDrawerItem(
                    label = singletons.`lambda$_1365629910` as @Composable () -> Unit,
                    icon = singletons.`lambda$_600282970` as @Composable () -> Unit,
                    selected = false,
                    onClick = { scope.launch(block = QuizHomeLeaderboardCloseDrawer(drawerState)); navController.navigate(Routes.QuizLeaderboard) },
                )
                NavigationDrawerItem(
                    label = singletons.`lambda$169766760` as @Composable () -> Unit,
                    icon = singletons.`lambda$935113700` as @Composable () -> Unit,
                    selected = false,
                    onClick = { scope.launch(block = QuizHomeLogoutCloseDrawer(drawerState)); onLogout() },
                )
            }
        },
    ) {
        Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = { scope.launch(block = QuizHomeOpenDrawer(drawerState)) },
                    content = singletons.`lambda$_199240192` as @Composable () -> Unit,
                )
                Text("Quiz Zone", color = FundText, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Card(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("Gold Coins: $coins", color = FundText, fontWeight = FontWeight.Bold)
                    Text("Withdraw", color = FundPrimary, fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable { navController.navigate(Routes.QuizWithdrawal) })
                }
            }
            Button(
                onClick = { navController.navigate("${Routes.QuizPlay}/Random") },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = FundPrimary),
                content = singletons.`lambda$_1176303388` as @Composable RowScope.() -> Unit,
            )
            LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(top = 12.dp)) {
                items(quizSubjects) { subject ->
                    Card(
                        onClick = QuizHomeSubjectClick(navController, subject),
                        modifier = Modifier.padding(6.dp),
                    ) { QuizHomeSubjectCardContent(subject)(this) }
                }
            }
        }
    }
}
