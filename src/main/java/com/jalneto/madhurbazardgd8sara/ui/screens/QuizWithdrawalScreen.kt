package com.jalneto.madhurbazardgd8sara.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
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
import com.jalneto.madhurbazardgd8sara.ui.theme.FundPrimary
import com.jalneto.madhurbazardgd8sara.ui.theme.FundText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.viewmodel.QuizWithdrawViewModel

/** Turns gold coins into money: coins to withdraw, bank or UPI, and the notice. */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuizWithdrawalScreen(navController: NavController, viewModel: QuizWithdrawViewModel = viewModel()) {
    val context = LocalContext.current
    val singletons = ComposableSingletonsQuizWithdrawalScreen
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = singletons.`lambda$1914797727` as @Composable () -> Unit)
            Text("Quiz Withdrawal", color = FundText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Text("Gold Coins: ${viewModel.goldCoins.value}", color = FundText, fontSize = 18.sp, modifier = Modifier.padding(vertical = 12.dp))
        OutlinedTextField(
            value = viewModel.amountInput.value,
            onValueChange = { viewModel.amountInput.value = it.filter(Char::isDigit) },
            placeholder = singletons.`lambda$1937398502` as @Composable () -> Unit,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // amountInput is read in this scope, so each keystroke recomposes and this value is
        // computed again.
        Text("You get ₹${viewModel.getRupeesValue()}", color = FundText, modifier = Modifier.padding(vertical = 8.dp))
        // "bank" and "upi" are the values stored in paymentMethod; "Bank" and "UPI" are only the
        // labels.
        listOf("bank" to "Bank", "upi" to "UPI").forEach { (method, label) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = viewModel.paymentMethod.value == method, onClick = { viewModel.paymentMethod.value = method })
                Text(label, color = FundText)
            }
        }
        // Disabled while isLoading, so a second tap can't send a second request. onError's message
        // is shown as is.
        Button(
            onClick = {
                viewModel.submitWithdrawal(
                    onSuccess = { Toast.makeText(context, "Withdrawal requested", Toast.LENGTH_SHORT).show() },
                    onError = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() },
                )
            },
            enabled = !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = FundPrimary),
        ) { Text("WITHDRAW") }
        // Always drawn, even when the notice is empty.
        Text(viewModel.noticeMessage.value, color = FundText, fontSize = 12.sp, modifier = Modifier.padding(top = 12.dp))
    }
}
