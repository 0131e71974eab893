/*
 * Holds shared composable lambdas that are built once and used as slot content: a back arrow icon,
 * an empty slot taking a WeightModifiers scope, a centered daily puzzle header, and a prime-number
 * quiz with four tappable option boxes. Each lambda asks composer.shouldExecute whether its body
 * must run; when it must not, skipToGroupEnd keeps what the last composition emitted. The two
 * column lambdas build their layout nodes by hand in a fixed order: check the applier, start a
 * reusable node, create or reuse it, push properties through an updater, emit children, then close
 * with endNode. Trace events wrap each body only while a trace is being recorded.
 */
package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.bgInput
import com.jalneto.madhurbazardgd8sara.ui.theme.borderSubtle
import com.jalneto.madhurbazardgd8sara.ui.theme.brandGold
import com.jalneto.madhurbazardgd8sara.ui.theme.textPrimary
import com.jalneto.madhurbazardgd8sara.ui.theme.textSecondary
import unnamed.*
import unnamed.AlignmentHelper
import unnamed.Arrangement
import unnamed.BackIconPainter
import unnamed.BackgroundModifiers
import unnamed.BorderModifiers
import unnamed.BoxLayout
import unnamed.BoxScopeProvider
import unnamed.BrainIconPainter
import unnamed.ClickableModifiers
import unnamed.ClipModifiers
import unnamed.ColumnScope
import unnamed.ColumnScopeProvider
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import androidx.compose.runtime.Composer
import unnamed.ComposedModifier
import unnamed.ComposerUpdater
import unnamed.Dp
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.RowColumnHelper
import unnamed.ShapeFactories
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.TextAlignHelper
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.WeightModifiers

/**
 * Takes a WeightModifiers scope but emits no UI; when its body runs it only opens and closes a
 * trace section.
 */
internal val placeholderContentLambda = ComposableLambdas.composableLambdaInstance(
    key = 1658888133,
    tracked = false
) { scope: WeightModifiers, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
        // The label is a fixed string naming this lambda and is only turned into an event while
        // isTraceInProgress returns true; traceEventEnd below closes it in the same run.
        if (isTraceInProgress()) traceEventStart(
            1658888133,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$AppComponentsKt.lambda\$1658888133.<anonymous> (AppComponents.kt:53)"
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (WeightModifiers, Composer, Int) -> Unit

/**
 * Draws a 22 dp back arrow tinted with textPrimary, with "Back" as the content description so
 * accessibility services can announce it.
 */
internal val backIconLambda = ComposableLambdas.composableLambdaInstance(
    key = -1899082772,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -1899082772,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$AppComponentsKt.lambda\$-1899082772.<anonymous> (AppComponents.kt:70)"
        )
        // The painter is looked up from the default icon set each time the body runs; skipped
        // recompositions never reach this call.
        val backIconPainter = BackIconPainter.painter(ThemeIcons.instance.defaultSet())
        // The tint goes in as textPrimary's value converted to Long, the same form every icon tint
        // in these files uses.
        IconComposables.Icon(
            backIconPainter,
            "Back",
            SizeModifiers.size(Modifier, Dp(22.0f)),
            textPrimary.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Emits a centered vertical stack: a 48 dp brain icon in brandGold, a 12 dp spacer, a bold 20 sp
 * title, then a 13 sp centered subtitle with 4 dp top padding.
 */
internal val dailyChallengeHeaderLambda = ComposableLambdas.composableLambdaInstance(
    key = -1072782136,
    tracked = false
) { columnScope: ColumnScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -1072782136,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$AppComponentsKt.lambda\$-1072782136.<anonymous> (AppComponents.kt:493)"
        )
        // Inline column layout node, centered horizontally
        val horizontal_alignment = AlignmentHelper.centerHorizontally()
        // A bare Modifier adds no size, padding or background to the column itself.
        val column_modifier: Modifier = Modifier
        val measure_policy =
            RowColumnHelper.columnPolicy(Arrangement.Top, horizontal_alignment, composer, 48)
        // The composite key hash identifies this position in the composition; it is read before
        // the node is opened so it can be written onto the node below.
        val composite_key_hash: Int = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val composition_locals = composer.currentCompositionLocalMap
        val materialized_modifier = ComposedModifier.materialize(composer, column_modifier)
        val column_content_lambda = ComposeNode.constructorFunction()
        // A null applier means this composer cannot emit layout nodes, so invalidApplier is called
        // before any node work starts.
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        // startReusableNode opens the node that endNode closes; everything emitted between them,
        // icon through subtitle, becomes a child of this column.
        composer.startReusableNode()
        // On first composition the composer is inserting and builds a fresh node from the
        // constructor; on later passes useNode picks up the existing node instead of making a new
        // one.
        if (composer.inserting) {
            composer.createNode(column_content_lambda)
        } else {
            composer.useNode()
        }
        // The updater applies properties to the node in a fixed order: measure policy, resolved
        // composition locals, key hash, then the materialized modifier.
        val column_updater = ComposerUpdater.updaterOf(composer)
        ComposerUpdater.set(column_updater, measure_policy, ComposeNode.setMeasurePolicy())
        ComposerUpdater.set(column_updater, composition_locals, ComposeNode.setResolvedCompositionLocals())
        val set_composite_key_hash = ComposeNode.setCompositeKeyHash()
        // The key hash is written only on insert or when it differs from the value remembered for
        // the node, so an unchanged position causes no extra write.
        if (column_updater.inserting || column_updater.rememberedValue != composite_key_hash) {
            column_updater.updateRememberedValue(composite_key_hash)
            column_updater.apply(composite_key_hash, set_composite_key_hash)
        }
        ComposerUpdater.set(column_updater, materialized_modifier, ComposeNode.setModifier())
        val column_scope_instance = ColumnScopeProvider
        val brain_icon = BrainIconPainter.painter(ThemeIcons.instance.defaultSet())
        IconComposables.Icon(
            brain_icon,
            null,
            SizeModifiers.size(Modifier, Dp(48.0f)),
            brandGold.value.toLong(),
            composer,
            3504,
            0
        )
        // The spacer supplies the 12 dp gap between icon and title, since the Top arrangement of
        // this column adds no gaps of its own.
        SpacerComposables.Spacer(SizeModifiers.height(Modifier, Dp(12.0f)), composer, 6)
        TextComposables.Text(
            "Daily Brain Challenge", null, brandGold.value.toLong(), TextUnitHelper.sp(20), null, FontWeightHelper.bold(),
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
        )
        // The center value is fetched first and wrapped by fromValue in the call below, so the
        // subtitle's lines are centered.
        val text_align = TextAlignHelper.centerValue()
        TextComposables.Text(
            "Keep your mind sharp with our premium daily puzzles.",
            PaddingModifiers.padding(Modifier, top = Dp(4.0f)),
            textSecondary.value.toLong(),
            TextUnitHelper.sp(13),
            null, null, null, 0L, null,
            TextAlignHelper.fromValue(text_align),
            0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544
        )
        // endNode closes the column opened by startReusableNode; without it, whatever the caller
        // emits next would nest inside this column.
        composer.endNode()
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (ColumnScope, Composer, Int) -> Unit

/**
 * Emits a question line followed by four option boxes labeled 15, 21, 17 and 27, in a column
 * aligned to the start edge.
 */
internal val quizOptionsLambda = ComposableLambdas.composableLambdaInstance(
    key = 924165809,
    tracked = false
) { columnScope: ColumnScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            924165809,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$AppComponentsKt.lambda\$924165809.<anonymous> (AppComponents.kt:519)"
        )
        // spacedBy puts 12 dp between neighbours: five children, the question plus four options,
        // give four gaps, 48 dp in all.
        val vertical_arrangement = Arrangement.spacedBy(Dp(12.0f))
        val column_modifier: Modifier = Modifier
        val measure_policy =
            RowColumnHelper.columnPolicy(vertical_arrangement, AlignmentHelper.startHorizontal(), composer, 6)
        val composite_key_hash: Int = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val composition_locals = composer.currentCompositionLocalMap
        val materialized_modifier = ComposedModifier.materialize(composer, column_modifier)
        val column_content_lambda = ComposeNode.constructorFunction()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(column_content_lambda)
        } else {
            composer.useNode()
        }
        val column_updater = ComposerUpdater.updaterOf(composer)
        ComposerUpdater.set(column_updater, measure_policy, ComposeNode.setMeasurePolicy())
        ComposerUpdater.set(column_updater, composition_locals, ComposeNode.setResolvedCompositionLocals())
        val set_composite_key_hash = ComposeNode.setCompositeKeyHash()
        if (column_updater.inserting || column_updater.rememberedValue != composite_key_hash) {
            column_updater.updateRememberedValue(composite_key_hash)
            column_updater.apply(composite_key_hash, set_composite_key_hash)
        }
        ComposerUpdater.set(column_updater, materialized_modifier, ComposeNode.setModifier())
        val column_scope_instance = ColumnScopeProvider
        TextComposables.Text(
            "Q: Which of these is a prime number?", null, textPrimary.value.toLong(), TextUnitHelper.sp(16), null,
            FontWeightHelper.semiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            200070, 0, 131026
        )
        // The replace group brackets the loop so the option nodes sit under their own group key;
        // endReplaceGroup has to come before the column's endNode.
        composer.startReplaceGroup(1569011037)
        // Each pass repeats the full node sequence, so the loop opens and closes one box node per
        // label, four in total.
        for (opt_text: String in listOf("15", "21", "17", "27")) {
            // Modifier order matters here: full width, then a clip to 12 dp rounded corners so the
            // bgInput fill follows the curve, then a 1 dp borderSubtle outline on the same shape.
            val box_border: Modifier = BorderModifiers.border(
                BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(Modifier), ShapeFactories.roundedCornerShape(Dp(12.0f))),
                    bgInput.value.toLong()
                ),
                Dp(1.0f),
                borderSubtle.value.toLong(),
                ShapeFactories.roundedCornerShape(Dp(12.0f))
            )
            // Remembered no-op click handler
            var on_click: Any? = composer.rememberedValue
            // Composer.Empty means nothing is stored yet in this slot; each loop pass reads the
            // next slot in order, so each of the four options keeps its own handler instance
            // across recompositions.
            if (on_click === Composer.Empty) {
                on_click = { }
                composer.updateRememberedValue(on_click)
            }
            // Clickable wraps the bordered box and the 14 dp padding comes after it, so the whole
            // box, padding included, receives taps while the label sits 14 dp inside.
            val clickable_modifier: Modifier =
                ClickableModifiers.clickable(box_border, onClick = on_click as () -> Unit)
            val box_padded: Modifier = PaddingModifiers.paddingAll(clickable_modifier, Dp(14.0f))
            // The label is placed at the top-start corner of the padded box.
            val box_policy = BoxLayout.boxMeasurePolicy(AlignmentHelper.topStart(), false)
            val composite_key_hash_1: Int = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val composition_locals_1 = composer.currentCompositionLocalMap
            val materialized_modifier_1 = ComposedModifier.materialize(composer, box_padded)
            val box_content_lambda = ComposeNode.constructorFunction()
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(box_content_lambda)
            } else {
                composer.useNode()
            }
            val box_updater = ComposerUpdater.updaterOf(composer)
            ComposerUpdater.set(box_updater, box_policy, ComposeNode.setMeasurePolicy())
            ComposerUpdater.set(box_updater, composition_locals_1, ComposeNode.setResolvedCompositionLocals())
            val set_composite_key_hash_1 = ComposeNode.setCompositeKeyHash()
            if (box_updater.inserting || box_updater.rememberedValue != composite_key_hash_1) {
                box_updater.updateRememberedValue(composite_key_hash_1)
                box_updater.apply(composite_key_hash_1, set_composite_key_hash_1)
            }
            ComposerUpdater.set(box_updater, materialized_modifier_1, ComposeNode.setModifier())
            val box_scope_instance = BoxScopeProvider
            // Each label is drawn extra bold in textPrimary, with 0L passed for the font size
            // where the question passes 16 sp.
            TextComposables.Text(
                opt_text, null, textPrimary.value.toLong(), 0L, null, FontWeightHelper.extraBold(), null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034
            )
            // Closing this box here makes the next label's box a sibling in the column, not a
            // child of this one.
            composer.endNode()
        }
        // The group closes first, then the column node, the reverse of the order in which they
        // were opened.
        composer.endReplaceGroup()
        composer.endNode()
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (ColumnScope, Composer, Int) -> Unit
