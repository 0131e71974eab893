package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.components.SaraHomeText
import com.jalneto.madhurbazardgd8sara.ui.components.SidebarContent
import com.jalneto.madhurbazardgd8sara.ui.components.handleLogout
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.ui.components.menuIconLambda
import com.jalneto.madhurbazardgd8sara.ui.components.notificationsIconLambda
import com.jalneto.madhurbazardgd8sara.ui.theme.BrandGoldLight
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Home: the drawer, a bar with the menu, the language switch, the wallet and notifications, the notice, one entry each to
 * Starline, Jackpot and Gali Desawar, and the market list under the slider's pictures. Polling and the wallet loop run while Home is
 * resumed; a closed market's tap shows the closed dialog, and a user with no name is asked for one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel = viewModel()) {
    val context = LocalContext.current
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val selectedClosedGame = remember { mutableStateOf(MarketGameUI("", "", null, null, "Closed", "***-**-***")) }
    val showClosedDialog = remember { mutableStateOf(false) }
    val strings = LanguageManager.strings

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.startPolling()
                viewModel.startWalletLoop()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                viewModel.stopWalletLoop()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        HomeObserverDisposal(lifecycleOwner, observer, viewModel)
    }

    // A user the admin has not activated plays the quiz instead of the markets.
    if (!viewModel.isUserActive.value) {
        QuizHomeScreen(
            navController,
            onBackToApp = { viewModel.refreshAllData() },
            onLogout = { handleLogout(SessionManager(context), context, {}, navController) },
        )
        return
    }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            SidebarContent(
                userName = viewModel.currentUserName.value,
                phoneNumber = viewModel.currentUserPhone.value,
                showAll = viewModel.isUserActive.value,
                onClose = { scope.launch(block = HomeCloseDrawer(drawerState)) },
                navController = navController
            )
        }
    ) {
        Column(Modifier.fillMaxSize().background(SaraBg)) {
            Row(
                Modifier.fillMaxWidth().background(SaraGold).padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = { scope.launch(block = HomeOpenDrawer(drawerState)) },
                    content = menuIconLambda as @Composable () -> Unit
                )
                Text("SARA 777", color = SaraWhite, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // Names the other language; tapping it switches the AppStrings texts and saves the choice.
                Text(
                    if (LanguageManager.isEnglish) strings.hindi else strings.english,
                    color = SaraWhite, fontSize = 13.sp,
                    modifier = Modifier.clickable { LanguageManager.toggle(context) }.padding(8.dp)
                )
                // Tapping the balance fetches it again.
                Column(
                    Modifier.clickable { viewModel.refreshWalletOnly() }.padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(strings.navWallet, color = SaraWhite, fontSize = 11.sp)
                    Text("₹ ${viewModel.userBalance.value.toInt()}", color = SaraWhite, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
                IconButton(
                    onClick = { navController.safeNavigate(Routes.Notifications) },
                    content = notificationsIconLambda as @Composable () -> Unit
                )
            }
            Text(
                viewModel.noticeBoard.value,
                color = SaraHomeText, fontSize = 13.sp, maxLines = 1,
                modifier = Modifier.fillMaxWidth().background(BrandGoldLight).padding(horizontal = 12.dp, vertical = 8.dp).basicMarquee()
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                HomeEntry("Starline") { navController.safeNavigate(Routes.Starline) }
                HomeEntry("Jackpot") { navController.safeNavigate(Routes.Jackpot) }
                HomeEntry("Gali Desawar") { navController.safeNavigate(Routes.GaliDesawar) }
            }
            val games = viewModel.marketGames.value
            val sliders = viewModel.sliderImages.value
            LazyColumn(Modifier.fillMaxSize()) {
                if (sliders.isNotEmpty()) item {
                    HorizontalPager(rememberPagerState { sliders.size }, Modifier.fillMaxWidth().height(150.dp).padding(horizontal = 8.dp)) { page ->
                        AsyncImage(sliders[page], "Slider ${page + 1}", Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
                    }
                }
                items(
                    games.size,
                    null,
                    HomeContentTypeAt(
                        HomeNullContentType,
                        games
                    ),
                    HomeMarketCards(
                        games,
                        viewModel.isUserActive.value,
                        viewModel.isBettingAllowed.value,
                        context,
                        navController,
                        selectedClosedGame,
                        showClosedDialog
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }

    if (showClosedDialog.value) {
        AlertDialog(
            onDismissRequest = { showClosedDialog.value = false },
            title = { Text("Market Closed", fontWeight = FontWeight.Bold) },
            text = { Text("${selectedClosedGame.value.nameCaps} is closed for today. Please play in a running market.") },
            confirmButton = {
                TextButton(
                    onClick = { showClosedDialog.value = false },
                    content = ComposableSingletonsHomeScreen.okButtonLabel
                )
            }
        )
    }

    if (viewModel.shouldShowNameDialog.value) {
        val name = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = {},
            title = ComposableSingletonsHomeScreen.profileDialogTitle,
            text = {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = ComposableSingletonsHomeScreen.fullNameLabel,
                    singleLine = true
                )
            },
            confirmButton = {
                Button(
                    onClick = { if (name.value.isNotBlank()) viewModel.saveUserName(name.value.trim()) },
                    colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
                    content = ComposableSingletonsHomeScreen.saveAndContinueLabel
                )
            }
        )
    }
}

/** One of Home's entries to the other games. */
@Composable
private fun RowScope.HomeEntry(label: String, onClick: () -> Unit) {
    Text(
        label,
        color = SaraWhite, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        modifier = Modifier.weight(1f).background(SaraGold, RoundedCornerShape(10.dp)).clickable(onClick = onClick)
            .padding(vertical = 10.dp)
    )
}

/** The closed dialog's market (GameCardClick). */
internal fun setSelectedClosedGame(state: MutableState<MarketGameUI>, game: MarketGameUI) {
    state.value = game
}

/** Shows or hides the closed dialog (GameCardClick). */
internal fun setShowClosedDialog(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}
