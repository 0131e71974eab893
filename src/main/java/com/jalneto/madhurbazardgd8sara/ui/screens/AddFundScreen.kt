package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.AddFundViewModel

/** Add money: an amount within the limits and one of the active methods; QR goes to the manual deposit screen. */
@Composable
fun AddFundScreen(navController: NavController, viewModel: AddFundViewModel = viewModel()) {
    val context = LocalContext.current
    // Only methods the view model marks active are listed. The first string of each is the key
    // stored in selectedOption, and the button compares it with "qr".
    val methods = listOf(
        Triple("upi", "UPI", viewModel.isUpiActive.value), Triple("qr", "QR Code", viewModel.isQrActive.value),
        Triple("gateway", "Payment Gateway", viewModel.isXtreemActive.value), Triple("imb", "IMB Gateway", viewModel.isImbActive.value),
        Triple("whatsapp", "WhatsApp", viewModel.isWaActive.value),
    ).filter { it.third }
    Column(
        Modifier.fillMaxSize().background(SaraBg).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }
            Text("Add Fund", color = SaraText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
        Text("Wallet: ₹${viewModel.walletBalance.value}", color = SaraText)
        viewModel.notice.value?.message?.let { Text(it, color = SaraText) }
        // Non-digits are dropped before the view model sees the text, so a pasted "1,000" becomes
        // "1000" and no decimal point or sign can be entered.
        OutlinedTextField(viewModel.amount.value, { viewModel.onAmountChange(it.filter(Char::isDigit)) }, Modifier.fillMaxWidth(),
            label = { Text("Amount (₹${viewModel.minDeposit.value} - ₹${viewModel.maxDeposit.value})") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // At most four quick amounts are shown. A tap replaces the typed amount and does not
            // add to it.
            viewModel.quickAmounts.value.take(4).forEach { OutlinedButton({ viewModel.onAmountChange("$it") }) { Text("₹$it", color = SaraText) } }
        }
        Text("Payment Method", color = SaraText, fontWeight = FontWeight.Bold)
        // These notices only add a line of text. The method rows below are drawn either way, and
        // the list is empty when no method is active.
        if (viewModel.methodsLoading.value) Text("Loading methods...", color = SaraText)
        else if (!viewModel.hasAnyPaymentMethod()) Text("No payment method available", color = SaraText)
        methods.forEach { (key, label) ->
            val selected = viewModel.selectedOption.value == key
            // The whole row is the click target, because the radio button gets no handler of its
            // own.
            Row(Modifier.fillMaxWidth().selectable(selected) { viewModel.selectedOption.value = key }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, null)
                Text(label, color = SaraText)
            }
        }
        Button({
            // Only QR with a null result from validateCurrentAmount leaves for the QR screen,
            // carrying the amount in the route. Every other case, including QR with an amount that
            // fails the check, goes through onAddFundsClick.
            if (viewModel.selectedOption.value == "qr" && viewModel.validateCurrentAmount() == null) navController.navigate("${Routes.QrScreen}?amount=${viewModel.amount.value}")
            else viewModel.onAddFundsClick(context)
        }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = SaraGold)) { Text("ADD FUNDS", color = Color.Black) }
    }
    // The overlay is drawn after the column, so it lies over the whole form.
    LoadingOverlay(viewModel.isLoading.value)
}
