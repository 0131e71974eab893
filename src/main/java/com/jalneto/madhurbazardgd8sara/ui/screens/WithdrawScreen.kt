/*
 * Builds the withdrawal screen in Jetpack Compose; all of its data comes from a WithdrawViewModel,
 * and user actions are written back into it. WithdrawScreen resolves the view model and lays out a
 * scaffold. The scaffold's top bar comes from TopBarSection and TopBarContent, and its body comes
 * from WithdrawContent; a MessageDialog driven by dialogState follows. WithdrawContent stacks the
 * notice, balance, amount entry, two payment-method cards and two buttons, each drawn by a
 * function that reads state such as amountInput, paymentMethod, isLoading and walletBalance.
 * Clicks and edits go through small top-level handlers that set view-model state, call
 * submitWithdrawal or navigate with the NavController. Every composable body is guarded by
 * shouldExecute so it can be skipped, and ModernMethodCard and WithdrawScreen also register a
 * restart scope so they can be rerun with their original arguments.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.WithdrawViewModel
import unnamed.*
import unnamed.AlignmentHelper
import unnamed.Arrangement
import unnamed.BackgroundModifiers
import unnamed.BorderHelper
import unnamed.BoxLayout
import unnamed.ButtonComposables
import unnamed.ButtonContentScope
import unnamed.ButtonDefaults
import unnamed.ColorFunctions
import unnamed.ColumnLayouts
import unnamed.ContentPadding as ColumnScope2
import unnamed.Composable
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.ComposerUtils
import unnamed.CoroutineErrors
import unnamed.CreationExtras
import unnamed.Dp
import unnamed.FontWeightHelper
import unnamed.GraphicsModifiers
import unnamed.IconButtonComposables
import unnamed.IconComposables
import unnamed.IconVectorHelper
import unnamed.IconVectorHelper2
import unnamed.IconVectorHelper3
import unnamed.KeyboardOptions
import unnamed.KeyboardType
import unnamed.LocalStoreOwner
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.ProgressComposables
import unnamed.RowLayouts
import unnamed.ScaffoldComposables
import unnamed.ScrollModifiers
import unnamed.ShapeFactories
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.SurfaceComposables
import unnamed.SwitchComposables
import unnamed.SwitchDefaults
import unnamed.TextAlignHelper
import unnamed.TextComposables
import unnamed.TextFieldComposables
import unnamed.TextFieldDefaults
import unnamed.TextStyleFactory
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.ViewModelHelper

/**
 * Full-width selectable card with a label and a switch, used once for Bank and once for UPI. dirty
 * packs a change state for each parameter into its own bit field: text under mask 6, selected
 * under 0x30, color under 0x180 and onClick under 0xc00. In each field the lower value means the
 * argument matches the last composition and the higher value means it differs. When the caller
 * already filled a field, those bits are trusted and no comparison is made.
 */
@Composable
fun ModernMethodCard(
    text: String,
    selected: Boolean,
    color: Long,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // dirty starts from the caller's bits; the checks below only fill fields the caller left at
    // zero.
    var dirty = changed
    val restartComposer = composer.startRestartGroup(1990377691)
    if ((changed and 6) == 0) {
        // changed() compares text against the value stored in the slot table last time, giving 4
        // when it differs and 2 when it matches.
        dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(color)) 256 else 128
    }
    // onClick is compared with changedInstance, by identity. WithdrawContent passes remembered
    // lambdas, so as long as the model instance is the same this field reads 1024.
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (restartComposer.changedInstance(onClick)) 2048 else 1024) else dirty
    // Worked example: with all four arguments unchanged, dirty2 is 2|16|128|1024 = 1170; 1170 and
    // 0x493 (1171) is 1170, so the body runs only if the low bit asks for it. If text changed,
    // dirty2 is 1172, masked to 1168, and the card is redrawn.
    if (restartComposer.shouldExecute((dirty2 and 0x493) != 1170, dirty2 and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1990377691, dirty2, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernMethodCard (WithdrawScreen.kt:233)")
        }
        // A selected card gets a background from copy(color, 0.05, ...) and a 2 dp border in
        // color. An unselected card gets a fixed colour and a 1 dp border from a copy with 0.5, so
        // selection shows in both fill and outline.
        val background = if (selected) ColorFunctions.copy(color, 0.05f, 0.0f, 0.0f, 0.0f, 14, null) else ColorFunctions.Companion.i()
        val shape = ShapeFactories.c(Dp.of(16.0f))
        val border = if (selected) BorderHelper.a(Dp.of(2.0f), color)
            else BorderHelper.a(Dp.of(1.0f), ColorFunctions.copy(ColorFunctions.Companion.e(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null))
        // onClick goes both to this surface and, through MethodCardContent, to the switch, so
        // tapping the card or toggling the switch runs the same handler. dirty2 shr 9 and 0xe
        // moves onClick's change bits into the first field expected by the surface call.
        SurfaceComposables.c(onClick, SizeModifiers.fillMaxWidth(Modifier, 0.0f, 1, null), false, shape, background, 0L, 0.0f, 0.0f,
            border, null,
            ComposableLambdas.e(912598576, true,
                { content: Composer, contentChanged: Int ->
                    MethodCardContent(selected, color, text, onClick, content, contentChanged)
                }, restartComposer, 54),
            restartComposer, dirty2 shr 9 and 0xe or 0x30, 6, 740)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Nothing changed and nothing forced the body, so the card's stored slots and node are
        // kept as they are.
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when the composer may need to rerun this call. The
    // lambda captures the original arguments and the original changed value, not dirty2.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { scopeComposer: Composer, force: Int ->
            updateModernMethodCard(text, selected, color, onClick, changed, scopeComposer, force)
        }
    }
}

/**
 * Entry composable of the screen. controller is required. model is either supplied by the caller
 * or, when bit 2 of defaults is set, obtained from the current view model store owner. After that
 * it lays out the scaffold and shows MessageDialog for whatever dialogState holds. Finally it
 * registers a restart scope so a rerun receives the same arguments.
 */
@Composable
fun WithdrawScreen(
    controller: NavController,
    model: WithdrawViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(508446252)
    if ((changed and 6) == 0) {
        // controller is compared by identity; 4 means a different NavController from last time and
        // 2 means the same one.
        dirty = (if (restartComposer.changedInstance(controller)) 4 else 2) or changed
    }
    // model1 carries the view model through the whole function: it starts as the argument and is
    // replaced only in the default branch further down.
    var model1: WithdrawViewModel?
    if ((changed and 0x30) == 0) {
        val modelFlag: Int
        // With defaults bit 2 clear, the caller supplied model, so its identity is compared. With
        // the bit set, the argument is not the real instance and is marked unchanged (16), because
        // the instance comes from the store owner below.
        if ((defaults and 2) == 0) {
            model1 = model
            if (restartComposer.changedInstance(model)) {
                modelFlag = 32
            } else {
                modelFlag = 16
            }
        } else {
            model1 = model
            modelFlag = 16
        }
        dirty = dirty or modelFlag
    } else {
        model1 = model
    }
    // Example: same controller (2) and same model (16) give dirty 18, and 18 and 0x13 is 18, so
    // the body may be skipped. A new controller gives 20, masked to 16, and the body runs.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // startDefaults and endDefaults bracket the computation of default parameter values, so a
        // later pass can keep the stored result instead of looking the view model up again.
        restartComposer.startDefaults()
        // With the low bit set and the stored defaults still valid, the defaults group is skipped
        // as a whole. If model was defaulted, its change bits (0x70) are cleared.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            // Default view model, scoped to the current store owner
            val owner = LocalStoreOwner.a.b(restartComposer, 6)
            // With no owner there is no store to hold the view model. The message is reported
            // through CoroutineErrors.a and the function returns before emitting any UI.
            if (owner == null) {
                CoroutineErrors.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners that implement HasDefaultViewModelProviderFactory pass their own creation
            // extras; any other owner gets CreationExtras.b.c instead.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.b.c
            // The class, the owner and the extras go to ViewModelHelper.c, and the result is cast
            // to WithdrawViewModel; a different type would make the cast throw.
            model1 = ViewModelHelper.c(WithdrawViewModel::class, owner, null, null, extras, restartComposer, 0, 0) as WithdrawViewModel
            // The resolved model's change bits are cleared, the same as in the skip branch, so
            // both paths leave dirty in the same shape.
            dirty = dirty and 0x70.inv()
        }
        restartComposer.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(508446252, dirty, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen (WithdrawScreen.kt:37)")
        }
        // Theme colours are read once as Long values; the gold one is handed to every child that
        // tints itself, and the background one goes to the scaffold.
        val saraGold = SaraGold.value.toLong()
        val saraBg = SaraBg.value.toLong()
        // topBar and the content lambda below are wrapped by ComposableLambdas.e with fixed keys
        // that match the traceEventStart keys inside TopBarSection and WithdrawContent.
        val topBar = ComposableLambdas.e(234388976, true,
            { barComposer: Composer, barChanged: Int -> TopBarSection(controller, barComposer, barChanged) },
            restartComposer, 54)
        // model1 must be non-null at this point: either the caller passed one or the default
        // branch created it. model2 is a val, so the content lambda captures one fixed reference.
        val model2: WithdrawViewModel = model1!!
        // The scaffold receives topBar, saraBg and the content lambda. The content lambda receives
        // the scaffold's padding and passes it on to WithdrawContent together with the gold
        // colour, model and controller.
        ScaffoldComposables.a(null, topBar, null, null, null, 0, saraBg, 0L, null,
            ComposableLambdas.e(278466811, true,
                { padding: ColumnScope2, contentComposer: Composer, contentChanged: Int ->
                    WithdrawContent(saraGold, model2, controller, padding, contentComposer, contentChanged)
                }, restartComposer, 54),
            restartComposer, 806879280, 445)
        // dialogState is read here during composition, so the dialog always gets the state current
        // on this pass.
        val value = model1.dialogState.value as DialogState
        val changedModel = restartComposer.changedInstance(model1)
        // onDismiss is remembered and rebuilt only when model1 is a different instance, so
        // MessageDialog keeps receiving the same lambda across passes.
        var onDismiss = restartComposer.rememberedValue()
        if (changedModel || onDismiss === Composer.Empty) {
            val model3: WithdrawViewModel = model1
            onDismiss = { dismissDialog(model3) }
            restartComposer.updateRememberedValue(onDismiss)
        }
        (@androidx.compose.runtime.Composable { MessageDialog(value, onDismiss as Function0<Unit>) } as (Composer, Int) -> Unit)(restartComposer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // updateWithdrawScreen reruns this function with the resolved model1, captured as model2, and
    // the original changed and defaults values.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val model2 = model1
        scope.updateScope { scopeComposer: Composer, force: Int ->
            updateWithdrawScreen(controller, model2, changed, defaults, scopeComposer, force)
        }
    }
}

/**
 * Content of the notice surface: a 20 dp icon tinted with color, a 12 dp spacer and the notice
 * text, laid out in a row padded by 16 dp. The text comes from noticeMessage, and a fixed
 * processing-hours message is shown instead when the notice is empty.
 */
fun NoticeBanner(color: Long, model: WithdrawViewModel, composer: Composer, changed: Int) {
    // The body is skipped only when changed and 3 is exactly 2 and the low bit is clear. For
    // example, changed 2 skips, while 0 or 3 runs it.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1121874698, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:94)")
        }
        val companion = Modifier
        val rowModifier = PaddingModifiers.padding(companion, Dp.of(16.0f))
        val rowPolicy = RowLayouts.b(Arrangement.instance.g(), AlignmentHelper.a_4.l(), composer, 0)
        val rowKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        // The steps from here up to the modifier set emit one layout node. startReusableNode opens
        // it; createNode builds a new node on first insertion and useNode reuses the existing one
        // later. Policy, composition locals, key hash and modifier are then written through the
        // updater, using setters taken from node. Everything emitted before the matching endNode
        // becomes a child of this node.
        val node = ComposeNode.b_3
        val rowFactory = node.b()
        // A node can only be emitted through an applier; without one, invalidApplier is called
        // before any node is created.
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.d())
        ComposerUpdater.set(rowUpdater, rowLocals, node.f())
        val rowSetKeyHash = node.c()
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so unchanged passes skip that update.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        ComposerUpdater.set(rowUpdater, rowMaterialized, node.e())
        IconComposables.a(IconVectorHelper.a(ThemeIcons.a_4.a()), null, SizeModifiers.size(companion, Dp.of(20.0f)), color, composer,
            3504, 0)
        SpacerComposables.Spacer(SizeModifiers.width(companion, Dp.of(12.0f)), composer, 6)
        // The fallback test is length == 0, so a notice made only of spaces is shown as blank text
        // rather than falling back.
        val notice = model.noticeMessage.value as CharSequence
        // Example: noticeMessage "" shows the fixed processing-hours text, and "Server
        // maintenance" shows exactly that string.
        TextComposables.b((if (notice.length == 0)
            "Withdrawals are processed during 7 AM to 10 AM. Requests placed after 10 AM will be processed the next day."
            else notice) as String, null, ColorFunctions.Companion.c(), TextUnitHelper.sp(13), null, FontWeightHelper.m.d(), null, 0L, null,
            null, TextUnitHelper.sp(18), 0, false, 0, 0, null, null, composer, 200064, 6, 130002)
        // Closes the row, so the icon, spacer and text are its only children.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Row inside a ModernMethodCard: the label followed by a switch, both reflecting selected. The row
 * is padded by 16 dp. The label is drawn in color when selected and in a fixed colour otherwise,
 * at 16 sp.
 */
fun MethodCardContent(
    selected: Boolean,
    color: Long,
    text: String,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(912598576, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ModernMethodCard.<anonymous> (WithdrawScreen.kt:241)")
        }
        val rowModifier = PaddingModifiers.padding(Modifier, Dp.of(16.0f))
        val centerVertically = AlignmentHelper.a_4.i()
        // The row policy combines Arrangement.instance.e() with the alignment taken just above.
        // The policy is built before the node is opened so it can be stored on it.
        val rowPolicy = RowLayouts.b(Arrangement.instance.e(), centerVertically, composer, 54)
        val rowKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val node = ComposeNode.b_3
        val rowFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.d())
        ComposerUpdater.set(rowUpdater, rowLocals, node.f())
        val rowSetKeyHash = node.c()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        ComposerUpdater.set(rowUpdater, rowMaterialized, node.e())
        val fontWeight = FontWeightHelper.m.b()
        TextComposables.b(text, null, if (selected) color else ColorFunctions.Companion.a(), TextUnitHelper.sp(16), null, fontWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        // The switch's checked state is selected, and its change callback is onClick, the same
        // handler as the card. selectBank and selectUpi only set paymentMethod, so turning a
        // checked switch off selects the same method again; a chosen method cannot be cleared from
        // here.
        SwitchComposables.a(selected, onClick, null, false,
            SwitchDefaults.a.b(color, 0L, 0L, 0L, composer, SwitchDefaults.b shl 12, 14), null, composer, 0, 44)
        // Closes the row; the label and the switch are its two children.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Label slot of the edit-details button: the fixed text "Edit Payment Details" in color, using the
 * weight from FontWeightHelper.m.b().
 */
fun EditDetailsLabel(color: Long, scope: ButtonContentScope, composer: Composer, changed: Int) {
    // The body is skipped only when changed and 0x11 equals 16 and the low bit is clear. For
    // example, 16 skips, while 0 or 17 runs.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-790483800, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:220)")
        }
        TextComposables.b("Edit Payment Details", null, color, 0L, null, FontWeightHelper.m.b(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 196998, 0, 131034)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Content of the submit button, chosen from isLoading on every pass. While a request is running it
 * shows a 24 dp progress indicator. Otherwise it shows a row with an icon, a 12 dp spacer and
 * "Submit Request" at 18 sp.
 */
fun SubmitButtonContent(model: WithdrawViewModel, scope: ButtonContentScope, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-736655787, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:207)")
        }
        // Spinner while a request is running, label otherwise
        if (model.isLoading.value as Boolean) {
            // Distinct group keys for the spinner and label branches. endReplaceGroup() closes the group in both
            // branches.
            composer.startReplaceGroup(1570383350)
            val indicatorColor = ColorFunctions.Companion.i()
            // The button's 56 dp height is fixed by WithdrawContent, so swapping the label for
            // this indicator does not change the button's height.
            ProgressComposables.a(SizeModifiers.size(Modifier, Dp.of(24.0f)), indicatorColor, 0.0f, 0L, 0, composer, 54, 28)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1570513829)
            val centerVertically = AlignmentHelper.a_4.i()
            val companion = Modifier
            // This row exists only in the label branch; it is opened and closed inside the replace
            // group for that branch.
            val rowPolicy = RowLayouts.b(Arrangement.instance.g(), centerVertically, composer, 48)
            val rowKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifier.materialize(composer, companion)
            val node = ComposeNode.b_3
            val rowFactory = node.b()
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = ComposerUpdater.of(composer)
            ComposerUpdater.set(rowUpdater, rowPolicy, node.d())
            ComposerUpdater.set(rowUpdater, rowLocals, node.f())
            val rowSetKeyHash = node.c()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            ComposerUpdater.set(rowUpdater, rowMaterialized, node.e())
            // The icon is given only a vector; the size, tint and modifier arguments are left at
            // null or 0L.
            IconComposables.a(IconVectorHelper3.a(ThemeIcons.a_4.a()), null, null, 0L, composer, 48, 12)
            SpacerComposables.Spacer(SizeModifiers.width(companion, Dp.of(12.0f)), composer, 6)
            TextComposables.b("Submit Request", null, 0L, TextUnitHelper.sp(18), null, FontWeightHelper.m.c(), null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
            // endNode has to come before endReplaceGroup so the row node is nested inside this
            // branch's group.
            composer.endNode()
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Sets paymentMethod to "upi", the exact string WithdrawContent compares against to mark the UPI
 * card selected.
 */
fun selectUpi(model: WithdrawViewModel) {
    model.paymentMethod.value = "upi"
}

/**
 * Rerun entry registered by ModernMethodCard's restart scope: it calls the card again with the
 * original arguments and with changed or 1 passed through ComposeHelpers.a.
 */
fun updateModernMethodCard(
    text: String,
    selected: Boolean,
    color: Long,
    onClick: Function0<Unit>,
    changed: Int,
    composer: Composer,
    force: Int
) {
    ModernMethodCard(text, selected, color, onClick, composer, ComposeHelpers.a(changed or 1))
}

/**
 * Body of the scaffold. It applies the scaffold padding, full size, ScrollModifiers.f and a 16 dp
 * inner padding to a column. In order, it then emits the notice surface, the balance surface, the
 * amount question with min and max, an optional timing line and the amount surface. After those
 * come the method title, a column with the Bank and UPI cards, the submit button, the edit-details
 * button and spacers between them. Every value it shows is read from model.
 */
fun WithdrawContent(
    color: Long,
    model: WithdrawViewModel,
    controller: NavController,
    padding: ColumnScope2,
    composer: Composer,
    changed: Int
) {
    var dirty = changed
    if ((changed and 6) == 0) {
        // Only padding gets a change field here; padding is compared by value, giving 4 when the
        // scaffold supplies different insets and 2 when they are equal.
        dirty = dirty or if (composer.changed(padding)) 4 else 2
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(278466811, dirty, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous> (WithdrawScreen.kt:79)")
        }
        val companion = Modifier
        // Modifier order matters: the scaffold padding comes first so the content starts below the
        // top bar, followed by full size and ScrollModifiers.f, with the 16 dp padding applied
        // last on the inside.
        val contentModifier = PaddingModifiers.padding(
            ScrollModifiers.f(SizeModifiers.fillMaxSize(PaddingModifiers.values(companion, padding), 0.0f, 1, null),
                ScrollModifiers.c(0, composer, 0, 1), false, null, false, 14, null),
            Dp.of(16.0f))
        val alignment = AlignmentHelper.a_4
        val centerHorizontally = alignment.g()
        val arrangement = Arrangement.instance
        val columnPolicy = ColumnLayouts.a(arrangement.h(), centerHorizontally, composer, 48)
        val columnKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = ComposedModifier.materialize(composer, contentModifier)
        val node = ComposeNode.b_3
        val columnFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(columnUpdater, columnPolicy, node.d())
        ComposerUpdater.set(columnUpdater, columnLocals, node.f())
        val columnSetKeyHash = node.c()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // After this set, every node emitted up to the final endNode belongs to this outer column.
        ComposerUpdater.set(columnUpdater, columnMaterialized, node.e())
        val colors = ColorFunctions.Companion
        val noticeBackground = colors.i()
        val noticeShape = ShapeFactories.c(Dp.of(16.0f))
        // The notice surface has a 16 dp shape and a 1 dp border taken from copy(color, 0.1, ...);
        // its content is NoticeBanner.
        val noticeBorder = BorderHelper.a(Dp.of(1.0f), ColorFunctions.copy(color, 0.1f, 0.0f, 0.0f, 0.0f, 14, null))
        SurfaceComposables.a(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), noticeShape, noticeBackground, 0L, 0.0f, 0.0f, noticeBorder,
            ComposableLambdas.e(1121874698, true,
                { bannerComposer: Composer, bannerChanged: Int -> NoticeBanner(color, model, bannerComposer, bannerChanged) },
                composer, 54),
            composer, 14156166, 56)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(20.0f)), composer, 6)
        val balanceBackground = colors.i()
        val balanceShape = ShapeFactories.c(Dp.of(24.0f))
        val balanceElevation = Dp.of(2.0f)
        // The balance surface uses a 24 dp shape and 2 dp elevation and has no border, unlike the
        // notice and amount surfaces, which use borders.
        SurfaceComposables.a(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), balanceShape, balanceBackground, 0L, 0.0f, balanceElevation,
            null,
            ComposableLambdas.e(185849459, true,
                { balanceComposer: Composer, balanceChanged: Int -> BalanceSection(color, model, balanceComposer, balanceChanged) },
                composer, 54),
            composer, 12779910, 88)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(24.0f)), composer, 6)
        val questionModifier = SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null)
        val textAlign = TextAlignHelper.b
        val centerAlign = textAlign.f()
        val fontWeights = FontWeightHelper.m
        val questionWeight = fontWeights.c()
        val questionSize = TextUnitHelper.sp(17)
        TextComposables.b("How much would you like to withdraw?", questionModifier, colors.a(), questionSize, null, questionWeight,
            null, 0L, null, TextAlignHelper.h(centerAlign), 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130512)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(6.0f)), composer, 6)
        // min and max are concatenated with their default string form. For example, 500 and 25000
        // render "Min: ₹500  •  Max: ₹25000".
        val minWithdraw = model.minWithdraw.value
        val maxWithdraw = model.maxWithdraw.value
        TextComposables.b("Min: \u20b9" + minWithdraw + "  \u2022  Max: \u20b9" + maxWithdraw,
            SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), colors.d(), TextUnitHelper.sp(13), null, fontWeights.f(), null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
        // Example: withdrawTimeStr "Loading..." or "   " hides the line, while "7 AM - 10 AM"
        // shows "Timing: 7 AM - 10 AM" at 12 sp in color.
        if (!(model.withdrawTimeStr.value as CharSequence).isBlank()
            && model.withdrawTimeStr.value != "Loading...") {
            // The two group keys differ per branch so the composer can tell the shown and hidden
            // states apart. The endReplaceGroup() call after the if/else closes whichever group was opened, so
            // every branch must open exactly one group.
            composer.startReplaceGroup(-6939473)
            TextComposables.b("Timing: " + model.withdrawTimeStr.value.toString(),
                PaddingModifiers.m(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), 0.0f, Dp.of(4.0f), 0.0f, 0.0f, 13, null), color,
                TextUnitHelper.sp(12), null, fontWeights.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112,
                0, 131024)
        } else {
            composer.startReplaceGroup(-13743043)
        }
        composer.endReplaceGroup()
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(12.0f)), composer, 6)
        val amountBackground = colors.i()
        val amountShape = ShapeFactories.c(Dp.of(16.0f))
        // The amount surface has a 2 dp border from copy(color, 0.05, ...); inside it,
        // AmountInputField draws the ₹ badge and the text field.
        val amountBorder = BorderHelper.a(Dp.of(2.0f), ColorFunctions.copy(color, 0.05f, 0.0f, 0.0f, 0.0f, 14, null))
        SurfaceComposables.a(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), amountShape, amountBackground, 0L, 0.0f, 0.0f, amountBorder,
            ComposableLambdas.e(-1471258798, true,
                { amountComposer: Composer, amountChanged: Int -> AmountInputField(color, model, amountComposer, amountChanged) },
                composer, 54),
            composer, 14156166, 56)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(24.0f)), composer, 6)
        val methodTitleModifier = SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null)
        val methodTitleAlign = textAlign.f()
        val methodTitleWeight = fontWeights.c()
        val methodTitleSize = TextUnitHelper.sp(17)
        TextComposables.b("Withdrawal Method", methodTitleModifier, colors.a(), methodTitleSize, null, methodTitleWeight, null, 0L,
            null, TextAlignHelper.h(methodTitleAlign), 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130512)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(12.0f)), composer, 6)
        // The method cards get their own column with 12 dp between children. It is built the same
        // way as the outer column and is closed by the endNode right after the UPI card.
        val methodsPolicy = ColumnLayouts.a(arrangement.o(Dp.of(12.0f)), alignment.k(), composer, 6)
        val methodsKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val methodsLocals = composer.currentCompositionLocalMap
        val methodsMaterialized = ComposedModifier.materialize(composer, companion)
        val methodsFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(methodsFactory)
        } else {
            composer.useNode()
        }
        val methodsUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(methodsUpdater, methodsPolicy, node.d())
        ComposerUpdater.set(methodsUpdater, methodsLocals, node.f())
        val methodsSetKeyHash = node.c()
        if (methodsUpdater.inserting || methodsUpdater.rememberedValue() != methodsKeyHash) {
            methodsUpdater.updateRememberedValue(methodsKeyHash)
            methodsUpdater.apply(methodsKeyHash, methodsSetKeyHash)
        }
        ComposerUpdater.set(methodsUpdater, methodsMaterialized, node.e())
        // Each card's selected flag is an exact string match on paymentMethod: "bank" marks Bank,
        // "upi" marks UPI, and any other value leaves both unselected.
        val bankSelected = model.paymentMethod.value == "bank"
        // Each click lambda is remembered and rebuilt only when model changes identity. Every
        // rememberedValue call reads the next slot, so the Bank, UPI, submit and edit remember
        // blocks must keep this order from pass to pass.
        val changedBank = composer.changedInstance(model)
        var onSelectBank = composer.rememberedValue()
        if (changedBank || onSelectBank === Composer.Empty) {
            onSelectBank = { selectBank(model) }
            composer.updateRememberedValue(onSelectBank)
        }
        ModernMethodCard("Bank", bankSelected, color, onSelectBank as Function0<Unit>, composer, 390)
        val upiSelected = model.paymentMethod.value == "upi"
        val changedUpi = composer.changedInstance(model)
        var onSelectUpi = composer.rememberedValue()
        if (changedUpi || onSelectUpi === Composer.Empty) {
            onSelectUpi = { selectUpi(model) }
            composer.updateRememberedValue(onSelectUpi)
        }
        ModernMethodCard("UPI", upiSelected, color, onSelectUpi as Function0<Unit>, composer, 390)
        composer.endNode()
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(32.0f)), composer, 6)
        val submitModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), Dp.of(56.0f))
        val submitShape = ShapeFactories.c(Dp.of(16.0f))
        val submitColors = ButtonDefaults.a.b(color, 0L, 0L, 0L, composer, ButtonDefaults.o shl 12 or 6, 14)
        // Example: isLoading false with amountInput "500" enables the button, while amountInput ""
        // or isLoading true disables it.
        val canSubmit = !(model.isLoading.value as Boolean)
            && !(model.amountInput.value as CharSequence).isBlank()
        val changedSubmit = composer.changedInstance(model)
        var onSubmit = composer.rememberedValue()
        if (changedSubmit || onSubmit === Composer.Empty) {
            // The remembered submit handler calls submitRequest, which forwards to
            // model.submitWithdrawal; the button body is SubmitButtonContent.
            onSubmit = { submitRequest(model) }
            composer.updateRememberedValue(onSubmit)
        }
        ButtonComposables.a(onSubmit as Function0<Unit>, submitModifier, canSubmit, submitShape, submitColors, null, null, null, null,
            ComposableLambdas.e(-736655787, true,
                { scope: ButtonContentScope, buttonComposer: Composer, buttonChanged: Int ->
                    SubmitButtonContent(model, scope, buttonComposer, buttonChanged)
                }, composer, 54),
            composer, 805306416, 480)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(16.0f)), composer, 6)
        // The edit lambda is keyed on controller rather than model, since it only navigates to
        // "AddBankDetails".
        val changedController = composer.changedInstance(controller)
        var onEditDetails = composer.rememberedValue()
        if (changedController || onEditDetails === Composer.Empty) {
            onEditDetails = { openAddBankDetails(controller) }
            composer.updateRememberedValue(onEditDetails)
        }
        ButtonComposables.b(onEditDetails as Function0<Unit>, null, false, null, null, null, null, null, null,
            ComposableLambdas.e(-790483800, true,
                { scope: ButtonContentScope, buttonComposer: Composer, buttonChanged: Int ->
                    EditDetailsLabel(color, scope, buttonComposer, buttonChanged)
                }, composer, 54),
            composer, 805306368, 510)
        SpacerComposables.Spacer(SizeModifiers.height(companion, Dp.of(48.0f)), composer, 6)
        // Closes the outer column; the trailing 48 dp spacer is its last child.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Puts a fresh DialogState() into dialogState; MessageDialog in WithdrawScreen receives that new
 * value on its next pass.
 */
fun dismissDialog(model: WithdrawViewModel) {
    model.dialogState.value = DialogState()
}

/**
 * Row padded by 8 dp: a 48 dp badge in color showing the ₹ symbol, then a full-width text field
 * bound to amountInput. Edits go through onAmountChanged, and the placeholder comes from
 * AmountPlaceholder, which shows the allowed range.
 */
fun AmountInputField(color: Long, model: WithdrawViewModel, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1471258798, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:163)")
        }
        val alignment = AlignmentHelper.a_4
        val centerVertically = alignment.i()
        val companion = Modifier
        val rowModifier = PaddingModifiers.padding(companion, Dp.of(8.0f))
        val rowPolicy = RowLayouts.b(Arrangement.instance.g(), centerVertically, composer, 48)
        val rowKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val node = ComposeNode.b_3
        val rowFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.d())
        ComposerUpdater.set(rowUpdater, rowLocals, node.f())
        val rowSetKeyHash = node.c()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        ComposerUpdater.set(rowUpdater, rowMaterialized, node.e())
        // The badge is a 48 dp box with a color background and a 12 dp shape. It is a second node
        // nested inside the row and is closed right after the symbol text.
        val badgeModifier = BackgroundModifiers.c(SizeModifiers.size(companion, Dp.of(48.0f)), color, ShapeFactories.c(Dp.of(12.0f)))
        val boxPolicy = BoxLayout.h(alignment.e(), false)
        val boxKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = ComposedModifier.materialize(composer, badgeModifier)
        val boxFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(boxUpdater, boxPolicy, node.d())
        ComposerUpdater.set(boxUpdater, boxLocals, node.f())
        val boxSetKeyHash = node.c()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        ComposerUpdater.set(boxUpdater, boxMaterialized, node.e())
        val colors = ColorFunctions.Companion
        val symbolColor = colors.i()
        val symbolSize = TextUnitHelper.sp(24)
        val fontWeights = FontWeightHelper.m
        TextComposables.b("\u20b9", null, symbolColor, symbolSize, null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131026)
        // Closes the badge box, so the text field below becomes the row's second child.
        composer.endNode()
        // The field shows amountInput exactly as stored. Because onAmountChanged refuses non-digit
        // text, a rejected edit leaves this value unchanged and the field keeps its previous text.
        val input = model.amountInput.value as String
        val fieldColors = TextFieldDefaults.a.d(0L, 0L, 0L, 0L, colors.g(), colors.g(), 0L, 0L, color, 0L, null, colors.g(), colors.g(),
            0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
            100884480, 432, 0, 0, 3072, 2147477199, 4095)
        val keyboardOptions = KeyboardOptions(0, null, KeyboardType.b.d(), 0, null, null, null, 123, null)
        val fieldModifier = SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null)
        // The field style starts from the text style consumed from the composition through
        // TextComposables.d() and sets 20 sp and a weight from FontWeightHelper.
        val fieldStyle = TextStyleFactory.c(composer.consume(TextComposables.d()), 0L, TextUnitHelper.sp(20), fontWeights.a(), null, null,
            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null)
        val changedModel = composer.changedInstance(model)
        var onValueChange = composer.rememberedValue()
        // onValueChange is remembered and rebuilt only when model is a different instance, so the
        // text field receives the same callback across passes.
        if (changedModel || onValueChange === Composer.Empty) {
            onValueChange = { value: String -> onAmountChanged(model, value) }
            composer.updateRememberedValue(onValueChange)
        }
        TextFieldComposables.a(input, onValueChange as Function1<String, Unit>, fieldModifier, false, false, fieldStyle, null,
            ComposableLambdas.e(-1568810895, true,
                { placeholderComposer: Composer, placeholderChanged: Int ->
                    AmountPlaceholder(model, placeholderComposer, placeholderChanged)
                }, composer, 54),
            null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, fieldColors, composer,
            12583296, 12779520, 0, 4030296)
        // Closes the outer row of the amount field.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Rerun entry for WithdrawScreen's restart scope. It passes defaults through unchanged, so a
 * defaulted model is still handled by the defaults branch.
 */
fun updateWithdrawScreen(
    controller: NavController,
    model: WithdrawViewModel?,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int
) {
    WithdrawScreen(controller, model, composer, ComposeHelpers.a(changed or 1), defaults)
}

/**
 * Navigates to the "FundWithdrawHistory" route; reached from the history surface in the top bar.
 */
fun openWithdrawHistory(controller: NavController) {
    controller.navigate("FundWithdrawHistory")
}

/**
 * Content of the top bar: a full-width row 64 dp high with 16 dp passed as its padding. The row
 * holds an inner row with a back button and the title "Withdrawal", followed by a clickable
 * history surface. Back pops the back stack, and history navigates to the withdrawal history
 * route.
 */
private fun TopBarContent(controller: NavController, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-576053621, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous> (WithdrawScreen.kt:48)")
        }
        val companion = Modifier
        // Modifiers apply from the inside out: fillMaxWidth, then GraphicsModifiers.c, then a 64
        // dp height, then padding with 16 dp as its first value.
        val barModifier = PaddingModifiers.symmetricDefault(
            SizeModifiers.height(GraphicsModifiers.c(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null)), Dp.of(64.0f)),
            Dp.of(16.0f), 0.0f, 2, null)
        val alignment = AlignmentHelper.a_4
        val centerVertically = alignment.i()
        val arrangement = Arrangement.instance
        val barPolicy = RowLayouts.b(arrangement.e(), centerVertically, composer, 54)
        val barKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val barLocals = composer.currentCompositionLocalMap
        val barMaterialized = ComposedModifier.materialize(composer, barModifier)
        val node = ComposeNode.b_3
        val barFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(barFactory)
        } else {
            composer.useNode()
        }
        val barUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(barUpdater, barPolicy, node.d())
        ComposerUpdater.set(barUpdater, barLocals, node.f())
        val barSetKeyHash = node.c()
        if (barUpdater.inserting || barUpdater.rememberedValue() != barKeyHash) {
            barUpdater.updateRememberedValue(barKeyHash)
            barUpdater.apply(barKeyHash, barSetKeyHash)
        }
        ComposerUpdater.set(barUpdater, barMaterialized, node.e())
        val titleAlignment = alignment.i()
        // The inner row groups the back button and the title so the outer row can place them
        // together, with the history surface as a separate child.
        val titlePolicy = RowLayouts.b(arrangement.g(), titleAlignment, composer, 48)
        val titleKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val titleLocals = composer.currentCompositionLocalMap
        val titleMaterialized = ComposedModifier.materialize(composer, companion)
        val titleFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(titleFactory)
        } else {
            composer.useNode()
        }
        val titleUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(titleUpdater, titlePolicy, node.d())
        ComposerUpdater.set(titleUpdater, titleLocals, node.f())
        val titleSetKeyHash = node.c()
        if (titleUpdater.inserting || titleUpdater.rememberedValue() != titleKeyHash) {
            titleUpdater.updateRememberedValue(titleKeyHash)
            titleUpdater.apply(titleKeyHash, titleSetKeyHash)
        }
        ComposerUpdater.set(titleUpdater, titleMaterialized, node.e())
        // onBack and onHistory are remembered in this order and rebuilt only when controller
        // changes identity.
        val changedBack = composer.changedInstance(controller)
        var onBack = composer.rememberedValue()
        if (changedBack || onBack === Composer.Empty) {
            onBack = { goBack(controller) }
            composer.updateRememberedValue(onBack)
        }
        val backAction = onBack as Function0<Unit>
        val singletons = `ComposableSingletons$WithdrawScreenKt`
        // The back button's content is the shared lambda-2068144634 from
        // ComposableSingletons$WithdrawScreenKt, so no new content lambda is created on each pass.
        IconButtonComposables.a(backAction, null, false, null, null, singletons.`lambda$-2068144634`, composer,
            196608, 30)
        val titleSize = TextUnitHelper.sp(20)
        val titleWeight = FontWeightHelper.m.b()
        TextComposables.b("Withdrawal", null, SaraText.value.toLong(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 200070, 0, 131026)
        // Closes the inner row, so the history surface that follows sits in the outer row beside
        // the back-and-title group.
        composer.endNode()
        // The history surface gets a background from copy(..., 0.2, ...) of a fixed colour, a 12
        // dp shape and the shared lambda-358891012 as its content.
        val historyColor = ColorFunctions.copy(ColorFunctions.Companion.i(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
        val historyShape = ShapeFactories.c(Dp.of(12.0f))
        val changedHistory = composer.changedInstance(controller)
        var onHistory = composer.rememberedValue()
        if (changedHistory || onHistory === Composer.Empty) {
            onHistory = { openWithdrawHistory(controller) }
            composer.updateRememberedValue(onHistory)
        }
        SurfaceComposables.c(onHistory as Function0<Unit>, null, false, historyShape, historyColor, 0L, 0.0f, 0.0f, null, null,
            singletons.`lambda$-358891012`, composer, 24576, 6, 998)
        // Closes the outer bar row.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Placeholder for the empty amount field, built from the current min and max on every pass. For
 * example, 500 and 25000 give "Enter amount (₹500 - ₹25000)" at 14 sp.
 */
fun AmountPlaceholder(model: WithdrawViewModel, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-1568810895, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:170)")
        }
        val minWithdraw = model.minWithdraw.value
        val maxWithdraw = model.maxWithdraw.value
        TextComposables.b("Enter amount (\u20b9" + minWithdraw + " - \u20b9" + maxWithdraw + ")", null, ColorFunctions.Companion.e(),
            TextUnitHelper.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Sets paymentMethod to "bank", the exact string WithdrawContent compares against to mark the Bank
 * card selected.
 */
fun selectBank(model: WithdrawViewModel) {
    model.paymentMethod.value = "bank"
}

/**
 * Content of the balance surface: a row padded by 24 dp holding a 56 dp box with a copy(color,
 * 0.1, ...) background and the shape from ShapeFactories.f(). The box contains a 28 dp icon in
 * color. A 20 dp spacer follows, then a column with an "Available Balance" label at 12 sp and the
 * balance at 28 sp.
 */
fun BalanceSection(color: Long, model: WithdrawViewModel, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(185849459, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:116)")
        }
        val companion = Modifier
        val rowModifier = PaddingModifiers.padding(companion, Dp.of(24.0f))
        val alignment = AlignmentHelper.a_4
        val centerVertically = alignment.i()
        val arrangement = Arrangement.instance
        val rowPolicy = RowLayouts.b(arrangement.g(), centerVertically, composer, 48)
        val rowKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        val node = ComposeNode.b_3
        val rowFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.d())
        ComposerUpdater.set(rowUpdater, rowLocals, node.f())
        val rowSetKeyHash = node.c()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        ComposerUpdater.set(rowUpdater, rowMaterialized, node.e())
        val iconBoxModifier = BackgroundModifiers.c(SizeModifiers.size(companion, Dp.of(56.0f)),
            ColorFunctions.copy(color, 0.1f, 0.0f, 0.0f, 0.0f, 14, null), ShapeFactories.f())
        val boxPolicy = BoxLayout.h(alignment.e(), false)
        val boxKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = ComposedModifier.materialize(composer, iconBoxModifier)
        val boxFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(boxUpdater, boxPolicy, node.d())
        ComposerUpdater.set(boxUpdater, boxLocals, node.f())
        val boxSetKeyHash = node.c()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        ComposerUpdater.set(boxUpdater, boxMaterialized, node.e())
        IconComposables.a(IconVectorHelper2.a(ThemeIcons.a_4.a()), null, SizeModifiers.size(companion, Dp.of(28.0f)), color, composer,
            3504, 0)
        // Closes the icon box before the spacer, so the spacer and the column are siblings of the
        // box inside the row.
        composer.endNode()
        SpacerComposables.Spacer(SizeModifiers.width(companion, Dp.of(20.0f)), composer, 6)
        val columnPolicy = ColumnLayouts.a(arrangement.h(), alignment.k(), composer, 0)
        val columnKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = ComposedModifier.materialize(composer, companion)
        val columnFactory = node.b()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = ComposerUpdater.of(composer)
        ComposerUpdater.set(columnUpdater, columnPolicy, node.d())
        ComposerUpdater.set(columnUpdater, columnLocals, node.f())
        val columnSetKeyHash = node.c()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        ComposerUpdater.set(columnUpdater, columnMaterialized, node.e())
        val colors = ColorFunctions.Companion
        val labelColor = colors.d()
        val labelSize = TextUnitHelper.sp(12)
        val fontWeights = FontWeightHelper.m
        TextComposables.b("Available Balance", null, labelColor, labelSize, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 200070, 0, 131026)
        // "%.0f" rounds to whole rupees half-up in the default locale. For example, 1234.56 gives
        // "₹1235", 1234.5 gives "₹1235" and 0.4 gives "₹0".
        val balanceText = "\u20b9" + String.format("%.0f", model.walletBalance.value)
        val balanceSize = TextUnitHelper.sp(28)
        val balanceWeight = fontWeights.a()
        TextComposables.b(balanceText, null, colors.a(), balanceSize, null, balanceWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026)
        // Two closes: the first ends the label-and-balance column, the second ends the outer row.
        composer.endNode()
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Example: with amountInput "150", typing "a" produces "150a", which is ignored, so "150" stays.
 * "1500" is stored. "" passes because all is true on an empty string, which lets the field be
 * cleared. isDigit accepts any Unicode decimal digit, not just 0 to 9.
 */
fun onAmountChanged(model: WithdrawViewModel, input: String) {
    // Only digit-only input reaches the view model
    if (input.all { it.isDigit() }) {
        model.amountInput.value = input
    }
}

/**
 * Navigates to the "AddBankDetails" route; reached from the edit-details button under the submit
 * button.
 */
fun openAddBankDetails(controller: NavController) {
    controller.navigate("AddBankDetails")
}

/**
 * Forwards to submitWithdrawal. The submit button is disabled while isLoading is true or the
 * amount is blank, so a tap reaches here only when neither holds.
 */
fun submitRequest(model: WithdrawViewModel) {
    model.submitWithdrawal()
}

/**
 * Pops the NavController back stack, returning to the previous destination.
 */
fun goBack(controller: NavController) {
    controller.popBackStack()
}

/**
 * Top bar slot of the scaffold: a surface with a fixed colour and 0 dp elevation whose content is
 * TopBarContent, wrapped with key -576053621, which matches TopBarContent's trace key.
 */
fun TopBarSection(controller: NavController, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(234388976, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.WithdrawScreen.<anonymous> (WithdrawScreen.kt:44)")
        }
        SurfaceComposables.a(null, null, ColorFunctions.Companion.i(), 0L, 0.0f, Dp.of(0.0f), null,
            ComposableLambdas.e(-576053621, true,
                { barComposer: Composer, barChanged: Int -> TopBarContent(controller, barComposer, barChanged) },
                composer, 54),
            composer, 12779904, 91)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
