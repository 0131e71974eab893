package com.jalneto.madhurbazardgd8sara.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.fundText
import com.jalneto.madhurbazardgd8sara.ui.theme.fundTextSecondary
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.ui.theme.statusRed
import unnamed.*
import unnamed.ps0
import unnamed.r60
import unnamed.rz1
import unnamed.sc5
import unnamed.se1
import unnamed.uk
import unnamed.yt4

/**
 * Back navigation is left entirely to the caller; this composable holds no state of its own.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // contentDescription stays "Back" so screen readers announce the action even though only
        // an icon is drawn.
        Icon(
            uk.a(rz1.a_4.a()),
            contentDescription = "Back",
            modifier = yt4.p(Modifier, 22.dp),
            tint = saraText
        )
    }
}

// ─────────────────────────────────────────────────────────────────
// Reusable buttons
// ─────────────────────────────────────────────────────────────────

@Composable
fun SubmitButton(modifier: Modifier = Modifier) {
    // Shares the 40dp height and 8dp corners with OkButton so the two line up when placed side by
    // side.
    Button(
        onClick  = { },
        modifier = modifier.height(40.dp),
        shape    = RoundedCornerShape(8.dp),
        enabled  = false
    ) {
        Text("Submit")
    }
}

@Composable
fun CancelButton(modifier: Modifier = Modifier) {
    // The color is set both in the button colors and on the Text itself; the explicit Text color
    // is what this label shows.
    TextButton(
        onClick  = { },
        modifier = modifier,
        colors   = ButtonDefaults.textButtonColors(contentColor = fundTextSecondary)
    ) {
        Text("Cancel", color = fundTextSecondary)
    }
}

@Composable
fun OkButton(modifier: Modifier = Modifier) {
    Button(
        onClick  = { },
        modifier = modifier.height(40.dp),
        shape    = RoundedCornerShape(8.dp),
        enabled  = false
    ) {
        Text(
            "OK",
            fontWeight = se1.m.b()
        )
    }
}

@Composable
fun ConfirmBidsButton(modifier: Modifier = Modifier) {
    Surface(
        onClick = { },
        modifier = modifier,
        enabled = false
    ) {
        Text(
            text = "Confirm Bids",
            color = fundText,
            fontWeight = se1.m.b()
        )
    }
}

@Composable
fun StatusIcon() {
    IconButton(
        onClick = { },
        enabled = false
    ) {
        // contentDescription is null, so accessibility services treat this icon as decorative and
        // skip it.
        Icon(
            ps0.a(rz1.b.a),
            contentDescription = null,
            modifier = yt4.p(Modifier, 20.dp),
            tint = statusRed
        )
    }
}

@Composable
fun AddButton(modifier: Modifier = Modifier) {
    // Only horizontal padding is given, so vertical padding is zero and the 40dp height alone sets
    // the vertical size.
    Button(
        onClick = { },
        modifier = modifier.height(40.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Text(
            "ADD",
            fontSize = sc5.h(15),
            fontWeight = se1.m.b()
        )
    }
}

@Composable
fun DialogOkButton(modifier: Modifier = Modifier) {
    TextButton(
        onClick  = { },
        modifier = modifier,
        enabled  = false
    ) {
        Text("OK", color = r60.b.i())
    }
}
