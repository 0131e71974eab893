package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.components.AppAlertDialog
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.ChangePasswordViewModel

/** A new password for [phone], once the [otp] that ForgetPassword sent is typed back; [onPasswordChanged] after the success message. */
@Composable
fun ChangePasswordScreen(
    phone: String,
    otp: String,
    viewModel: ChangePasswordViewModel = viewModel(),
    onPasswordChanged: () -> Unit,
) {
    // Keyed on phone and otp, so the view model is seeded once when the screen opens and again
    // only if either argument changes, not on every recomposition.
    LaunchedEffect(phone, otp) { viewModel.setInitialData(phone, otp) }
    Column(
        modifier = Modifier.fillMaxSize().background(SaraBg).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.CenterVertically),
    ) {
        Text("Change Password", color = SaraText, fontWeight = FontWeight.Bold, fontSize = 22.sp)
        Text("Enter the OTP sent to $phone and your new password", color = SaraText)
        // The typed code is kept in userOtp, separate from the otp argument handed to
        // setInitialData.
        OutlinedTextField(
            value = viewModel.userOtp.value,
            onValueChange = { viewModel.userOtp.value = it },
            label = { Text("OTP") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth(),
        )
        // Each pair is the state the field writes to and its label; the list order is the order on
        // screen.
        listOf(viewModel.newPassword to "New Password", viewModel.confirmPassword to "Confirm Password").forEach { (field, label) ->
            OutlinedTextField(
                value = field.value,
                onValueChange = { field.value = it },
                label = { Text(label) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The callback is empty on purpose: leaving the screen waits for the success dialog to be
        // dismissed. The button is disabled while loading, so a second tap cannot start a second
        // request.
        Button(
            onClick = { viewModel.changePassword {} },
            enabled = !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
        ) { Text("CHANGE PASSWORD", fontWeight = FontWeight.Bold) }
    }
    // The dialog stays up while errorMsg is non-null; clearing it on dismiss is what closes it.
    viewModel.errorMsg.value?.let { AppAlertDialog(true, false, it) { viewModel.errorMsg.value = null } }
    viewModel.successMsg.value?.let {
        AppAlertDialog(true, true, it) {
            // The message is cleared before onPasswordChanged runs, so the dialog is gone
            // whichever way navigation treats this screen.
            viewModel.successMsg.value = null
            onPasswordChanged()
        }
    }
    LoadingOverlay(viewModel.isLoading.value)
}
