/*
 * Composes one weekly chart row from a WeeklyChartItem: a Row node holding a 100dp week-range
 * column followed by seven 74dp day boxes from MON to SUN, all 80dp high, so 100 + 7 × 74 = 618dp
 * in all. Every node is emitted with the same steps: gather its policy, key hash, locals and
 * modifier, start or reuse the node, write those four values, emit children, then close it with
 * endNode. Day boxes read week.days by the three-letter name. A present entry shows open and jodi,
 * and a missing one shows a dash.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import kotlin.jvm.functions.Function2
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

internal class WeeklyChartItemContent(private val week: WeeklyChartItem, private val themeAccent: Long) : Function2<Composer, Int, Unit> {
    @ComposedBody
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. A skip goes to skipToGroupEnd, so the slots written earlier stay in place.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1496832579,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StarlineChartScreen.kt:124)"
                )
            }
            val alignments = Alignment.Companion
            val rowAlignment = alignments.CenterVertically
            val modifier = Modifier
            val arrangements = Arrangement

            // row holding the week range cell and one cell per weekday
            val rowPolicy = RowLayouts.rowMeasurePolicy(arrangements.Start, rowAlignment, composer, 48)
            // Key hash, locals and the materialized modifier are captured before the node starts
            // and written into it after createNode or useNode below.
            val rowHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            val nodes = ComposeNode.Companion
            val rowFactory = nodes.nodeConstructor()
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is built from rowFactory. On recomposition the node
            // already at this position is reused, and the updater calls below overwrite its
            // properties.
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = ComposerUpdater.of(composer)
            ComposerUpdater.set(rowUpdater, rowPolicy, nodes.setMeasurePolicy())
            ComposerUpdater.set(rowUpdater, rowLocals, nodes.setResolvedCompositionLocals())
            val setRowHash = nodes.setCompositeKeyHash()
            // The key hash is written only on insertion or when it differs from the value
            // remembered for the node, so an unchanged hash costs no update on recomposition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, setRowHash)
            }
            ComposerUpdater.set(rowUpdater, rowModifier, nodes.setModifier())

            // week range cell: start date, "TO", end date
            val rangeModifier = modifier.width(Dp(100.0f)).height(Dp(80.0f)).background(Color(4294638330L))
            val rangeBorderWidth = Dp(0.2f)
            val colors = Color.Companion
            val borderedRange = rangeModifier.border(rangeBorderWidth, colors.LightGray.copy(alpha = 0.3f))
            val rangeAlignment = alignments.CenterHorizontally
            val rangePolicy = RowColumnHelper.columnMeasurePolicy(arrangements.Center, rangeAlignment, composer, 54)
            val rangeHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val rangeLocals = composer.currentCompositionLocalMap
            val rangeNodeModifier = composer.materialize(borderedRange)
            val rangeFactory = nodes.nodeConstructor()
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rangeFactory)
            } else {
                composer.useNode()
            }
            val rangeUpdater = ComposerUpdater.of(composer)
            ComposerUpdater.set(rangeUpdater, rangePolicy, nodes.setMeasurePolicy())
            ComposerUpdater.set(rangeUpdater, rangeLocals, nodes.setResolvedCompositionLocals())
            val setRangeHash = nodes.setCompositeKeyHash()
            if (rangeUpdater.inserting || rangeUpdater.rememberedValue() != rangeHash) {
                rangeUpdater.updateRememberedValue(rangeHash)
                rangeUpdater.apply(rangeHash, setRangeHash)
            }
            ComposerUpdater.set(rangeUpdater, rangeNodeModifier, nodes.setModifier())
            val startDate = week.startDate
            val dateSize = 11.sp
            val fontWeights = FontWeight.Companion
            // startDate and endDate both go to za5.b at 11.sp and Bold, while the "TO" call
            // between them uses 9.sp, Black and Gray.
            za5.b(
                startDate, null, 0L, dateSize, null, fontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131030
            )
            val toSize = 9.sp
            za5.b(
                "TO", null, colors.Gray, toSize, null, fontWeights.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 131026
            )
            za5.b(
                week.endDate, null, 0L, 11.sp, null, fontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131030
            )
            // Closes the range cell node; every startReusableNode must be matched by one endNode before the
            // next sibling starts.
            composer.endNode()

            // This replace group wraps the whole weekday loop, so its seven boxes form one group.
            // The group is closed after the loop and before the Row's endNode.
            composer.startReplaceGroup(826336305)
            // The order is fixed, so columns always run from Monday to Sunday. A day with no entry
            // in week.days yields null and takes the dash branch.
            val daysList = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
            daysList.forEach { day ->
                val data = week.days[day]
                val dayModifier = Modifier
                val cellModifier = dayModifier.width(Dp(74.0f)).height(Dp(80.0f))
                val cellBorderWidth = Dp(0.2f)
                val dayColors = Color.Companion
                val borderedCell = cellModifier.border(cellBorderWidth, dayColors.LightGray.copy(alpha = 0.2f))
                // The box policy centres its single child, either the value column or the dash,
                // inside the 74 × 80dp box.
                val dayAlignments = Alignment.Companion

                // cell for one weekday
                val cellPolicy = BoxLayout.boxMeasurePolicy(dayAlignments.Center, false)
                val cellHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = composer.materialize(borderedCell)
                val cellNodes = ComposeNode.Companion
                val cellFactory = cellNodes.nodeConstructor()
                if (composer.applier == null) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(cellFactory)
                } else {
                    composer.useNode()
                }
                val cellUpdater = ComposerUpdater.of(composer)
                ComposerUpdater.set(cellUpdater, cellPolicy, cellNodes.setMeasurePolicy())
                ComposerUpdater.set(cellUpdater, cellLocals, cellNodes.setResolvedCompositionLocals())
                val setCellHash = cellNodes.setCompositeKeyHash()
                if (cellUpdater.inserting || cellUpdater.rememberedValue() != cellHash) {
                    cellUpdater.updateRememberedValue(cellHash)
                    cellUpdater.apply(cellHash, setCellHash)
                }
                ComposerUpdater.set(cellUpdater, cellNodeModifier, cellNodes.setModifier())
                // The two branches use different replace-group keys. When a day switches between
                // having data and not, its box contents are replaced instead of reusing slots laid
                // out for the other branch.
                if (data != null) {
                    composer.startReplaceGroup(-1370714813)
                    val valueAlignment = dayAlignments.CenterHorizontally
                    // The value column stacks open over jodi from the top, centred horizontally.
                    // It is given the plain Modifier, with no size of its own.
                    val valuePolicy = RowColumnHelper.columnMeasurePolicy(Arrangement.Top, valueAlignment, composer, 48)
                    val valueHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
                    val valueLocals = composer.currentCompositionLocalMap
                    val valueModifier = composer.materialize(dayModifier)
                    val valueFactory = cellNodes.nodeConstructor()
                    if (composer.applier == null) {
                        ComposeHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(valueFactory)
                    } else {
                        composer.useNode()
                    }
                    val valueUpdater = ComposerUpdater.of(composer)
                    ComposerUpdater.set(valueUpdater, valuePolicy, cellNodes.setMeasurePolicy())
                    ComposerUpdater.set(valueUpdater, valueLocals, cellNodes.setResolvedCompositionLocals())
                    val setValueHash = cellNodes.setCompositeKeyHash()
                    if (valueUpdater.inserting || valueUpdater.rememberedValue() != valueHash) {
                        valueUpdater.updateRememberedValue(valueHash)
                        valueUpdater.apply(valueHash, setValueHash)
                    }
                    ComposerUpdater.set(valueUpdater, valueModifier, cellNodes.setModifier())
                    // A null open or jodi becomes an empty string, so both lines are still
                    // emitted. open goes in Gray at 11.sp, and jodi goes in themeAccent at 18.sp
                    // with Black weight.
                    za5.b(
                        data.open ?: "", null, dayColors.Gray, 11.sp, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    za5.b(
                        (data.jodi ?: ""), null, themeAccent, 18.sp, null, FontWeight.Black, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // This endNode closes only the value column. The box itself is closed by the
                    // shared endNode after the if/else, so both branches end at the same node
                    // depth.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1370255083)
                    // A missing day gets one "-" in LightGray with size 0L and no column node, so
                    // only the box node is open here.
                    za5.b(
                        "-", null, dayColors.LightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            // The loop's group is closed first, then endNode closes the Row opened at the top.
            // Swapping the two would end the Row while the group is still open.
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The row composed earlier is left as it is.
            composer.skipToGroupEnd()
        }
    }
}
