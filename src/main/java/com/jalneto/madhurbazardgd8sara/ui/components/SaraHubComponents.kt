package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * A hub (Funds, My Bids): the drawer, a bar with the menu icon, [title] and the wallet, and one card per
 * entry that opens its route. The wallet loop runs while the hub is resumed.
 */
@Composable
fun SaraTabHubScaffold(
    navController: NavController,
    title: String,
    menuItems: List<SaraHubMenuItem>,
    homeViewModel: HomeViewModel
) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) homeViewModel.startWalletLoop()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        SaraHubObserverDisposal(lifecycleOwner, observer, homeViewModel)
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            SidebarContent(
                userName = homeViewModel.currentUserName.value,
                phoneNumber = homeViewModel.currentUserPhone.value,
                showAll = homeViewModel.isUserActive.value,
                onClose = { scope.launch { drawerState.close() } },
                navController = navController
            )
        }
    ) {
        Column(Modifier.fillMaxSize().background(SaraBg)) {
            Row(
                Modifier.fillMaxWidth().background(SaraGold).padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = { scope.launch(block = SaraHubOpenDrawer(drawerState)) },
                    content = menuIconLambda as @Composable () -> Unit
                )
                Text(title, color = SaraHomeText, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                Text("₹ ${homeViewModel.userBalance.value.toInt()}", color = SaraHomeText, fontSize = 16.sp,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 12.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(
                    menuItems.size,
                    null,
                    SaraHubContentTypeAt(
                        SaraHubNullContentType,
                        menuItems
                    ),
                    SaraHubMenuItems(
                        menuItems,
                        navController
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}

/** Compiled-form entry of [HubMenuCard], as the hub's item lambda calls it. */
fun SaraHubMenuCard(item: SaraHubMenuItem, onClick: () -> Unit, composer: Composer, changed: Int) =
    drive(composer) { HubMenuCard(item, onClick) }

/** One hub entry: icon, title and subtitle on a white card. */
@Composable
fun HubMenuCard(item: SaraHubMenuItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .background(SaraWhite, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(item.icon, contentDescription = item.title, tint = SaraGold, modifier = Modifier.size(32.dp))
        Spacer(Modifier.width(14.dp))
        Column {
            Text(item.title, color = SaraHomeText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(item.subtitle, color = SaraMuted, fontSize = 13.sp)
        }
    }
}
