package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.components.AppAlertDialog
import com.jalneto.madhurbazardgd8sara.components.LoadingOverlay
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.viewmodel.LoginViewModel

/** Password login; its button text is the cached lambda of ComposableSingletonsLoginScreen. */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel = viewModel(),
    onLoginSuccess: () -> Unit,
    onRegister: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(SaraBg).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Sara777BrandLogo(size = 52.dp)
        Spacer(Modifier.height(32.dp))
        OutlinedTextField(
            value = viewModel.phone.value,
            onValueChange = { viewModel.phone.value = it },
            label = { Text("Mobile Number") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = viewModel.password.value,
            onValueChange = { viewModel.password.value = it },
            label = { Text("Password") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(24.dp))
        @Suppress("UNCHECKED_CAST")
        Button(
            onClick = { viewModel.loginUser(onLoginSuccess) },
            enabled = !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
            content = ComposableSingletonsLoginScreen.`lambda$-701198526` as @Composable RowScope.() -> Unit,
        )
        Text("Forgot Password?", color = SaraGold, modifier = Modifier.clickable(onClick = onForgotPassword).padding(12.dp))
        Text("New user? Register", color = SaraGold, modifier = Modifier.clickable(onClick = onRegister).padding(12.dp))
    }
    viewModel.dialogMsg.value?.let {
        AppAlertDialog(true, viewModel.isSuccess.value, it) { viewModel.dialogMsg.value = null }
    }
    LoadingOverlay(viewModel.isLoading.value)
}
