/*
 * Renders a transaction passbook screen in Compose. PassbookScreen reads the filtered
 * transactions, loading flag, selected date and language code from PassbookViewModel, picks a
 * five-key string table, and hands them to a scaffold. The scaffold's top bar, body and optional
 * language dialog are drawn by the private functions below. A DatePickerDialog sends the picked
 * day back through filterByDate, and the language sheet writes back through setLanguage, so screen
 * data only changes inside the view model. One remembered boolean holder, created in
 * PassbookScreen, is shared: the top bar's language button sets it, and the dialog's dismiss
 * action and both language options clear it. Each composable here compares its inputs through the
 * composer's change flags and may skip when nothing changed, and the three public ones register a
 * restart scope that calls the function again.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI
import com.jalneto.madhurbazardgd8sara.ui.theme.*
import com.jalneto.madhurbazardgd8sara.viewmodel.PassbookViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.*
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.BackgroundModifiers
import unnamed.BorderStrokes
import unnamed.BoxLayout
import unnamed.CalendarIcon
import unnamed.CardComposables
import unnamed.CardDefaultsValues
import unnamed.ChangedFlags
import unnamed.ColorFactory
import unnamed.ColumnLayout
import unnamed.ColumnLayoutScope
import unnamed.ComposableFunction
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposedModifier
import unnamed.DepositIcon
import unnamed.DialogComposables
import unnamed.Dividers
import unnamed.DpUnit
import unnamed.EmptyStateIcon
import unnamed.FontWeights
import unnamed.IconButtons
import unnamed.IconComposables
import unnamed.IconSets
import unnamed.InsetsModifiers
import unnamed.LazyListContentScope
import unnamed.LazyLists
import unnamed.MutableStateFactory
import unnamed.NodeUpdater
import unnamed.PaddingInsets
import unnamed.PaddingModifiers
import unnamed.PreconditionErrors
import unnamed.ProgressIndicators
import unnamed.RowLayout
import unnamed.RowScopeDefaults
import unnamed.RowScopeObject
import unnamed.ScaffoldComposables
import unnamed.ShapeFactories
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.StateHolder
import unnamed.SurfaceComposables
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.TrailingArrowIcon
import unnamed.UiColor
import unnamed.UiComposer
import unnamed.UiModifier
import unnamed.UiNode
import unnamed.ViewModelExtras
import unnamed.ViewModelOwnerLocal
import unnamed.ViewModelProviders
import unnamed.WithdrawalIcon

/**
 * Draws one tappable language choice as a full-width surface with 12 dp rounded corners, and
 * delegates the label to LangOptionContent. The caller supplies the click action; this function
 * shows selected only through background, border and label style, and changes no state itself.
 */
@ComposableFunction
fun LangOption(text: String, selected: Boolean, accentColor: Long, onClick: () -> Unit, composer: UiComposer, changed: Int) {
    // dirty collects one result per parameter on top of the caller's flags: text in mask 6,
    // selected in 0x30, accentColor in 0x180 and onClick in 0xc00. A slot the caller already
    // filled is left as given and not compared again here.
    var dirty = changed
    val restartComposer = composer.startRestartGroup(950834910)
    // For each open slot the composer compares the new argument with the remembered one. A
    // difference ORs in the slot's upper value (4 for text) and no difference ORs in the lower one
    // (2). Example: unchanged text with changed = 0 gives dirty = 2.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changedValue(text)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedBoolean(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changedLong(accentColor)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        // onClick's flags land at bits 10 and 11. The surface call later passes ((dirty shr 9) and
        // 0xe) or 0x30, which moves them down into bits 1 to 3 as the surface's first-parameter
        // slot. Example: a changed onClick sets 2048, which becomes 4 after the shift and mask and
        // 0x34 after the OR; an unchanged one (1024) becomes 0x32.
        dirty = dirty or if (restartComposer.changedInstance(onClick)) 2048 else 1024
    }
    // 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals 1170 only
    // when every slot reads as unchanged and bit 0 is clear, and only then may the composer skip.
    // Example: dirty = 2 + 16 + 128 + 1024 = 1170 allows a skip. A changed selected puts 32 in
    // place of 16, which gives 1186; masked, that is 1154, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                950834910,
                dirty,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.LangOption (PassbookScreen.kt:141)"
            )
        }
        // A selected row gets accentColor at alpha 0.1 as its background and no border. An
        // unselected row gets a transparent background and a 1 dp border in light gray at alpha
        // 0.5, so the border is present only when the row is not selected.
        SurfaceComposables.clickableSurface(
            onClick,
            SizeModifiers.fillMaxWidthDefault(UiModifier.Companion, 0.0f, 1, null),
            false,
            ShapeFactories.rounded(DpUnit.of(12.0f)),
            if (selected) UiColor.copyDefault(accentColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null) else UiColor.Companion.getTransparent(),
            0L,
            0.0f,
            0.0f,
            if (!selected) BorderStrokes.of(
                DpUnit.of(1.0f),
                UiColor.copyDefault(UiColor.Companion.getLightGray(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
            ) else null,
            null,
            ComposableLambdas.remember(
                2116476915,
                true,
                { contentComposer: UiComposer, contentChanged: Int ->
                    LangOptionContent(selected, accentColor, text, contentComposer, contentChanged)
                },
                restartComposer,
                54
            ),
            restartComposer,
            ((dirty shr 9) and 0xe) or 0x30,
            6,
            740
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // When skipping, the composer jumps past this group and keeps the surface it emitted last
        // time, so the previous appearance stays on screen.
        restartComposer.skipToGroupEnd()
    }
    // The restart scope lets the composer rerun just this function. It passes the original four
    // arguments, with bit 0 ORed into changed before ChangedFlags.update.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        LangOption(text, selected, accentColor, onClick, scopeComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Builds one white card for a transaction. It derives an icon color from the deposit flag and a
 * status color from the status text, then passes both, together with the transaction and the
 * string table, to TransactionCardContent inside the card's column scope.
 */
@ComposableFunction
fun ModernTransactionCard(ui: TransactionUI, map: Map<String, String>, accentColor: Long, composer: UiComposer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1404117171)
    var dirty: Int
    // Only ui (mask 6) and map (mask 0x30) get change flags here, so the skip test below looks
    // only at these two slots and bit 0.
    if ((changed and 6) == 0) {
        dirty = changed or (if (restartComposer.changedValue(ui)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(map)) 32 else 16
    }
    // 0x13 covers bit 0 plus the low bits of the ui and map slots. The body may be skipped only
    // when both read as unchanged (2 + 16 = 18). Example: a new ui value records 4 instead of 2,
    // so (dirty and 0x13) becomes 16 and the card is rebuilt.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                1404117171,
                dirty,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernTransactionCard (PassbookScreen.kt:156)"
            )
        }
        val deposit = ui.isDeposit
        // Deposits and withdrawals use two different ARGB constants. The same two constants
        // reappear below for the Completed and Failed statuses, so a completed deposit shows its
        // icon and its status in one color.
        val iconColor = if (deposit) ColorFactory.fromArgb(4279286145L) else ColorFactory.fromArgb(4293870660L)
        val status = ui.status
        // The status match is exact and case-sensitive. Completed and Failed each get their own
        // color, and any other text, such as completed in lower case or a pending label, falls
        // through to the third constant.
        val statusColor = if (status == "Completed") {
            ColorFactory.fromArgb(4279286145L)
        } else if (status == "Failed") {
            ColorFactory.fromArgb(4293870660L)
        } else {
            ColorFactory.fromArgb(4294286859L)
        }
        val cardDefaults = CardDefaultsValues.INSTANCE
        val white = UiColor.Companion.getWhite()
        val stable = CardDefaultsValues.stable
        val colors = cardDefaults.colors(white, 0L, 0L, 0L, restartComposer, (stable shl 12) or 6, 14)
        val shape = ShapeFactories.rounded(DpUnit.of(16.0f))
        val elevation = cardDefaults.elevation(DpUnit.of(2.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, (stable shl 18) or 6, 62)
        // The card fills the width, uses the 16 dp rounded shape and the 2 dp elevation computed
        // above, and draws its content through a lambda. That lambda is the only path by which the
        // two colors, the deposit flag, ui and map reach the inner functions.
        CardComposables.card(
            SizeModifiers.fillMaxWidthDefault(UiModifier.Companion, 0.0f, 1, null),
            shape,
            colors,
            elevation,
            null,
            ComposableLambdas.remember(
                -638024831,
                true,
                { scope: ColumnLayoutScope, contentComposer: UiComposer, contentChanged: Int ->
                    TransactionCardContent(iconColor, statusColor, deposit, ui, map, scope, contentComposer, contentChanged)
                },
                restartComposer,
                54
            ),
            restartComposer,
            196614,
            16
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        ModernTransactionCard(ui, map, accentColor, scopeComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Entry composable for the passbook screen. It resolves a PassbookViewModel when none is passed,
 * reads its state, builds the string table, the date picker and the language dialog flag, and lays
 * them out in a scaffold. Bit 2 of defaults marks model as omitted by the caller.
 */
@ComposableFunction
fun PassbookScreen(controller: NavController, model: PassbookViewModel?, composer: UiComposer, changed: Int, defaults: Int) {
    val restartComposer = composer.startRestartGroup(-258181444)
    var dirty: Int
    // controller's flags go in mask 6 and are compared against the remembered instance unless the
    // caller already supplied them.
    if ((changed and 6) == 0) {
        dirty = changed or (if (restartComposer.changedInstance(controller)) 4 else 2)
    } else {
        dirty = changed
    }
    var viewModel = model
    // model's flags go in mask 0x30. When model is omitted (defaults bit 2), the slot is always
    // recorded as unchanged (16), because the value is resolved below and not compared.
    if ((changed and 0x30) == 0) {
        val modelBits: Int
        if ((defaults and 2) == 0) {
            modelBits = if (restartComposer.changedInstance(model)) 32 else 16
        } else {
            modelBits = 16
        }
        dirty = dirty or modelBits
    }
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Defaults are resolved between startDefaults and endDefaults, so the composer can tell a
        // first run from a restart and can keep the model it resolved.
        restartComposer.startDefaults()
        // On a restart (bit 0 of changed set) with defaults still valid, resolution is skipped and
        // viewModel keeps the instance the restart lambda passed back in. Model's bits are then
        // cleared from dirty, which after this point only feeds the trace call.
        if ((changed and 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            // The owner comes from the current LocalViewModelStoreOwner value. With no owner the
            // function calls illegalState with a message and returns before endDefaults, so none
            // of the screen is composed.
            val owner = ViewModelOwnerLocal.INSTANCE.getCurrent(restartComposer, 6)
            if (owner == null) {
                PreconditionErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners that supply default creation extras pass them on; others get the empty extras
            // object. The view model is then requested from that owner by PassbookViewModel's
            // class.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else ViewModelExtras.Empty.INSTANCE
            viewModel = ViewModelProviders.viewModel(
                PassbookViewModel::class,
                owner,
                null,
                null,
                extras,
                restartComposer,
                0,
                0
            ) as PassbookViewModel
            // Same clearing as on the restart path: after a fresh resolution, model's bits are no
            // longer used except in the trace call.
            dirty = dirty and 0x70.inv()
        }
        restartComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(
                -258181444,
                dirty,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen (PassbookScreen.kt:30)"
            )
        }
        // Theme colors are taken as raw Long values because the color parameters of the functions
        // below are declared as Long.
        val saraGold = SaraGold.value.toLong()
        val saraBg = SaraBg.value.toLong()
        // The Android Context is read from the composition so that the DatePickerDialog can be
        // built with it.
        val context: Context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        // From here the model must be non-null: it is either the caller's argument or the one
        // resolved above. A null argument passed while defaults bit 2 is clear fails at this
        // point.
        val screenModel = viewModel!!
        // The four state values are read once per run and passed down as plain values, so the
        // children see a single snapshot and only see new values when this function runs again.
        val transactions = screenModel.filteredTransactions.value
        val loading = screenModel.isLoading.value
        val selectedDate = screenModel.selectedDate.value
        val language = screenModel.currentLanguage.value
        // Both tables use the same five keys: title, noRes, lang, prev and new. Every lookup below
        // uses !!, so a key added to one table must also be added to the other.
        val translations = mapOf(
            "en" to mapOf(
                "title" to "Passbook",
                "noRes" to "No transactions found",
                "lang" to "Select Language",
                "prev" to "Old Balance",
                "new" to "New Balance"
            ),
            "hi" to mapOf(
                "title" to "\u092a\u093e\u0938\u092c\u0941\u0915",
                "noRes" to "\u0915\u094b\u0908 \u0932\u0947\u0928\u0926\u0947\u0928 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e",
                "lang" to "\u092d\u093e\u0937\u093e \u091a\u0941\u0928\u0947\u0902",
                "prev" to "\u092a\u0941\u0930\u093e\u0928\u093e \u092c\u0948\u0932\u0947\u0902\u0938",
                "new" to "\u0928\u092f\u093e \u092c\u0948\u0932\u0947\u0902\u0938"
            )
        )
        // Any language code other than en or hi, for example fr, uses the en table.
        val strings = translations[language] ?: translations["en"]!!
        val composerCompanion = UiComposer.Companion
        // The dialog flag is the first value this function remembers. Remembered slots are matched
        // by call order, so the remember calls here must run in the same order on every run. The
        // flag starts false, so the dialog is closed on first display and then keeps whatever
        // value was last set.
        var state = restartComposer.rememberedValue()
        if (state === composerCompanion.getEmpty()) {
            state = MutableStateFactory.mutableStateOfDefault(false, null, 2, null)
            restartComposer.updateRememberedValue(state)
        }
        val showLanguageDialog = state as StateHolder<Boolean>
        // The calendar starts at the model's selected date, so the picker opens on that day and
        // not on today.
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        // The date-set listener is rebuilt only when the model instance changes. Otherwise the
        // remembered listener is reused, and it calls filterByDate on the model it captured.
        val modelChanged = restartComposer.changedInstance(screenModel)
        var listener = restartComposer.rememberedValue()
        if (modelChanged || listener === composerCompanion.getEmpty()) {
            listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val picked = Calendar.getInstance()
                // year, month and day come from the picker, with month zero-based as in Calendar.
                // set(year, month, day) leaves hour, minute, second and millisecond at the values
                // getInstance gave, so the Date sent to filterByDate carries the current time of
                // day and not midnight.
                picked.set(year, month, day)
                val time = picked.time
                screenModel.filterByDate(time)
            }
            restartComposer.updateRememberedValue(listener)
        }
        val dateSetListener = listener as DatePickerDialog.OnDateSetListener
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // A new dialog is built each time this body runs, seeded with the calendar's year,
        // zero-based month and day. It is shown only from the date selector's click in
        // PassbookContent.
        val dialog = DatePickerDialog(context, dateSetListener, year, month, day)
        // Setting maxDate to the current time stops the picker from offering days after today.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // The top bar lambda captures controller, the string table and the dialog flag, so the
        // language button can open the dialog from inside the scaffold.
        val topBar = ComposableLambdas.remember(
            -532238720,
            true,
            { contentComposer: UiComposer, contentChanged: Int ->
                PassbookTopBarContainer(controller, strings, showLanguageDialog, contentComposer, contentChanged)
            },
            restartComposer,
            54
        )
        // The body lambda receives the scaffold's inner padding and carries the dialog, loading
        // flag, list, strings, accent color and date into PassbookContent.
        val content = ComposableLambdas.remember(
            -488160885,
            true,
            { padding: PaddingInsets, contentComposer: UiComposer, contentChanged: Int ->
                PassbookContent(dialog, loading, transactions, strings, saraGold, selectedDate, padding, contentComposer, contentChanged)
            },
            restartComposer,
            54
        )
        // The scaffold receives the top bar and body lambdas, with saraBg among its color
        // arguments; the other slots are passed as null or zero.
        ScaffoldComposables.scaffold(null, topBar, null, null, null, 0, saraBg, 0L, null, content, restartComposer, 806879280, 445)
        // The dialog is part of this function's output only while the flag is true. Its group key
        // keeps its remembered values apart from the closed branch, which opens an empty group
        // under a different key.
        if (isLanguageDialogShown(showLanguageDialog)) {
            restartComposer.startReplaceGroup(807957748)
            var dismiss = restartComposer.rememberedValue()
            // The dismiss action is remembered inside the open branch, so it is dropped when the
            // dialog closes and recreated the next time it opens. It only clears the flag.
            if (dismiss === composerCompanion.getEmpty()) {
                dismiss = { setLanguageDialogShown(showLanguageDialog, false) }
                restartComposer.updateRememberedValue(dismiss)
            }
            // The dialog content is LanguageSheet. It receives the model and the flag, so a
            // language pick can both update the model and close the dialog.
            DialogComposables.dialog(
                dismiss as () -> Unit,
                null,
                ComposableLambdas.remember(
                    -1923926418,
                    true,
                    { contentComposer: UiComposer, contentChanged: Int ->
                        LanguageSheet(strings, saraGold, language, screenModel, showLanguageDialog, contentComposer, contentChanged)
                    },
                    restartComposer,
                    54
                ),
                restartComposer,
                390,
                2
            )
        } else {
            restartComposer.startReplaceGroup(801889126)
        }
        restartComposer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The restart lambda captures viewModel after resolution, so a rerun started by the composer
    // passes the resolved instance back as model, together with the same defaults mask.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        PassbookScreen(controller, viewModel, scopeComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

/**
 * Reads the dialog flag. PassbookScreen checks it through this helper to decide whether the dialog
 * branch is composed.
 */
private fun isLanguageDialogShown(state: StateHolder<Boolean>): Boolean {
    return state.value
}

/**
 * Writes the dialog flag. The top bar sets it to true, and the dialog dismiss action and both
 * language options set it to false.
 */
private fun setLanguageDialogShown(state: StateHolder<Boolean>, shown: Boolean) {
    state.value = shown
}

// Transaction id, bank reference and the old/new balance row inside a transaction card
private fun TransactionDetails(ui: TransactionUI, map: Map<String, String>, composer: UiComposer, changed: Int): Unit {
    // Runs unless (changed and 3) equals 2, that is bit 1 set and bit 0 clear, which is how the
    // caller reports no change. When it is skipped, the previously emitted rows stay.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                2084068560,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernTransactionCard.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:199)"
            )
        }
        val modifier = UiModifier.Companion
        // The outer column has 12 dp padding and holds up to two id rows, an optional divider and
        // the balance row.
        val columnModifier = PaddingModifiers.all(modifier, DpUnit.of(12.0f))
        val arrangements = Arrangements.INSTANCE
        val alignments = Alignments.Companion
        val columnPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val columnKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
        val nodes = UiNode.Companion
        val columnFactory = nodes.getConstructor()
        // Every node below follows one sequence. Check the applier, start a reusable node, create
        // it on first insertion or reuse the existing one, then set the measure policy,
        // composition locals, key hash and modifier. Each startReusableNode must be closed by
        // exactly one endNode in matching order, or the node tree goes out of step with the code.
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals())
        val columnSetKeyHash = nodes.getSetCompositeKeyHash()
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged hash is not applied again on every pass.
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        NodeUpdater.set(columnUpdater, columnMaterialized, nodes.getSetModifier())
        // The transaction id row appears only for a non-null id. Its label is fixed English text,
        // and its value comes from ui.
        if (ui.transactionId != null) {
            composer.startReplaceGroup(-1059581770)
            val rowModifier = SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null)
            val rowPolicy = RowLayout.measurePolicy(arrangements.getSpaceBetween(), alignments.getTop(), composer, 6)
            val rowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
            val rowLocals = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
            val rowFactory = nodes.getConstructor()
            if (composer.getApplier() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals())
            val rowSetKeyHash = nodes.getSetCompositeKeyHash()
            if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            NodeUpdater.set(rowUpdater, rowMaterialized, nodes.getSetModifier())
            val labelSize = TextUnitHelper.sp(12)
            val colors = UiColor.Companion
            TextComposables.text("Trans ID", null, colors.getGray(), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            // The !! relies on the null check at the start of this branch.
            val transactionId = ui.transactionId!!
            val valueSize = TextUnitHelper.sp(12)
            TextComposables.text(transactionId, null, colors.getDarkGray(), valueSize, null, FontWeights.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            // Closes the id row opened in this branch.
            composer.endNode()
        } else {
            // A missing id opens an empty group. Its key is shared with the other empty branches,
            // which keeps the slot layout at each position stable.
            composer.startReplaceGroup(1503031004)
        }
        composer.endReplaceGroup()
        if (ui.bankRefId != null) {
            composer.startReplaceGroup(-1059570478)
            val rowModifier = SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null)
            val rowPolicy = RowLayout.measurePolicy(arrangements.getSpaceBetween(), alignments.getTop(), composer, 6)
            val rowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
            val rowLocals = composer.getCurrentCompositionLocalMap()
            val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
            val rowFactory = nodes.getConstructor()
            if (composer.getApplier() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals())
            val rowSetKeyHash = nodes.getSetCompositeKeyHash()
            if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            NodeUpdater.set(rowUpdater, rowMaterialized, nodes.getSetModifier())
            val labelSize = TextUnitHelper.sp(12)
            val colors = UiColor.Companion
            TextComposables.text("Bank Ref", null, colors.getGray(), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            val bankRefId = ui.bankRefId!!
            val valueSize = TextUnitHelper.sp(12)
            TextComposables.text(bankRefId, null, colors.getDarkGray(), valueSize, null, FontWeights.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            composer.endNode()
        } else {
            composer.startReplaceGroup(1503031004)
        }
        composer.endReplaceGroup()
        // The spacer, divider and second spacer appear only when at least one id row was drawn.
        // Example: transactionId present and bankRefId null gives one row, then 8 dp of space, a
        // light-gray divider at alpha 0.2 and another 8 dp before the balances. With both ids
        // null, the balances start at the top of the column.
        if (ui.transactionId == null && ui.bankRefId == null) {
            composer.startReplaceGroup(1503031004)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1513447779)
            SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(8.0f)), composer, 6)
            Dividers.horizontal(null, 0.0f, UiColor.copyDefault(UiColor.Companion.getLightGray(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), composer, 384, 3)
            SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(8.0f)), composer, 6)
            composer.endReplaceGroup()
        }
        // The balance row spreads two columns apart: the old balance on the start side and the new
        // balance aligned to the end.
        val balanceRowModifier = SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null)
        val balanceRowPolicy = RowLayout.measurePolicy(arrangements.getSpaceBetween(), alignments.getTop(), composer, 6)
        val balanceRowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val balanceRowLocals = composer.getCurrentCompositionLocalMap()
        val balanceRowMaterialized = ComposedModifier.materialize(composer, balanceRowModifier)
        val balanceRowFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(balanceRowFactory)
        } else {
            composer.useNode()
        }
        val balanceRowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(balanceRowUpdater, balanceRowPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(balanceRowUpdater, balanceRowLocals, nodes.getSetResolvedCompositionLocals())
        val balanceRowSetKeyHash = nodes.getSetCompositeKeyHash()
        if (balanceRowUpdater.getInserting() || balanceRowUpdater.rememberedValue() != balanceRowKeyHash) {
            balanceRowUpdater.updateRememberedValue(balanceRowKeyHash)
            balanceRowUpdater.apply(balanceRowKeyHash, balanceRowSetKeyHash)
        }
        NodeUpdater.set(balanceRowUpdater, balanceRowMaterialized, nodes.getSetModifier())
        val previousPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val previousKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val previousLocals = composer.getCurrentCompositionLocalMap()
        val previousMaterialized = ComposedModifier.materialize(composer, modifier)
        val previousFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(previousFactory)
        } else {
            composer.useNode()
        }
        val previousUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(previousUpdater, previousPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(previousUpdater, previousLocals, nodes.getSetResolvedCompositionLocals())
        val previousSetKeyHash = nodes.getSetCompositeKeyHash()
        if (previousUpdater.getInserting() || previousUpdater.rememberedValue() != previousKeyHash) {
            previousUpdater.updateRememberedValue(previousKeyHash)
            previousUpdater.apply(previousKeyHash, previousSetKeyHash)
        }
        NodeUpdater.set(previousUpdater, previousMaterialized, nodes.getSetModifier())
        // These labels come from the string table, so they follow the screen language. The Trans
        // ID and Bank Ref labels above always stay in English.
        val previousLabel = map["prev"]!!
        val previousLabelSize = TextUnitHelper.sp(11)
        val colors = UiColor.Companion
        TextComposables.text(previousLabel, null, colors.getGray(), previousLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        // The balance is formatted to two decimals with the default locale, so 1234.5 becomes
        // 1234.50, or 1234,50 in a locale that writes decimal commas. It is prefixed with the same
        // one-character escape used for the total amount.
        val previousBalance = "\u20B9" + String.format("%.2f", ui.previousBalance)
        val previousBalanceSize = TextUnitHelper.sp(14)
        val fontWeights = FontWeights.Companion
        val previousWeight = fontWeights.getBold()
        TextComposables.text(previousBalance, null, colors.getBlack(), previousBalanceSize, null, previousWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        composer.endNode()
        val endAlignment = alignments.getEnd()
        // The new-balance column aligns its children to the end, so its label and amount line up
        // with the card's right edge.
        val newPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), endAlignment, composer, 48)
        val newKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val newLocals = composer.getCurrentCompositionLocalMap()
        val newMaterialized = ComposedModifier.materialize(composer, modifier)
        val newFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(newFactory)
        } else {
            composer.useNode()
        }
        val newUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(newUpdater, newPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(newUpdater, newLocals, nodes.getSetResolvedCompositionLocals())
        val newSetKeyHash = nodes.getSetCompositeKeyHash()
        if (newUpdater.getInserting() || newUpdater.rememberedValue() != newKeyHash) {
            newUpdater.updateRememberedValue(newKeyHash)
            newUpdater.apply(newKeyHash, newSetKeyHash)
        }
        NodeUpdater.set(newUpdater, newMaterialized, nodes.getSetModifier())
        val newLabel = map["new"]!!
        val newLabelSize = TextUnitHelper.sp(11)
        TextComposables.text(newLabel, null, colors.getGray(), newLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        val newBalance = "\u20B9" + String.format("%.2f", ui.newBalance)
        val newBalanceSize = TextUnitHelper.sp(14)
        val newWeight = fontWeights.getBold()
        TextComposables.text(newBalance, null, colors.getBlack(), newBalanceSize, null, newWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // These three endNode calls close, in order, the new-balance column, the balance row and
        // the outer column.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

// Scaffold body: date selector followed by the loading, empty or list state
private fun PassbookContent(
    dialog: DatePickerDialog,
    loading: Boolean,
    list: List<TransactionUI>,
    map: Map<String, String>,
    accentColor: Long,
    date: Date,
    padding: PaddingInsets,
    composer: UiComposer,
    changed: Int
): Unit {
    // Only padding is compared here (mask 6); the other arguments are not tracked. Bit 4 in the
    // skip test below can therefore come only from the caller's flags.
    var dirty = changed
    if ((dirty and 6) == 0) {
        dirty = dirty or if (composer.changedValue(padding)) 4 else 2
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -488160885,
                dirty,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous> (PassbookScreen.kt:82)"
            )
        }
        val modifier = UiModifier.Companion
        // The scaffold padding is applied before fillMaxSize, so the column fills the space left
        // inside that padding.
        val columnModifier = SizeModifiers.fillMaxSizeDefault(PaddingModifiers.values(modifier, padding), 0.0f, 1, null)
        val arrangements = Arrangements.INSTANCE
        val alignments = Alignments.Companion
        val columnPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val columnKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
        val nodes = UiNode.Companion
        val columnFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals())
        val columnSetKeyHash = nodes.getSetCompositeKeyHash()
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        NodeUpdater.set(columnUpdater, columnMaterialized, nodes.getSetModifier())
        // The date selector is a full-width white surface with 16 dp outer padding, 16 dp rounded
        // corners and 2 dp elevation.
        val selectorModifier = SizeModifiers.fillMaxWidthDefault(PaddingModifiers.all(modifier, DpUnit.of(16.0f)), 0.0f, 1, null)
        val colors = UiColor.Companion
        val white = colors.getWhite()
        val shape = ShapeFactories.rounded(DpUnit.of(16.0f))
        val elevation = DpUnit.of(2.0f)
        // The click action that shows the picker is rebuilt whenever a different dialog instance
        // arrives, so it shows the dialog passed in on this run.
        val dialogChanged = composer.changedInstance(dialog)
        var showPicker = composer.rememberedValue()
        if (dialogChanged || showPicker === UiComposer.Companion.getEmpty()) {
            showPicker = { dialog.show() }
            composer.updateRememberedValue(showPicker)
        }
        SurfaceComposables.clickableSurface(
            showPicker as () -> Unit,
            selectorModifier,
            false,
            shape,
            white,
            0L,
            0.0f,
            elevation,
            null,
            null,
            ComposableLambdas.remember(
                -9593878,
                true,
                { contentComposer: UiComposer, contentChanged: Int ->
                    DateSelectorContent(accentColor, date, contentComposer, contentChanged)
                },
                composer,
                54
            ),
            composer,
            12607536,
            6,
            868
        )
        // Exactly one of three states follows the selector. Loading takes priority, so a non-empty
        // list stays hidden while loading is true. The empty message shows only when not loading
        // and the list has no items; otherwise the list is drawn. Each branch has its own group
        // key, so their remembered values do not mix.
        if (loading) {
            composer.startReplaceGroup(2021848186)
            val boxModifier = SizeModifiers.fillMaxSizeDefault(modifier, 0.0f, 1, null)
            val boxPolicy = BoxLayout.measurePolicy(alignments.getCenter(), false)
            val boxKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val boxMaterialized = ComposedModifier.materialize(composer, boxModifier)
            val boxFactory = nodes.getConstructor()
            if (composer.getApplier() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(boxUpdater, boxPolicy, nodes.getSetMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals())
            val boxSetKeyHash = nodes.getSetCompositeKeyHash()
            if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            NodeUpdater.set(boxUpdater, boxMaterialized, nodes.getSetModifier())
            // The spinner is drawn in the accent color at the center of a box that fills the rest
            // of the column.
            ProgressIndicators.circular(null, accentColor, 0.0f, 0L, 0, composer, 48, 29)
            composer.endNode()
            composer.endReplaceGroup()
        } else if (list.isEmpty()) {
            composer.startReplaceGroup(2022031396)
            val boxModifier = SizeModifiers.fillMaxSizeDefault(modifier, 0.0f, 1, null)
            val boxPolicy = BoxLayout.measurePolicy(alignments.getCenter(), false)
            val boxKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val boxMaterialized = ComposedModifier.materialize(composer, boxModifier)
            val boxFactory = nodes.getConstructor()
            if (composer.getApplier() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(boxUpdater, boxPolicy, nodes.getSetMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals())
            val boxSetKeyHash = nodes.getSetCompositeKeyHash()
            if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            NodeUpdater.set(boxUpdater, boxMaterialized, nodes.getSetModifier())
            val centerAlignment = alignments.getCenterHorizontally()
            val emptyPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), centerAlignment, composer, 48)
            val emptyKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
            val emptyLocals = composer.getCurrentCompositionLocalMap()
            val emptyMaterialized = ComposedModifier.materialize(composer, modifier)
            val emptyFactory = nodes.getConstructor()
            if (composer.getApplier() == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(emptyFactory)
            } else {
                composer.useNode()
            }
            val emptyUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(emptyUpdater, emptyPolicy, nodes.getSetMeasurePolicy())
            NodeUpdater.set(emptyUpdater, emptyLocals, nodes.getSetResolvedCompositionLocals())
            val emptySetKeyHash = nodes.getSetCompositeKeyHash()
            if (emptyUpdater.getInserting() || emptyUpdater.rememberedValue() != emptyKeyHash) {
                emptyUpdater.updateRememberedValue(emptyKeyHash)
                emptyUpdater.apply(emptyKeyHash, emptySetKeyHash)
            }
            NodeUpdater.set(emptyUpdater, emptyMaterialized, nodes.getSetModifier())
            // Empty state: an 80 dp icon tinted light gray at alpha 0.5, 16 dp of space, then the
            // noRes text at 16 sp, all centered horizontally inside a centered box.
            val emptyIcon = EmptyStateIcon.get(IconSets.INSTANCE.getDefault())
            val emptyTint = UiColor.copyDefault(colors.getLightGray(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
            IconComposables.icon(emptyIcon, null, SizeModifiers.size(modifier, DpUnit.of(80.0f)), emptyTint, composer, 3504, 0)
            SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(16.0f)), composer, 6)
            val noResults = map["noRes"]!!
            TextComposables.text(noResults, null, colors.getGray(), TextUnitHelper.sp(16), null, FontWeights.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            // Closes the inner column first, then the box.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2022546616)
            val bottom = DpUnit.of(24.0f)
            // The list padding is 16 dp on both sides and 24 dp at the bottom, and items are
            // spaced 16 dp apart.
            val contentPadding = PaddingModifiers.paddingValuesDefault(DpUnit.of(16.0f), 0.0f, DpUnit.of(16.0f), bottom, 2, null)
            val spacing = arrangements.spacedBy(DpUnit.of(16.0f))
            // The item-building lambda is rebuilt when the list instance or the string table
            // instance changes; otherwise the remembered lambda is reused.
            val listChanged = composer.changedInstance(list) or composer.changedInstance(map)
            var listContent = composer.rememberedValue()
            if (listChanged || listContent === UiComposer.Companion.getEmpty()) {
                listContent = { scope: LazyListContentScope -> TransactionItems(list, map, accentColor, scope) }
                composer.updateRememberedValue(listContent)
            }
            LazyLists.lazyColumn(null, null, contentPadding, false, spacing, null, null, false, listContent as (LazyListContentScope) -> Unit, composer, 24576, 235)
            composer.endReplaceGroup()
        }
        // Closes the outer column after whichever branch ran, so the selector and the chosen state
        // share one parent.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Declares list.size lazy items. The content type comes from PassbookContentTypeAt over the list
 * with PassbookNullContentType, and the item content comes from PassbookTransactionCards built
 * over list, map and accentColor. PassbookContent only builds this call in its non-empty branch.
 */
private fun TransactionItems(list: List<TransactionUI>, map: Map<String, String>, accentColor: Long, scope: LazyListContentScope): Unit {
    val defaultContentType = PassbookNullContentType
    scope.items(
        list.size,
        null,
        PassbookContentTypeAt(defaultContentType, list),
        ComposableLambdas.instance(
            -632812321,
            true,
            PassbookTransactionCards(list, map, accentColor)
        )
    )
}

/**
 * Draws the top bar row: a back button, the title from the string table, and a language button
 * that opens the dialog by setting the shared flag.
 */
private fun PassbookTopBar(controller: NavController, map: Map<String, String>, state: StateHolder<Boolean>, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1342681317,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous>.<anonymous> (PassbookScreen.kt:62)"
            )
        }
        // Modifiers apply in order: full width, status-bar padding, a 64 dp height, then 16 dp
        // horizontal padding. The 64 dp height therefore applies inside the status-bar padding.
        val rowModifier = PaddingModifiers.symmetricDefault(
            SizeModifiers.height(
                InsetsModifiers.statusBarsPadding(SizeModifiers.fillMaxWidthDefault(UiModifier.Companion, 0.0f, 1, null)),
                DpUnit.of(64.0f)
            ),
            DpUnit.of(16.0f),
            0.0f,
            2,
            null
        )
        val verticalAlignment = Alignments.Companion.getCenterVertically()
        // SpaceBetween places the back button at the start, the title between the two buttons and
        // the language button at the end, all centered vertically.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54)
        val rowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val rowLocals = composer.getCurrentCompositionLocalMap()
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val nodes = UiNode.Companion
        val rowFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals())
        val rowSetKeyHash = nodes.getSetCompositeKeyHash()
        if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        NodeUpdater.set(rowUpdater, rowMaterialized, nodes.getSetModifier())
        // The back action pops the controller's back stack and is rebuilt only when a different
        // controller arrives.
        val controllerChanged = composer.changedInstance(controller)
        var onBack = composer.rememberedValue()
        if (controllerChanged || onBack === UiComposer.Companion.getEmpty()) {
            val backAction: () -> Unit = { controller.popBackStack() }
            onBack = backAction
            composer.updateRememberedValue(onBack)
        }
        val backClick = onBack as () -> Unit
        val singletons = ComposableSingletonsPassbookScreen
        // The back button's icon comes from a shared lambda object in
        // ComposableSingletonsPassbookScreen.
        IconButtons.iconButton(backClick, null, false, null, null, singletons.`lambda$_860111174`, composer, 196608, 30)
        val title = map["title"]!!
        TextComposables.text(title, null, SaraText.value.toLong(), TextUnitHelper.sp(20), null, FontWeights.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // The language action is remembered once, with no key. That works because it captures the
        // dialog flag holder, which PassbookScreen remembers and passes down as the same object on
        // every run.
        var onLanguage = composer.rememberedValue()
        if (onLanguage === UiComposer.Companion.getEmpty()) {
            onLanguage = { setLanguageDialogShown(state, true) }
            composer.updateRememberedValue(onLanguage)
        }
        IconButtons.iconButton(onLanguage as () -> Unit, null, false, null, null, singletons.`lambda$_1941662237`, composer, 196614, 30)
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Wraps the top bar in a white surface with 0 dp elevation and forwards its arguments unchanged to
 * PassbookTopBar.
 */
private fun PassbookTopBarContainer(controller: NavController, map: Map<String, String>, state: StateHolder<Boolean>, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -532238720,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous> (PassbookScreen.kt:58)"
            )
        }
        SurfaceComposables.surface(
            null,
            null,
            UiColor.Companion.getWhite(),
            0L,
            0.0f,
            DpUnit.of(0.0f),
            null,
            ComposableLambdas.remember(
                -1342681317,
                true,
                { contentComposer: UiComposer, contentChanged: Int ->
                    PassbookTopBar(controller, map, state, contentComposer, contentChanged)
                },
                composer,
                54
            ),
            composer,
            12779904,
            91
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Fills the date selector surface: a 40 dp circular badge with a calendar icon, a label and the
 * formatted date, then a weighted spacer that pushes a trailing arrow icon to the end.
 */
private fun DateSelectorContent(accentColor: Long, date: Date, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -9593878,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:92)"
            )
        }
        val modifier = UiModifier.Companion
        val rowModifier = PaddingModifiers.all(modifier, DpUnit.of(16.0f))
        val alignments = Alignments.Companion
        val verticalAlignment = alignments.getCenterVertically()
        val arrangements = Arrangements.INSTANCE
        val rowPolicy = RowLayout.measurePolicy(arrangements.getStart(), verticalAlignment, composer, 48)
        val rowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val rowLocals = composer.getCurrentCompositionLocalMap()
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val nodes = UiNode.Companion
        val rowFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals())
        val rowSetKeyHash = nodes.getSetCompositeKeyHash()
        if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        NodeUpdater.set(rowUpdater, rowMaterialized, nodes.getSetModifier())
        val rowScope = RowScopeObject.INSTANCE
        // The badge background is accentColor at alpha 0.1 inside a circle shape, with the 20 dp
        // icon drawn in the full accent color on top.
        val badgeModifier = BackgroundModifiers.background(
            SizeModifiers.size(modifier, DpUnit.of(40.0f)),
            UiColor.copyDefault(accentColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
            ShapeFactories.circle()
        )
        val badgePolicy = BoxLayout.measurePolicy(alignments.getCenter(), false)
        val badgeKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val badgeLocals = composer.getCurrentCompositionLocalMap()
        val badgeMaterialized = ComposedModifier.materialize(composer, badgeModifier)
        val badgeFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(badgeFactory)
        } else {
            composer.useNode()
        }
        val badgeUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(badgeUpdater, badgePolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(badgeUpdater, badgeLocals, nodes.getSetResolvedCompositionLocals())
        val badgeSetKeyHash = nodes.getSetCompositeKeyHash()
        if (badgeUpdater.getInserting() || badgeUpdater.rememberedValue() != badgeKeyHash) {
            badgeUpdater.updateRememberedValue(badgeKeyHash)
            badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash)
        }
        NodeUpdater.set(badgeUpdater, badgeMaterialized, nodes.getSetModifier())
        val iconSets = IconSets.INSTANCE
        IconComposables.icon(CalendarIcon.get(iconSets.getDefault()), null, SizeModifiers.size(modifier, DpUnit.of(20.0f)), accentColor, composer, 3504, 0)
        composer.endNode()
        SpacerComposables.spacer(SizeModifiers.width(modifier, DpUnit.of(12.0f)), composer, 6)
        val columnPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val columnKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifier.materialize(composer, modifier)
        val columnFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals())
        val columnSetKeyHash = nodes.getSetCompositeKeyHash()
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        NodeUpdater.set(columnUpdater, columnMaterialized, nodes.getSetModifier())
        val labelSize = TextUnitHelper.sp(12)
        val colors = UiColor.Companion
        val labelColor = colors.getGray()
        val fontWeights = FontWeights.Companion
        TextComposables.text("Selected Date", null, labelColor, labelSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        // The date is formatted with a fixed English locale, so month names stay in English even
        // when the hi table is active. The pattern gives a two-digit day, the full month name and
        // a four-digit year.
        val formattedDate = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date)
        val dateSize = TextUnitHelper.sp(16)
        val dateWeight = fontWeights.getSemiBold()
        TextComposables.text(formattedDate, null, colors.getBlack(), dateSize, null, dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        composer.endNode()
        // The spacer takes weight 1 in the row and absorbs all free width, so the arrow icon sits
        // at the far end.
        SpacerComposables.spacer(RowScopeDefaults.weightDefault(rowScope, modifier, 1.0f, false, 2, null), composer, 0)
        IconComposables.icon(TrailingArrowIcon.get(iconSets.getDefault()), null, null, colors.getGray(), composer, 3120, 4)
        // Closes the row. The badge and the text column were closed earlier, in that order.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Dialog content: a white card with 24 dp rounded corners that holds LanguageMenu in its column
 * scope and passes along the model and the dialog flag.
 */
private fun LanguageSheet(map: Map<String, String>, accentColor: Long, language: String, model: PassbookViewModel, state: StateHolder<Boolean>, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1923926418,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous> (PassbookScreen.kt:127)"
            )
        }
        CardComposables.card(
            null,
            ShapeFactories.rounded(DpUnit.of(24.0f)),
            CardDefaultsValues.INSTANCE.colors(UiColor.Companion.getWhite(), 0L, 0L, 0L, composer, (CardDefaultsValues.stable shl 12) or 6, 14),
            null,
            null,
            ComposableLambdas.remember(
                -418329376,
                true,
                { scope: ColumnLayoutScope, contentComposer: UiComposer, contentChanged: Int ->
                    LanguageMenu(map, accentColor, language, model, state, scope, contentComposer, contentChanged)
                },
                composer,
                54
            ),
            composer,
            196608,
            25
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

private fun LanguageMenu(
    map: Map<String, String>,
    accentColor: Long,
    language: String,
    model: PassbookViewModel,
    state: StateHolder<Boolean>,
    scope: ColumnLayoutScope,
    composer: UiComposer,
    changed: Int
): Unit {
    // This lambda's skip test uses bits 0 and 4 of changed. It may skip only when bit 4 is set and
    // bit 0 is clear, giving 16 after masking.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -418329376,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.PassbookScreen.<anonymous>.<anonymous> (PassbookScreen.kt:128)"
            )
        }
        val modifier = UiModifier.Companion
        val columnModifier = PaddingModifiers.all(modifier, DpUnit.of(24.0f))
        val horizontalAlignment = Alignments.Companion.getCenterHorizontally()
        // The options are stacked in a column with 24 dp padding and centered horizontally.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.getTop(), horizontalAlignment, composer, 48)
        val columnKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
        val nodes = UiNode.Companion
        val columnFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals())
        val columnSetKeyHash = nodes.getSetCompositeKeyHash()
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        NodeUpdater.set(columnUpdater, columnMaterialized, nodes.getSetModifier())
        // The heading text comes from the lang key and is drawn in the accent color at 20 sp.
        val heading = map["lang"]!!
        TextComposables.text(heading, null, accentColor, TextUnitHelper.sp(20), null, FontWeights.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(24.0f)), composer, 6)
        // An option counts as selected when the current language code equals its own code. An
        // unknown code such as fr selects neither option, even though the strings fall back to
        // English.
        val englishSelected = language == "en"
        // Each option's click action is rebuilt when the model instance changes. It sets the
        // model's language first and then closes the dialog.
        val englishModelChanged = composer.changedInstance(model)
        var onEnglish = composer.rememberedValue()
        if (englishModelChanged || onEnglish === UiComposer.Companion.getEmpty()) {
            onEnglish = {
                model.setLanguage("en")
                setLanguageDialogShown(state, false)
            }
            composer.updateRememberedValue(onEnglish)
        }
        // The flag value 390 fills the text slot (6) and the accentColor slot (384). LangOption
        // therefore does not compare those two itself and treats them as unchanged, so only
        // selected and onClick are checked inside it.
        LangOption("English", englishSelected, accentColor, onEnglish as () -> Unit, composer, 390)
        SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(12.0f)), composer, 6)
        // The Hindi option mirrors the English one with the code hi. Its label is a
        // Unicode-escaped string followed by (Hindi).
        val hindiSelected = language == "hi"
        val hindiModelChanged = composer.changedInstance(model)
        var onHindi = composer.rememberedValue()
        if (hindiModelChanged || onHindi === UiComposer.Companion.getEmpty()) {
            onHindi = {
                model.setLanguage("hi")
                setLanguageDialogShown(state, false)
            }
            composer.updateRememberedValue(onHindi)
        }
        LangOption("\u0939\u093f\u0902\u0926\u0940 (Hindi)", hindiSelected, accentColor, onHindi as () -> Unit, composer, 390)
        // Closes the column; the two options end up stacked 12 dp apart below the heading.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Draws a language label centered in a row with 16 dp padding. Selection changes only the weight
 * and color of the text.
 */
private fun LangOptionContent(selected: Boolean, accentColor: Long, text: String, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                2116476915,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.LangOption.<anonymous> (PassbookScreen.kt:149)"
            )
        }
        val rowModifier = PaddingModifiers.all(UiModifier.Companion, DpUnit.of(16.0f))
        val verticalAlignment = Alignments.Companion.getCenterVertically()
        val rowPolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.getCenter(), verticalAlignment, composer, 54)
        val rowKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val rowLocals = composer.getCurrentCompositionLocalMap()
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val nodes = UiNode.Companion
        val rowFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals())
        val rowSetKeyHash = nodes.getSetCompositeKeyHash()
        if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        NodeUpdater.set(rowUpdater, rowMaterialized, nodes.getSetModifier())
        val fontWeights = FontWeights.Companion
        // A selected label is bold in the accent color; an unselected one is medium weight in
        // black.
        val weight = if (selected) fontWeights.getBold() else fontWeights.getMedium()
        TextComposables.text(text, null, if (selected) accentColor else UiColor.Companion.getBlack(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034)
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Lays out a transaction card's body from top to bottom: a header row with icon badge, type, date
 * and status chip; a tinted details surface; and a total-amount row. The colors and the deposit
 * flag arrive already computed by ModernTransactionCard.
 */
private fun TransactionCardContent(
    iconColor: Long,
    statusColor: Long,
    deposit: Boolean,
    ui: TransactionUI,
    map: Map<String, String>,
    scope: ColumnLayoutScope,
    composer: UiComposer,
    changed: Int
): Unit {
    // Uses the same test as LanguageMenu: with bit 4 set and bit 0 clear, the composer may reuse
    // the previous body.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -638024831,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernTransactionCard.<anonymous> (PassbookScreen.kt:171)"
            )
        }
        val modifier = UiModifier.Companion
        val columnModifier = PaddingModifiers.all(modifier, DpUnit.of(16.0f))
        val arrangements = Arrangements.INSTANCE
        val alignments = Alignments.Companion
        val columnPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val columnKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.getCurrentCompositionLocalMap()
        val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
        val nodes = UiNode.Companion
        val columnFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals())
        val columnSetKeyHash = nodes.getSetCompositeKeyHash()
        if (columnUpdater.getInserting() || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        NodeUpdater.set(columnUpdater, columnMaterialized, nodes.getSetModifier())
        val headerAlignment = alignments.getCenterVertically()
        // Header row items are centered vertically and packed from the start. The info column's
        // weight gives it all the width left after the badge and the status chip.
        val headerPolicy = RowLayout.measurePolicy(arrangements.getStart(), headerAlignment, composer, 48)
        val headerKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val headerLocals = composer.getCurrentCompositionLocalMap()
        val headerMaterialized = ComposedModifier.materialize(composer, modifier)
        val headerFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(headerFactory)
        } else {
            composer.useNode()
        }
        val headerUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(headerUpdater, headerPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(headerUpdater, headerLocals, nodes.getSetResolvedCompositionLocals())
        val headerSetKeyHash = nodes.getSetCompositeKeyHash()
        if (headerUpdater.getInserting() || headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        }
        NodeUpdater.set(headerUpdater, headerMaterialized, nodes.getSetModifier())
        val rowScope = RowScopeObject.INSTANCE
        // The badge is 40 dp and filled with the icon color at alpha 0.1 in a circle. It holds a
        // 24 dp icon drawn in the full icon color.
        val badgeModifier = BackgroundModifiers.background(
            SizeModifiers.size(modifier, DpUnit.of(40.0f)),
            UiColor.copyDefault(iconColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
            ShapeFactories.circle()
        )
        val badgePolicy = BoxLayout.measurePolicy(alignments.getCenter(), false)
        val badgeKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val badgeLocals = composer.getCurrentCompositionLocalMap()
        val badgeMaterialized = ComposedModifier.materialize(composer, badgeModifier)
        val badgeFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(badgeFactory)
        } else {
            composer.useNode()
        }
        val badgeUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(badgeUpdater, badgePolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(badgeUpdater, badgeLocals, nodes.getSetResolvedCompositionLocals())
        val badgeSetKeyHash = nodes.getSetCompositeKeyHash()
        if (badgeUpdater.getInserting() || badgeUpdater.rememberedValue() != badgeKeyHash) {
            badgeUpdater.updateRememberedValue(badgeKeyHash)
            badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash)
        }
        NodeUpdater.set(badgeUpdater, badgeMaterialized, nodes.getSetModifier())
        val defaultIcons = IconSets.INSTANCE.getDefault()
        // The deposit flag picks between the two icons, so the icon choice and the icon color
        // always follow the same value.
        IconComposables.icon(
            if (deposit) DepositIcon.get(defaultIcons) else WithdrawalIcon.get(defaultIcons),
            null,
            SizeModifiers.size(modifier, DpUnit.of(24.0f)),
            iconColor,
            composer,
            432,
            0
        )
        composer.endNode()
        SpacerComposables.spacer(SizeModifiers.width(modifier, DpUnit.of(12.0f)), composer, 6)
        val infoModifier = RowScopeDefaults.weightDefault(rowScope, modifier, 1.0f, false, 2, null)
        val infoPolicy = ColumnLayout.measurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0)
        val infoKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val infoLocals = composer.getCurrentCompositionLocalMap()
        val infoMaterialized = ComposedModifier.materialize(composer, infoModifier)
        val infoFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(infoFactory)
        } else {
            composer.useNode()
        }
        val infoUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(infoUpdater, infoPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(infoUpdater, infoLocals, nodes.getSetResolvedCompositionLocals())
        val infoSetKeyHash = nodes.getSetCompositeKeyHash()
        if (infoUpdater.getInserting() || infoUpdater.rememberedValue() != infoKeyHash) {
            infoUpdater.updateRememberedValue(infoKeyHash)
            infoUpdater.apply(infoKeyHash, infoSetKeyHash)
        }
        NodeUpdater.set(infoUpdater, infoMaterialized, nodes.getSetModifier())
        // The type text is the title line at 16 sp. displayDate is shown as given, with no further
        // formatting.
        val type = ui.type
        val fontWeights = FontWeights.Companion
        val typeWeight = fontWeights.getSemiBold()
        val typeSize = TextUnitHelper.sp(16)
        val colors = UiColor.Companion
        TextComposables.text(type, null, colors.getBlack(), typeSize, null, typeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        val displayDate = ui.displayDate
        val dateSize = TextUnitHelper.sp(11)
        TextComposables.text(displayDate, null, colors.getGray(), dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        composer.endNode()
        // The status chip's background is the status color at alpha 0.1 with 8 dp rounded corners;
        // StatusBadge draws the text in the full color.
        val statusBackground = UiColor.copyDefault(statusColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
        SurfaceComposables.surface(
            null,
            ShapeFactories.rounded(DpUnit.of(8.0f)),
            statusBackground,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.remember(
                -1672512724,
                true,
                { contentComposer: UiComposer, contentChanged: Int ->
                    StatusBadge(ui, statusColor, contentComposer, contentChanged)
                },
                composer,
                54
            ),
            composer,
            12582912,
            121
        )
        // Closes the header row.
        composer.endNode()
        SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(16.0f)), composer, 6)
        // The details panel uses black at alpha 0.03 over the white card, with 12 dp corners, and
        // holds TransactionDetails.
        val detailsBackground = UiColor.copyDefault(colors.getBlack(), 0.03f, 0.0f, 0.0f, 0.0f, 14, null)
        val detailsShape = ShapeFactories.rounded(DpUnit.of(12.0f))
        SurfaceComposables.surface(
            SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null),
            detailsShape,
            detailsBackground,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.remember(
                2084068560,
                true,
                { contentComposer: UiComposer, contentChanged: Int ->
                    TransactionDetails(ui, map, contentComposer, contentChanged)
                },
                composer,
                54
            ),
            composer,
            12583302,
            120
        )
        SpacerComposables.spacer(SizeModifiers.height(modifier, DpUnit.of(16.0f)), composer, 6)
        val totalModifier = SizeModifiers.fillMaxWidthDefault(modifier, 0.0f, 1, null)
        val totalAlignment = alignments.getCenterVertically()
        // The total row spreads the label and the amount to opposite ends and centers them
        // vertically.
        val totalPolicy = RowLayout.measurePolicy(arrangements.getSpaceBetween(), totalAlignment, composer, 54)
        val totalKeyHash = ComposeHelpers.currentKeyHash(composer, 0)
        val totalLocals = composer.getCurrentCompositionLocalMap()
        val totalMaterialized = ComposedModifier.materialize(composer, totalModifier)
        val totalFactory = nodes.getConstructor()
        if (composer.getApplier() == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(totalFactory)
        } else {
            composer.useNode()
        }
        val totalUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(totalUpdater, totalPolicy, nodes.getSetMeasurePolicy())
        NodeUpdater.set(totalUpdater, totalLocals, nodes.getSetResolvedCompositionLocals())
        val totalSetKeyHash = nodes.getSetCompositeKeyHash()
        if (totalUpdater.getInserting() || totalUpdater.rememberedValue() != totalKeyHash) {
            totalUpdater.updateRememberedValue(totalKeyHash)
            totalUpdater.apply(totalKeyHash, totalSetKeyHash)
        }
        NodeUpdater.set(totalUpdater, totalMaterialized, nodes.getSetModifier())
        val totalWeight = fontWeights.getMedium()
        val totalSize = TextUnitHelper.sp(14)
        TextComposables.text("Total Amount", null, colors.getGray(), totalSize, null, totalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        // Deposits get + and all others get -, followed by the currency prefix and the amount at
        // two decimals. Example: a deposit of 500.0 reads +, a space, the prefix and 500.00, and a
        // withdrawal of 75.5 reads -, a space, the prefix and 75.50. The sign comes only from
        // isDeposit, not from the amount's own sign.
        val sign = if (deposit) "+" else "-"
        val formattedAmount = String.format("%.2f", ui.amount)
        TextComposables.text("$sign \u20B9$formattedAmount", null, iconColor, TextUnitHelper.sp(20), null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        composer.endNode()
        // Closes the outer column opened for the card body.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Draws the status text at 11 sp in bold and in the status color, with symmetric padding of 8 dp
 * and 4 dp inside the chip surface.
 */
private fun StatusBadge(ui: TransactionUI, statusColor: Long, composer: UiComposer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1672512724,
                changed,
                -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernTransactionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:187)"
            )
        }
        val status = ui.status
        val statusSize = TextUnitHelper.sp(11)
        val statusWeight = FontWeights.Companion.getBold()
        TextComposables.text(
            status,
            PaddingModifiers.symmetric(UiModifier.Companion, DpUnit.of(8.0f), DpUnit.of(4.0f)),
            statusColor,
            statusSize,
            null,
            statusWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199728,
            0,
            131024
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
