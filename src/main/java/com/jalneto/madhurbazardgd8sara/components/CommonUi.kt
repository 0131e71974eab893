package com.jalneto.madhurbazardgd8sara.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import com.jalneto.madhurbazardgd8sara.ui.theme.ErrorRed
import com.jalneto.madhurbazardgd8sara.ui.theme.SuccessGreen

/** A success or error message with an OK button; shown only while [visible]. */
@Composable
fun AppAlertDialog(visible: Boolean, isSuccess: Boolean, message: String, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = {
            Text(
                if (isSuccess) "Success" else "Error",
                color = if (isSuccess) SuccessGreen else ErrorRed,
                fontWeight = FontWeight.Bold,
            )
        },
        text = { Text(message) },
        containerColor = Color.White,
    )
}

/** The "Please Wait..." card over the screen while [isLoading]. */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    if (!isLoading) return
    @Suppress("UNCHECKED_CAST")
    val content = ComposableSingletonsCommonUi.lambda1005969556 as @Composable unnamed.ColumnScope.() -> Unit
    Dialog(onDismissRequest = {}) { Card { content(unnamed.ColumnScope) } }
}
