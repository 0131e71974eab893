/*
 * Lays out one week of the chart as a horizontal row: a 100 dp date-range column holding the start
 * date, "TO" and the end date, then seven 74 dp boxes for MON through SUN, each showing that day's
 * jodi or "--". A row is therefore 100 + 7 × 74 = 618 dp wide and 65 dp tall. Every layout node
 * goes through the same sequence: build a measure policy, read the key hash, locals and
 * materialized modifier, open a reusable node, create it or reuse it, push those values through
 * the updater, then close it with endNode. Nodes nest, so the row stays open until the column and
 * all seven boxes are closed.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

import unnamed.za5
import unnamed.*
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

internal class JackpotWeekRowContent(
    private val week: WeeklyChartItem,
    private val themeAccent: Long
) : Function2<Composer, Int, Unit> {
    @ComposedBody
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits show nothing changed and skipping is allowed, the whole body is
        // skipped via skipToGroupEnd().
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // This trace start is paired with traceEventEnd at the end of the executed branch,
            // under the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(1320301988, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.JackpotChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JackpotChartScreen.kt:142)")
            }
            val alignmentCompanion = Alignment.Companion
            val centerVertically = alignmentCompanion.CenterVertically
            // week and themeAccent are read once into locals for the whole body; accent colours
            // only the days that have data.
            val item = this.week
            val accent = this.themeAccent
            val modifierCompanion = Modifier
            val arrangement = Arrangement

            // Row holding the date range cell and one cell per weekday
            val rowMeasurePolicy = RowLayouts.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
            // The key hash is read before the node opens and is written to the node further down
            // only when needed.
            val rowHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifierCompanion)
            val nodeCompanion = ComposeNode.Companion
            val rowFactory = nodeCompanion.nodeConstructor()
            // The node factory can only be used while the composer has an applier; ComposeHelpers.invalidApplier() is
            // invoked when none is present.
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            // Opens the row node, which stays open until the last endNode(), after the day loop.
            composer.startReusableNode()
            // While inserting, a fresh node is built from rowFactory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = ComposerUpdater.of(composer)
            ComposerUpdater.set(rowUpdater, rowMeasurePolicy, nodeCompanion.setMeasurePolicy())
            ComposerUpdater.set(rowUpdater, rowLocals, nodeCompanion.setResolvedCompositionLocals())
            val rowSetHash = nodeCompanion.setCompositeKeyHash()
            // The hash is written only on insert or when it differs from the remembered value, so
            // an unchanged hash is not rewritten on every recomposition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            ComposerUpdater.set(rowUpdater, rowModifier, nodeCompanion.setModifier())

            // Date range cell: start date, "TO", end date
            val rangeSized = modifierCompanion.width(Dp(100.0f)).height(Dp(65.0f)).background(Color(4294638330L))
            val rangeBorderWidth = Dp(0.2f)
            val colorCompanion = Color.Companion
            // The border alpha here is 0.3, while the day boxes use 0.2.
            val rangeModifier = rangeSized.border(rangeBorderWidth, colorCompanion.LightGray.copy(alpha = 0.3f))
            val centerHorizontally = alignmentCompanion.CenterHorizontally
            // Centered on both axes, so the three texts stack in the middle of the cell.
            val columnMeasurePolicy = RowColumnHelper.columnMeasurePolicy(arrangement.Center, centerHorizontally, composer, 54)
            val columnHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(rangeModifier)
            val columnFactory = nodeCompanion.nodeConstructor()
            // Runs the same applier check and open, create or reuse sequence as the row, now for
            // the date column nested inside it.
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
            ComposerUpdater.set(columnUpdater, columnMeasurePolicy, nodeCompanion.setMeasurePolicy())
            ComposerUpdater.set(columnUpdater, columnLocals, nodeCompanion.setResolvedCompositionLocals())
            val columnSetHash = nodeCompanion.setCompositeKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            ComposerUpdater.set(columnUpdater, columnModifier, nodeCompanion.setModifier())
            val startDate = item.startDate
            // Both dates use 11 sp Bold and pass 0L as colour; "TO" differs with 9 sp, Black
            // weight and an explicit Gray.
            val dateFontSize = 11.sp
            val fontWeightCompanion = FontWeight.Companion
            za5.b(startDate, null, 0L, dateFontSize, null, fontWeightCompanion.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131030)
            val toFontSize = 9.sp
            za5.b("TO", null, colorCompanion.Gray, toFontSize, null, fontWeightCompanion.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                200070, 0, 131026)
            za5.b(item.endDate, null, 0L, 11.sp, null, fontWeightCompanion.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 131030)
            // Closes the date range column opened above; each opened node needs its own matching
            // endNode() call.
            composer.endNode()

            // One cell per weekday showing its jodi, or "--" when the day has no data
            composer.startReplaceGroup(183518085)
            // The fixed list sets the count and order of the boxes: exactly seven per week, MON to
            // SUN. Only these upper-case keys are read from days, so other entries are never
            // shown.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                val dayData = item.days[day]
                // Each box is 74 by 65 dp, the same height as the date cell.
                val cellSized = Modifier.width(Dp(74.0f)).height(Dp(65.0f))
                val cellBorderWidth = Dp(0.2f)
                val cellColorCompanion = Color.Companion
                val cellModifier = cellSized.border(cellBorderWidth, cellColorCompanion.LightGray.copy(alpha = 0.2f))
                val boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
                val boxHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(cellModifier)
                val cellNodeCompanion = ComposeNode.Companion
                val boxFactory = cellNodeCompanion.nodeConstructor()
                if (composer.applier == null) {
                    ComposeHelpers.invalidApplier()
                }
                // Opens one box per weekday inside the row, which is still open.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                val boxUpdater = ComposerUpdater.of(composer)
                ComposerUpdater.set(boxUpdater, boxMeasurePolicy, cellNodeCompanion.setMeasurePolicy())
                ComposerUpdater.set(boxUpdater, boxLocals, cellNodeCompanion.setResolvedCompositionLocals())
                val boxSetHash = cellNodeCompanion.setCompositeKeyHash()
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
                ComposerUpdater.set(boxUpdater, boxModifier, cellNodeCompanion.setModifier())
                // A missing day gets the "--" placeholder and, in the next call, the colour from
                // cellColorCompanion.LightGray instead of the accent, so an empty day is not drawn in
                // the accent colour.
                val jodiText = dayData?.jodi ?: "--"
                val jodiFontSize = 18.sp
                val jodiWeight = FontWeight.Black
                // Example: if days has "MON" with a jodi and no "TUE" entry, the MON box shows
                // that jodi in accent and the TUE box shows "--" in LightGray.
                za5.b(jodiText, null, if (dayData != null) accent else cellColorCompanion.LightGray, jodiFontSize, null, jodiWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026)
                // Closes this day's box before the next iteration opens another, so the seven
                // boxes stay siblings inside the row.
                composer.endNode()
            }
            // Matches startReplaceGroup(183518085) before the loop, which groups all seven boxes.
            composer.endReplaceGroup()
            // Closes the row node. With the column and the seven boxes, startReusableNode and
            // endNode are each called nine times.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Returning here means skipToGroupEnd() runs only on the skip path.
            return
        }
        composer.skipToGroupEnd()
    }
}
