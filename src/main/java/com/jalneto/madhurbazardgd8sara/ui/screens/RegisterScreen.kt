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
import com.jalneto.madhurbazardgd8sara.viewmodel.RegisterViewModel

/** Sign-up with name, number and password; its button text and help row are cached lambdas of ComposableSingletonsRegisterScreenKt. */
@Composable
fun RegisterScreen(
    viewModel: RegisterViewModel = viewModel(),
    onRegisterSuccess: () -> Unit,
    onLogin: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(SaraBg).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Sara777BrandLogo(size = 52.dp)
        Spacer(Modifier.height(32.dp))
        // All three field values live in the view model, so typed text survives recomposition and
        // configuration changes and is there when register runs.
        OutlinedTextField(
            value = viewModel.name.value,
            onValueChange = { viewModel.name.value = it },
            label = { Text("Full Name") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The phone keyboard is only an input hint; any text the user types or pastes still
        // reaches viewModel.phone.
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
        // The cast is unchecked, so nothing here verifies that the cached label lambda really has
        // the Button content shape.
        @Suppress("UNCHECKED_CAST")
        Button(
            onClick = { viewModel.register(onRegisterSuccess) },
            enabled = !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
            content = ComposableSingletonsRegisterScreenKt.`getLambda$_1918406758$app_release`() as @Composable RowScope.() -> Unit,
        )
        Text("Already registered? Login", color = SaraGold, modifier = Modifier.clickable(onClick = onLogin).padding(12.dp))
        @Suppress("UNCHECKED_CAST")
        Column(Modifier.clickable { viewModel.openWhatsApp() }) {
            (ComposableSingletonsRegisterScreenKt.`getLambda$_596279280$app_release`() as @Composable () -> Unit)()
        }
    }
    // The dialog shows while dialogMsg is non-null. Dismissing it sets dialogMsg back to null, so
    // a later message, even the same one, opens it again.
    viewModel.dialogMsg.value?.let {
        AppAlertDialog(true, viewModel.isSuccess.value, it) { viewModel.dialogMsg.value = null }
    }
    // Follows the same isLoading flag that disables the button, so the overlay and the disabled
    // state always appear together.
    LoadingOverlay(viewModel.isLoading.value)
}
