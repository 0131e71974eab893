/*
 * Shared Compose pieces for the game-board screens: a board scaffold with top bar, form slot, bid
 * table and submit bar; a form section with a session dropdown and ADD button; input rows, digit
 * pads, a confirm dialog, a message dialog and a suggestion list. Most of these pieces come as two
 * overloads. A positional one does the drawing. An all-nullable one resolves each slot by taking
 * the first non-null alias in declaration order, falls back to empty defaults and forwards to the
 * positional one. Nothing here remembers state: the selected session, the menu's open flag, the
 * bids and dialog visibility come in as values from the screen, and every change goes back out
 * through callbacks, so a screen must write those values back for the UI to move.
 */
package com.jalneto.madhurbazardgd8sara.ui.common

import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraDivider
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGameBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraInputBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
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

@Composable
fun BackButton(onBack: () -> Unit) {
    // Used in the scaffold's top bar; a tap calls onBack directly, with nothing in between.
    IconButton(onClick = onBack) {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(22.dp),
            tint = saraText
        )
    }
}

// ─────────────────────────────────────────────────────────────────
// Reusable buttons
// ─────────────────────────────────────────────────────────────────

@Composable
fun SubmitButton(modifier: Modifier = Modifier) {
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
            fontWeight = FontWeight.Bold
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
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun StatusIcon() {
    IconButton(
        onClick = { },
        enabled = false
    ) {
        Icon(
            Icons.Outlined.Delete,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = statusRed
        )
    }
}

@Composable
fun AddButton(modifier: Modifier = Modifier) {
    Button(
        onClick = { },
        modifier = modifier.height(40.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Text(
            "ADD",
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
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
        Text("OK", color = Color.White)
    }
}

// ─────────────────────────────────────────────────────────────────
// The game boards' shared parts. The screens name the same slots differently, so each part takes
// every spelling its callers use; the positional form comes first.
// ─────────────────────────────────────────────────────────────────

/** A game board: top bar with the wallet, the game's form, the bids added so far and the submit bar. */
@Composable
fun SaraGameBoardScaffold(
    gameName: String,
    gameType: String,
    walletBalance: Double,
    onBack: () -> Unit,
    totalPoints: Int,
    bidCount: Int,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    bids: List<BidItemUI>,
    onRemoveBid: (String) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    dialogs: @Composable () -> Unit
) {
    // A Box rather than a Column, so the loading spinner and the dialogs drawn after the column
    // are layered over the whole board.
    Box(Modifier.fillMaxSize().background(SaraGameBg)) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BackButton(onBack)
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(gameName.uppercase(), color = SaraText, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(gameType, color = SaraMuted, fontSize = 12.sp)
                }
                // The balance goes through formatPoints: 1500.0 shows as "₹ 1500" and 12.5 as "₹
                // 12.50".
                Text(
                    "₹ ${formatPoints(walletBalance)}",
                    modifier = Modifier.padding(end = 12.dp),
                    color = SaraText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The caller's form is drawn inside a white padded column with the ColumnScope
            // receiver, so it can use weight and alignment modifiers.
            Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp), content = content)
            // The header labels share weight(1f) with the three bid columns below, and the 40dp
            // spacer matches the 40dp delete button, so the headers line up with the values.
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                listOf("Digit", "Points", "Type").forEach {
                    Text(it, Modifier.weight(1f), color = SaraMuted, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.width(40.dp))
            }
            // weight(1f) gives the list all the height left over, which keeps the submit bar
            // pinned to the bottom however many bids there are.
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                // Rows are keyed by bid id, so a removal keeps the identity of the other rows;
                // Compose's lazy lists reject two items with the same key, so ids must be unique
                // within bids.
                items(bids, key = { it.id }) { bid ->
                    Row(
                        Modifier.fillMaxWidth().background(Color.White).padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(bid.digit, Modifier.weight(1f), color = SaraText, fontWeight = FontWeight.Bold)
                        Text(bid.points, Modifier.weight(1f), color = SaraText)
                        Text(bid.type, Modifier.weight(1f), color = SaraText)
                        // Only the id goes back, so the screen must find and drop the bid itself,
                        // and the list updates only when a new bids list comes in.
                        IconButton(onClick = { onRemoveBid(bid.id) }, modifier = Modifier.size(40.dp)) {
                            Icon(Icons.Default.Delete, contentDescription = "Remove ${bid.digit}", tint = StatusRed)
                        }
                    }
                    HorizontalDivider(color = SaraDivider)
                }
            }
            Row(
                Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    // Both figures are shown as passed in and are not computed from bids, so the
                    // screen has to keep them consistent with the list.
                    Text("Bids: $bidCount", color = SaraText, fontSize = 13.sp)
                    Text("Total Points: $totalPoints", color = SaraText, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
                // Disabled while isLoading, so a second tap cannot resubmit while the spinner
                // shows.
                Button(
                    onClick = onSubmit,
                    enabled = !isLoading,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SaraGold)
                ) {
                    Text("SUBMIT", color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
        // The spinner is drawn over the board, not in place of it, so the form and list stay
        // visible underneath.
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center), color = SaraGold)
        // Dialogs come last in the Box, so they sit above both the board and the spinner.
        dialogs()
    }
}

/** [SaraGameBoardScaffold] under the names the screens give its slots. */
@Composable
fun SaraGameBoardScaffold(
    gameName: String? = null, marketName: String? = null, title: String? = null,
    boardTitle: String? = null, boardName: String? = null, balanceLabel: String? = null, gameTitle: String? = null,
    gameType: String? = null, screenTitle: String? = null, boardWinName: String? = null,
    walletBalance: Double? = null, walletPoints: Double? = null,
    onBack: (() -> Unit)? = null, onBackClick: (() -> Unit)? = null,
    totalPoints: Int? = null,
    bidCount: Int? = null, bidsCount: Int? = null, totalBids: Int? = null,
    isLoading: Boolean? = null, isSubmitting: Boolean? = null,
    onSubmit: (() -> Unit)? = null, onSubmitClick: (() -> Unit)? = null, onSubmitBids: (() -> Unit)? = null,
    onSubmitAll: (() -> Unit)? = null,
    bids: List<BidItemUI>? = null, cartBids: List<BidItemUI>? = null, bidList: List<BidItemUI>? = null,
    bidsList: List<BidItemUI>? = null,
    onRemoveBid: ((String) -> Unit)? = null, onDeleteBid: ((String) -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    labSection: (@Composable ColumnScope.() -> Unit)? = null,
    topContent: (@Composable ColumnScope.() -> Unit)? = null,
    formContent: (@Composable ColumnScope.() -> Unit)? = null,
    inputSection: (@Composable ColumnScope.() -> Unit)? = null,
    renderInputFields: (@Composable ColumnScope.() -> Unit)? = null,
    formSection: (@Composable ColumnScope.() -> Unit)? = null,
    dialogs: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    dialogContent: (@Composable () -> Unit)? = null,
    dialogsContent: (@Composable () -> Unit)? = null,
    trailingDialogs: @Composable () -> Unit = {}
) {
    // A screen that names its board separately passes the market under "title".
    val name = gameName ?: marketName ?: title ?: ""
    // Sets the subtitle under the game name; the first non-null of these seven aliases wins, and
    // gameType is fifth in that order.
    val board = boardTitle ?: boardName ?: balanceLabel ?: gameTitle ?: gameType ?: screenTitle ?: boardWinName
    // With no form slot given, an empty lambda still draws the white padded form column, just with
    // nothing in it.
    val form = content ?: labSection ?: topContent ?: formContent ?: inputSection ?: renderInputFields ?: formSection ?: {}
    val shownDialogs = dialogs ?: bottomContent ?: dialogContent ?: dialogsContent
    // If no subtitle alias is set, title is used as the subtitle unless it already became the
    // name. For example, gameName "A" and title "B" give name "A" and subtitle "B"; title "A"
    // alone gives name "A" and an empty subtitle.
    SaraGameBoardScaffold(
        name, board ?: title.takeIf { name != title }.orEmpty(), walletBalance ?: walletPoints ?: 0.0,
        onBack ?: onBackClick ?: {}, totalPoints ?: 0, bidCount ?: bidsCount ?: totalBids ?: 0, isLoading ?: isSubmitting ?: false,
        onSubmit ?: onSubmitClick ?: onSubmitBids ?: onSubmitAll ?: {}, bids ?: cartBids ?: bidList ?: bidsList ?: emptyList(),
        onRemoveBid ?: onDeleteBid ?: {}, form
    ) {
        // Any of the four dialog aliases is drawn first, then trailingDialogs, and both sit in the
        // scaffold's top layer.
        shownDialogs?.invoke()
        trailingDialogs()
    }
}

/** The session picker, the game's inputs and, unless [showAddButton] is false, an ADD button. */
@Composable
fun SaraGameFormSection(
    gameName: String,
    selectedSession: String,
    sessionOptions: List<String>,
    sessionMenuExpanded: Boolean,
    onSessionMenuChange: (Boolean) -> Unit,
    onSessionChange: (String) -> Unit,
    onAdd: () -> Unit,
    showAddButton: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        // The session row always comes first, then the caller's fields, and the ADD button last.
        GameSessionRow(gameName, selectedSession, sessionOptions, sessionMenuExpanded, onSessionMenuChange, onSessionChange)
        content()
        // showAddButton false suits screens whose inputs add bids themselves; the spacer goes with
        // the button, so no gap is left behind.
        if (showAddButton) {
            Spacer(Modifier.height(8.dp))
            GameAddButton(onAdd)
        }
    }
}

/** [SaraGameFormSection] under the names the screens give its slots. */
@Composable
fun SaraGameFormSection(
    gameName: String? = null, marketName: String? = null, session: String? = null,
    gameSession: String? = null, selectedSession: String? = null, gameSessionValue: String? = null, open: String? = null,
    sessionOptions: List<String>? = null,
    expanded: Boolean? = null, sessionMenuExpanded: Boolean? = null, dropdownExpanded: Boolean? = null,
    isButtonActive: Boolean? = null, showSuggestions: Boolean? = null,
    onExpandChange: ((Boolean) -> Unit)? = null, onSessionMenuExpandedChange: ((Boolean) -> Unit)? = null,
    onDropdownExpandedChange: ((Boolean) -> Unit)? = null, onActiveChange: ((Boolean) -> Unit)? = null,
    onShowSuggestions: ((Boolean) -> Unit)? = null, onSessionMenuChange: ((Boolean) -> Unit)? = null,
    onSessionChange: ((String) -> Unit)? = null, onSessionPick: ((String) -> Unit)? = null,
    onSessionSelect: ((String) -> Unit)? = null, onSessionSelected: ((String) -> Unit)? = null,
    onGameSessionValueChange: ((String) -> Unit)? = null,
    onAdd: (() -> Unit)? = null, onAddBidClick: (() -> Unit)? = null, onSubmitClick: (() -> Unit)? = null,
    onAddBid: (() -> Unit)? = null, onAddClick: (() -> Unit)? = null,
    showAddButton: Boolean? = null, jackpotMode: Boolean? = null,
    fieldsContent: (@Composable ColumnScope.() -> Unit)? = null,
    renderInputDetails: (@Composable ColumnScope.() -> Unit)? = null,
    inputContent: (@Composable ColumnScope.() -> Unit)? = null,
    jackpotAnn: (@Composable ColumnScope.() -> Unit)? = null,
    trailingContent: @Composable ColumnScope.() -> Unit = {}
) {
    // Only one fields slot is used, the first non-null in this order; trailingContent is still
    // drawn after it in any case.
    val fields = fieldsContent ?: renderInputDetails ?: inputContent ?: jackpotAnn
    // The top label falls back from gameName to marketName and then to session. The open flag
    // takes the first of five aliases and its callback the first of six, with onSessionMenuChange
    // last. onAdd wins over the four other add callbacks, and the ADD button shows unless
    // showAddButton is false.
    SaraGameFormSection(
        gameName ?: marketName ?: session ?: "",
        gameSession ?: selectedSession ?: gameSessionValue ?: open ?: "",
        sessionOptions ?: emptyList(),
        expanded ?: sessionMenuExpanded ?: dropdownExpanded ?: isButtonActive ?: showSuggestions ?: false,
        onExpandChange ?: onSessionMenuExpandedChange ?: onDropdownExpandedChange ?: onActiveChange ?: onShowSuggestions
            ?: onSessionMenuChange ?: {},
        onSessionChange ?: onSessionPick ?: onSessionSelect ?: onSessionSelected ?: onGameSessionValueChange ?: {},
        onAdd ?: onAddBidClick ?: onSubmitClick ?: onAddBid ?: onAddClick ?: {},
        showAddButton ?: true
    ) {
        // invoke(this) hands the form's ColumnScope to the fields slot, so they lay out like
        // direct children of the form column.
        fields?.invoke(this)
        trailingContent()
    }
}

/** The market's name and the session choice: a dropdown of [sessionOptions]. */
@Composable
fun GameSessionRow(
    gameName: String? = null,
    gameSession: String? = null,
    sessionOptions: List<String>? = null,
    showMenu: Boolean? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    onSessionChange: ((String) -> Unit)? = null,
    selectedSession: String? = null,
    sessions: List<String>? = null,
    sessionDropdown: Boolean? = null,
    onSessionDropdown: ((Boolean) -> Unit)? = null,
    onSessionSelect: ((String) -> Unit)? = null
) {
    // Each value takes its first alias and then its second, then falls back to empty, so a row
    // given no callbacks draws but never opens or selects anything.
    val session = gameSession ?: selectedSession ?: ""
    val options = sessionOptions ?: sessions ?: emptyList()
    val setExpanded = onExpandedChange ?: onSessionDropdown ?: {}
    val select = onSessionChange ?: onSessionSelect ?: {}
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Select Game Session :", Modifier.weight(1f), color = SaraText, fontSize = 14.sp)
        Box(Modifier.weight(1f)) {
            // A tap only asks to open the menu through setExpanded(true); the menu appears only
            // once the caller passes showMenu or sessionDropdown back as true.
            Surface(
                onClick = { setExpanded(true) },
                shape = RoundedCornerShape(8.dp),
                color = SaraInputBg,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The market name fills the box until a session is chosen; once one is, the
                // session text replaces it.
                Text(
                    session.ifEmpty { gameName.orEmpty() },
                    Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    color = SaraText,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Tapping outside asks to close the menu. Choosing an item calls select first and
            // closes second, so the new session is handed over before the menu shuts.
            DropdownMenu(expanded = showMenu ?: sessionDropdown ?: false, onDismissRequest = { setExpanded(false) }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = { select(option); setExpanded(false) })
                }
            }
        }
    }
}

/** A label and a number field; [onDone] (or [onAddClick]) runs on the keyboard's done action. */
@Composable
fun GameLabeledInputRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    onDone: () -> Unit = {},
    onAddClick: (() -> Unit)? = null
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = SaraText, fontSize = 14.sp)
        // The keyboard's options are copied with the action forced to Done, so the done key always
        // fires; onAddClick wins over onDone when both are given, so the done key can add a bid
        // straight away.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(placeholder, color = SaraMuted) },
            singleLine = true,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { (onAddClick ?: onDone)() })
        )
    }
}

@Composable
fun GameAddButton(onClick: () -> Unit) {
    // Fills the form's width, and its only action is the click passed in.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(44.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = SaraGold)
    ) {
        Text("ADD", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** One digit of a bulk pad; a tap adds its bids. [enabled] or [isSpecial] draws it gold. */
@Composable
fun DigitButton(
    label: String? = null,
    enabled: Boolean = false,
    text: String? = null,
    isSpecial: Boolean = false,
    onClick: () -> Unit
) {
    // Either flag turns the pad gold with white text; with both false it is white with gold border
    // and dark text.
    val gold = enabled || isSpecial
    Surface(
        onClick = onClick,
        modifier = Modifier.padding(4.dp).size(52.dp),
        shape = RoundedCornerShape(10.dp),
        color = if (gold) SaraGold else Color.White,
        border = BorderStroke(1.dp, SaraGold)
    ) {
        Box(contentAlignment = Alignment.Center) {
            // label wins over text; with neither set the button has no label but stays tappable.
            Text(label ?: text.orEmpty(), color = if (gold) Color.White else SaraText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Asks to confirm the bids: their count and total against the wallet, and the balance left after. */
@Composable
fun ConfirmDialog(bidCount: Int, totalPoints: Int, walletBalance: Double, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Outside tap and Cancel both call onDismiss, while Confirm calls only onConfirm, so the
    // dialog stays up until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Confirm Bids", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Total Bids: $bidCount")
                Text("Total Points: $totalPoints")
                Text("Wallet Balance: ${formatPoints(walletBalance)}")
                // The balance left is the wallet minus the total with no floor: a wallet of 100
                // and a total of 150 shows "-50", and nothing here stops the confirm.
                Text("Balance After: ${formatPoints(walletBalance - totalPoints)}")
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Confirm", color = StatusGreen, fontWeight = FontWeight.Bold) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = fundTextSecondary) } },
        containerColor = Color.White
    )
}

/** [ConfirmDialog] under the names the screens give its values. */
@Composable
fun ConfirmDialog(
    bidsCount: Int? = null, count: Int? = null, totalBids: Int? = null, bidCount: Int? = null,
    totalAmount: Int? = null, totalPoint: Int? = null, totalPoints: Int? = null,
    walletBalance: Double,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null, onSubmit: (() -> Unit)? = null
) = ConfirmDialog(
    bidsCount ?: count ?: totalBids ?: bidCount ?: 0, totalAmount ?: totalPoint ?: totalPoints ?: 0, walletBalance, onDismiss,
    onConfirm ?: onSubmit ?: {}
)

/** The outcome of an action, while [state] is visible: its title in green or red, its message and OK. */
@Composable
fun MessageDialog(state: DialogState, onDismiss: () -> Unit) {
    // While not visible nothing is composed, so a screen can place this dialog unconditionally and
    // toggle it through state.visible.
    if (!state.visible) return
    // Only the exact type "success" gets a green title; any other value, including an empty type,
    // gets red. OK and an outside tap both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(state.title, color = if (state.type == "success") StatusGreen else StatusRed, fontWeight = FontWeight.Bold) },
        text = { Text(state.message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        containerColor = Color.White
    )
}

/** [MessageDialog] under the names the screens give its state. */
@Composable
fun MessageDialog(dialogState: DialogState? = null, dialog: DialogState? = null, onDismiss: () -> Unit) =
    MessageDialog(dialogState ?: dialog ?: DialogState(), onDismiss)

/** Whole amounts without decimals, others with two. */
private fun formatPoints(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else String.format("%.2f", value)

/** Picks from the panas that start with what was typed. */
@Composable
fun SuggestionList(
    suggestions: List<String>,
    onSuggestionClicked: ((String) -> Unit)? = null,
    onSuggestionSelected: ((String) -> Unit)? = null,
    onSuggestionClick: ((String) -> Unit)? = null
) {
    // The first non-null of the three callbacks wins; with none, tapping a suggestion does
    // nothing.
    val pick = onSuggestionClicked ?: onSuggestionSelected ?: onSuggestionClick ?: {}
    // The 60dp top padding places the list below a field in the same parent, zIndex draws it over
    // its siblings there, and the 150dp cap makes a long list scroll.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 60.dp).heightIn(max = 150.dp).zIndex(10f),
        shape = RoundedCornerShape(8.dp),
        color = CardDefaults.cardColors().containerColor,
        shadowElevation = 8.dp
    ) {
        LazyColumn {
            // clickable comes before padding, so the whole padded row responds to a tap, not just
            // the text.
            items(suggestions) { pana ->
                Text(pana, Modifier.fillMaxWidth().clickable { pick(pana) }.padding(horizontal = 16.dp, vertical = 10.dp))
            }
        }
    }
}
