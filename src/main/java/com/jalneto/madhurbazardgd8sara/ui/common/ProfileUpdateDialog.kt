/*
 * A dialog that prompts for a profile name. The stateful overload keeps the edited name in
 * remembered state seeded from profileName. Its Submit passes the trimmed name to onConfirm, or
 * just dismisses when the field is blank. The second overload serves screens that hold the name
 * themselves: it resolves their aliases and, on submit, writes the name out and then calls their
 * submit action.
 */
package com.jalneto.madhurbazardgd8sara.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import unnamed.*

@Composable
fun ProfileUpdateDialog(
    profileName: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // remember has no key, so the field is seeded once; a later profileName does not reset what
    // was typed while the dialog stays composed.
    var name by remember { mutableStateOf(profileName) }

    // A back press or outside tap calls onDismiss, the same as Cancel.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(18.dp),
            color = CardDefaults.cardColors().containerColor
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // ── Field ──────────────────────────────────────
                OutlinedTextField(
                    value         = name,
                    onValueChange = { name = it },
                    modifier      = Modifier.fillMaxWidth(),
                    label         = { Text("Your Name") },
                    singleLine    = true
                )

                // ── Divider ────────────────────────────────────
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))

                // ── Actions ────────────────────────────────────
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel
                    TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                        Text("Cancel", color = Color.Gray)
                    }

                    Spacer(Modifier.width(8.dp))

                    // Submit
                    TextButton(
                        onClick  = { if (name.isNotBlank()) onConfirm(name.trim()) else onDismiss() },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Submit", color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * The name prompt for screens that keep the typed name themselves: [ProfileUpdateDialog] under the
 * names they use, writing the name back before the submit action.
 */
@Composable
fun ProfileUpdateDialog(
    profileName: String? = null, onProfileNameChange: ((String) -> Unit)? = null, onUpdate: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    title: String? = null, nameInput: String? = null,
    onTitleChange: ((String) -> Unit)? = null, onNameChange: ((String) -> Unit)? = null,
    onSubmit: (() -> Unit)? = null, onSave: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null
) {
    // Each callback takes the first alias given; a missing one becomes an empty lambda, so the
    // dialog works with any subset of them.
    val setName = onProfileNameChange ?: onTitleChange ?: onNameChange ?: {}
    val submit = onUpdate ?: onSubmit ?: onSave ?: {}
    // The name is seeded from the first of profileName, title or nameInput. The typing stays
    // inside the inner dialog, so setName is not called on each keystroke and runs only on a
    // non-blank submit.
    ProfileUpdateDialog(profileName ?: title ?: nameInput ?: "", onDismiss ?: onDismissRequest ?: {}) { name ->
        setName(name)
        // submit takes no argument, so the name reaches the caller only through setName, which
        // runs first.
        submit()
    }
}
