package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.components.AppAlertDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.ProfileUpdateDialog
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames.JackpotJodiVMFactory
import com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames.JackpotJodiViewModel

/** The jodi game of one jackpot market: jodi and points are added to a list, which is submitted as one bid. */
@Suppress("UNCHECKED_CAST")
@Composable
fun JackpotJodiScreen(navController: NavController, gameName: String, openTime: String) {
    val context = LocalContext.current
    val vm: JackpotJodiViewModel = viewModel(factory = JackpotJodiVMFactory(context.applicationContext as Application, gameName, openTime))
    val singletons = ComposableSingletonsJackpotJodiScreenKt
    val bids = vm.bidsList

    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraGold).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }
            Text(gameName, color = SaraText, fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.weight(1f))
            Text("₹ ${vm.walletBalance.value.toInt()}", color = SaraText, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Jodi · closes at $openTime", color = SaraText, fontSize = 13.sp)
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    vm.jodi.value, { vm.jodi.value = it.take(2) }, Modifier.weight(1f),
                    placeholder = singletons.`lambda$1793951091` as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                )
                OutlinedTextField(
                    vm.points.value, { vm.points.value = it }, Modifier.weight(1f),
                    placeholder = singletons.`lambda$149287210` as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                )
            }
            Button(
                onClick = { vm.addBid(context) }, Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
                content = singletons.`lambda$_1603977274` as @Composable RowScope.() -> Unit,
            )
        }
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            items(
                bids.size,
                JackpotJodiKeyAt({ (it as com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI).id }, bids) as (Int) -> Any,
                JackpotJodiContentTypeAt(JackpotJodiNullContentType, bids),
                JackpotJodiBidRows(bids, vm) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Total Points: ${vm.getTotalPoints()}", color = SaraText, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Button(
                onClick = { if (bids.isNotEmpty()) vm.showConfirmDialog.value = true },
                colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
                content = singletons.`lambda$783921858` as @Composable RowScope.() -> Unit,
            )
        }
    }

    if (vm.isLoading.value) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
    if (vm.showConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = { vm.showConfirmDialog.value = false },
            confirmButton = { TextButton(onClick = { vm.submit() }) { Text("CONFIRM") } },
            dismissButton = { TextButton(onClick = { vm.showConfirmDialog.value = false }) { Text("CANCEL") } },
            title = { Text("Confirm Bids", fontWeight = FontWeight.Bold) },
            text = { Text("${bids.size} bids, ${vm.getTotalPoints()} points on $gameName") },
        )
    }
    if (vm.showProfileDialog.value) {
        ProfileUpdateDialog(
            vm.profileNameInput.value,
            onDismiss = { vm.showProfileDialog.value = false },
            onConfirm = { vm.profileNameInput.value = it; vm.updateProfileAndSubmit() },
        )
    }
    val dialog = vm.dialogState.value
    AppAlertDialog(dialog.visible, dialog.type == "success", dialog.message) { vm.dialogState.value = DialogState() }
}
