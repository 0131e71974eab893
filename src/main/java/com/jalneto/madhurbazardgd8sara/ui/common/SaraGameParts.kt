package com.jalneto.madhurbazardgd8sara.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGameBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite

/** The panas a bid may name, in the board's digit order (1 < 2 < ... < 9 < 0). */
object PanaData {
    private val order = "1234567890"
    private val all = (0..999).map { "%03d".format(it) }.filter { p -> p.zipWithNext().all { (a, b) -> order.indexOf(a) <= order.indexOf(b) } }

    /** Three different digits, e.g. "128", "190". */
    val singlePanaOptions: List<String> = all.filter { it.toSet().size == 3 }

    /** Two digits alike, e.g. "112", "550". */
    val doublePanaOptions: List<String> = all.filter { it.toSet().size == 2 }
}

/**
 * A game board: top bar with the wallet, the form, the bids added so far and the submit bar.
 * [dialogs] are drawn over it.
 */
@Composable
fun SaraGameBoardScaffold(
    gameName: String,
    boardWinName: String,
    walletBalance: Double,
    onBack: () -> Unit,
    totalPoints: Int,
    bidCount: Int,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
    bidsList: List<BidItemUI>,
    onRemoveBid: (String) -> Unit,
    formSection: @Composable ColumnScope.() -> Unit,
    dialogs: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(SaraGameBg)) {
        Row(Modifier.fillMaxWidth().background(SaraWhite).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            BackButton(onBack)
            Text(boardWinName, Modifier.weight(1f), color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text("₹ ${if (walletBalance % 1.0 == 0.0) walletBalance.toLong().toString() else "%.2f".format(walletBalance)}",
                Modifier.padding(end = 12.dp), color = SaraText, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            formSection()
            Spacer(Modifier.height(12.dp))
            bidsList.forEach { bid ->
                Row(Modifier.fillMaxWidth().background(SaraWhite).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(bid.digit, Modifier.weight(1f), color = SaraText, fontWeight = FontWeight.Bold)
                    Text(bid.points, Modifier.weight(1f), color = SaraText)
                    Text(bid.type, Modifier.weight(1f), color = SaraMuted)
                    TextButton(onClick = { onRemoveBid(bid.id) }) { Text("DELETE", color = Color(0xFFC62828)) }
                }
                Spacer(Modifier.height(4.dp))
            }
        }
        Row(Modifier.fillMaxWidth().background(SaraWhite).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Bids: $bidCount", color = SaraText, fontSize = 13.sp)
                Text("Total Points: $totalPoints", color = SaraText, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            Button(onClick = onSubmit, enabled = !isSubmitting, colors = ButtonDefaults.buttonColors(containerColor = SaraGold)) {
                Text(if (isSubmitting) "PLEASE WAIT" else "SUBMIT", color = SaraWhite, fontWeight = FontWeight.Bold)
            }
        }
    }
    dialogs()
}

/** The game's name and session above the input rows [content], and the ADD button. [jackpotMode] leaves the session out. */
@Composable
fun SaraGameFormSection(
    gameName: String,
    session: String,
    sessionOptions: List<String>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onSessionChange: (String) -> Unit,
    onAdd: () -> Unit,
    jackpotMode: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(SaraWhite, RoundedCornerShape(10.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(gameName, color = SaraText, fontWeight = FontWeight.Bold)
        if (!jackpotMode) {
            Box(Modifier.fillMaxWidth().clickable { onExpandedChange(!expanded) }.padding(vertical = 6.dp)) {
                Text("Session: $session", color = SaraText)
            }
            if (expanded) sessionOptions.forEach { option ->
                Text(option, Modifier.fillMaxWidth().clickable { onSessionChange(option); onExpandedChange(false) }.padding(8.dp), color = SaraText)
            }
        }
        content()
        Button(onClick = onAdd, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = SaraGold)) {
            Text("ADD BID", color = SaraWhite, fontWeight = FontWeight.Bold)
        }
    }
}

/** A label and its field; the keyboard's done key runs [onDone]. */
@Composable
fun GameLabeledInputRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    onDone: () -> Unit = {},
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = SaraText, fontSize = 14.sp)
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1.4f),
            placeholder = { Text(placeholder, color = SaraMuted) },
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
    }
}

/** The bids, their total and the balance after them, before they are sent. */
@Composable
fun ConfirmDialog(bidCount: Int, totalPoints: Int, walletBalance: Double, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Confirm Bids") },
        text = {
            Column {
                Text("Total Bids: $bidCount")
                Text("Total Points: $totalPoints")
                Text("Balance After: ${(walletBalance - totalPoints).toLong()}")
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text("CONFIRM", color = SaraGold) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("CANCEL", color = SaraMuted) } },
    )
}

/** A success or error message; nothing while [dialogState] is not visible. */
@Composable
fun MessageDialog(dialogState: DialogState, onDismiss: () -> Unit) {
    if (!dialogState.visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(dialogState.title) },
        text = { Text(dialogState.message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = SaraGold) } },
    )
}

/** The starline rate of the game, "points / payout". */
@Composable
fun RateCardStarline(rateText: String) {
    Box(Modifier.fillMaxWidth().background(SaraWhite, RoundedCornerShape(10.dp)).padding(12.dp), contentAlignment = Alignment.Center) {
        Text("Rate: $rateText", color = SaraText, fontWeight = FontWeight.Bold)
    }
}
