package com.jalneto.madhurbazardgd8sara.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed

/** The outcome of an action while [state] is visible: its title in green or red, its message and OK. */
@Composable
fun MessageDialog(state: DialogState, onDismiss: () -> Unit) {
    if (!state.visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(state.title, color = if (state.type == "success") StatusGreen else StatusRed, fontWeight = FontWeight.Bold) },
        text = { Text(state.message) },
        containerColor = Color.White,
    )
}
