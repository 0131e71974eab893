package com.jalneto.madhurbazardgd8sara.ui.screens

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.QrViewModel

/** Manual deposit: pay the admin's QR/UPI, then send the amount (the one typed on Add Fund), the UTR and a screenshot of the payment. */
@Composable
fun QrScreen(navController: NavController, amount: String = "", viewModel: QrViewModel = viewModel()) {
    val context = LocalContext.current
    // Keyed on amount, so it runs again only when the passed amount changes or the screen is
    // composed anew; typing in the field doesn't set it off.
    LaunchedEffect(amount) { viewModel.setInitialAmount(amount) }
    // GetContent gives null when the user backs out of the picker, and onImageSelected gets that
    // null too.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), viewModel::onImageSelected)
    // Keyed on the message. Clearing it to null after the toast lets the same text show again
    // later, because setting an equal value wouldn't change the key.
    LaunchedEffect(viewModel.toastMessage.value) {
        viewModel.toastMessage.value?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); viewModel.toastMessage.value = null }
    }
    Column(
        Modifier.fillMaxSize().background(SaraBg).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { ComposableSingletonsQrScreen.`lambda$_794571742`.Show() }
            Text("QR Deposit", color = SaraText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposableSingletonsQrScreen.`lambda$1961200254`.Show()
            // Only qrData decides this text, so with qrData set but no image the text still says
            // to scan.
            Text(if (viewModel.qrData.value != null) "Scan the QR code and pay" else "QR code unavailable", color = SaraText)
        }
        // Nothing is drawn when qrData or its image is null.
        viewModel.qrData.value?.qrCodeImage?.let { AsyncImage(it, "QR code", Modifier.size(240.dp).align(Alignment.CenterHorizontally)) }
        (viewModel.upiData.value?.upiId ?: viewModel.adminUpiDisplay.value).takeIf { it.isNotBlank() }?.let { Text("UPI ID: $it", color = SaraText) }
        viewModel.upiData.value?.upiName?.let { Text("Name: $it", color = SaraText) }
        viewModel.adminMobile.value.takeIf { it.isNotBlank() }?.let { Text("Mobile: $it", color = SaraText) }
        // Keeps digits only, so signs, points and spaces are dropped. The field can be empty, and
        // checking that is left to submitDeposit.
        OutlinedTextField(viewModel.amount.value, { viewModel.amount.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
            label = { Text("Amount") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // Trimmed on every keystroke, so a space can't be typed at the end and only goes in
        // mid-text.
        OutlinedTextField(viewModel.transactionId.value, { viewModel.transactionId.value = it.trim() }, Modifier.fillMaxWidth(),
            placeholder = { ComposableSingletonsQrScreen.`lambda$_1760974422`.Show() }, singleLine = true)
        OutlinedButton({ picker.launch("image/*") }, Modifier.fillMaxWidth()) {
            Text(if (viewModel.selectedImageUri.value == null) "Upload Payment Screenshot" else "Screenshot selected", color = SaraText)
        }
        // Never disabled, even while loading; every check lives in submitDeposit.
        Button({ viewModel.submitDeposit(context) }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = SaraGold)) {
            (ComposableSingletonsQrScreen.`lambda$_454489133` as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)()
        }
    }
    // Emitted after the form, so in a parent that stacks its children it draws on top.
    LoadingOverlay(viewModel.isLoading.value)
}

/** Draws one of the cached (Composer, Int) lambdas here. */
@Composable
internal fun Function2<androidx.compose.runtime.Composer, Int, Unit>.Show() = (this as @Composable () -> Unit)()
