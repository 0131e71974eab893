package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.BankDetailsViewModel

/** Bank and UPI details: the saved ones filled in, each form saved on its own. */
@Composable
fun BankDetailsScreen(navController: NavController, viewModel: BankDetailsViewModel = viewModel()) {
    // This runs once each time the screen enters composition, so the saved details are fetched
    // again on every visit.
    LaunchedEffect(Unit) { viewModel.loadData() }
    Column(
        Modifier.fillMaxSize().background(SaraBg).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }
            Text("Bank Details", color = SaraText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
        // Two decimals, e.g. 1250.5 shows as "Wallet: ₹1250.50".
        Text("Wallet: ₹${"%.2f".format(viewModel.walletBalance.value)}", color = SaraText)
        // Each field writes straight into the view model's state, so typed text lives there and
        // not in the screen.
        Field("Bank Name", viewModel.bankName)
        Field("Account Number", viewModel.accountNumber)
        Field("IFSC Code", viewModel.ifscCode)
        Field("Account Holder Name", viewModel.accountHolderName)
        Field("Branch Name", viewModel.branchName)
        // Bank and UPI details are saved separately. Each button calls only its own save action.
        SaveButton("SAVE BANK DETAILS", viewModel::saveBankDetails)
        Text("UPI Details", color = SaraText, fontWeight = FontWeight.Bold)
        Field("Paytm UPI", viewModel.paytmUpi)
        Field("PhonePe UPI", viewModel.phonepeUpi)
        Field("GPay UPI", viewModel.gpayUpi)
        SaveButton("SAVE UPI DETAILS", viewModel::saveUpiDetails)
    }
    // Dismissing replaces the dialog state with a fresh DialogState().
    MessageDialog(viewModel.dialogState.value) { viewModel.dialogState.value = DialogState() }
    // The overlay is drawn last, so it covers the form.
    LoadingOverlay(viewModel.isLoading.value)
}

/**
 * A single line, so Enter cannot put a line break into a saved value.
 */
@Composable
private fun Field(label: String, state: MutableState<String>) =
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)

@Composable
private fun SaveButton(text: String, onClick: () -> Unit) =
    Button(onClick, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = SaraGold)) { Text(text, color = Color.Black) }
