package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import kotlin.jvm.functions.Function2
import unnamed.aj0
import unnamed.bs
import unnamed.ez2
import unnamed.hz0
import unnamed.jb0
import unnamed.ji0
import unnamed.mi0
import unnamed.mo5
import unnamed.ni0
import unnamed.nk
import unnamed.oh0
import unnamed.oo
import unnamed.r60
import unnamed.sc5
import unnamed.se1
import unnamed.t80
import unnamed.u60
import unnamed.w6
import unnamed.x94
import unnamed.ys
import unnamed.yt4
import unnamed.za5
import unnamed.*

/**
 * Draws one week as a row: a range cell, then seven weekday cells in fixed order. Each cell shows
 * open over jodi when that day exists, else a dash.
 */
internal class WeeklyChartItemContent(private val week: WeeklyChartItem, private val themeAccent: Long) : Function2<ni0, Int, Unit> {
    @jb0
    override fun invoke(
        composer: ni0,
        changed: Int
    ) {
        // Skips the whole body when the changed bits show nothing new and the composer allows
        // skipping; the else branch at the end then skips the group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    -1496832579,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StarlineChartScreen.kt:124)"
                )
            }
            val alignments = w6.a_4
            val rowAlignment = alignments.i()
            val modifier = ez2.a_4
            val arrangements = nk.a

            // row holding the week range cell and one cell per weekday
            val rowPolicy = x94.b(arrangements.g(), rowAlignment, composer, 48)
            val rowHash = oh0.a(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = mi0.e(composer, modifier)
            // Each layout node is built the same way: create it on first insert, otherwise reuse
            // it. Then apply the measure policy, the locals, the hash and the modifier to it, in
            // that order.
            val nodes = ji0.b_3
            val rowFactory = nodes.b()
            if (composer.applier == null) {
                oh0.d()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = mo5.b(composer)
            mo5.g(rowUpdater, rowPolicy, nodes.d())
            mo5.g(rowUpdater, rowLocals, nodes.f())
            val setRowHash = nodes.c()
            // The hash is written again only on first insert or when it differs, so unchanged
            // nodes avoid a redundant update.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, setRowHash)
            }
            mo5.g(rowUpdater, rowModifier, nodes.e())

            // week range cell: start date, "TO", end date
            val rangeModifier = oo.d(
                yt4.i(yt4.t(modifier, hz0.l(100.0f)), hz0.l(80.0f)),
                u60.d(4294638330L),
                null,
                2,
                null
            )
            val rangeBorderWidth = hz0.l(0.2f)
            val colors = r60.b
            val borderedRange = bs.g(
                rangeModifier,
                rangeBorderWidth,
                r60.n(colors.e(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null),
                null,
                4,
                null
            )
            val rangeAlignment = alignments.g()
            val rangePolicy = t80.a(arrangements.b(), rangeAlignment, composer, 54)
            val rangeHash = oh0.a(composer, 0)
            val rangeLocals = composer.currentCompositionLocalMap
            val rangeNodeModifier = mi0.e(composer, borderedRange)
            val rangeFactory = nodes.b()
            if (composer.applier == null) {
                oh0.d()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rangeFactory)
            } else {
                composer.useNode()
            }
            val rangeUpdater = mo5.b(composer)
            mo5.g(rangeUpdater, rangePolicy, nodes.d())
            mo5.g(rangeUpdater, rangeLocals, nodes.f())
            val setRangeHash = nodes.c()
            if (rangeUpdater.inserting || rangeUpdater.rememberedValue() != rangeHash) {
                rangeUpdater.updateRememberedValue(rangeHash)
                rangeUpdater.apply(rangeHash, setRangeHash)
            }
            mo5.g(rangeUpdater, rangeNodeModifier, nodes.e())
            val startDate = week.startDate
            val dateSize = sc5.h(11)
            val fontWeights = se1.m
            za5.b(
                startDate, null, 0L, dateSize, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131030
            )
            val toSize = sc5.h(9)
            za5.b(
                "TO", null, colors.d(), toSize, null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 131026
            )
            za5.b(
                week.endDate, null, 0L, sc5.h(11), null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131030
            )
            // Closes the range cell node; every r/x/I opening must be matched by one R before the
            // next sibling starts.
            composer.endNode()

            // Groups the weekday loop so the seven cells keep stable positions across
            // recompositions.
            composer.startReplaceGroup(826336305)
            // The order here sets the column order; the keys must match the keys used in
            // week.days, or that day shows a dash.
            val daysList = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
            daysList.forEach { day ->
                val data = week.days[day]
                val dayModifier = ez2.a_4
                val cellModifier = yt4.i(yt4.t(dayModifier, hz0.l(74.0f)), hz0.l(80.0f))
                val cellBorderWidth = hz0.l(0.2f)
                val dayColors = r60.b
                val borderedCell = bs.g(
                    cellModifier,
                    cellBorderWidth,
                    r60.n(dayColors.e(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null),
                    null,
                    4,
                    null
                )
                val dayAlignments = w6.a_4

                // cell for one weekday
                val cellPolicy = ys.h(dayAlignments.e(), false)
                val cellHash = oh0.a(composer, 0)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = mi0.e(composer, borderedCell)
                val cellNodes = ji0.b_3
                val cellFactory = cellNodes.b()
                if (composer.applier == null) {
                    oh0.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(cellFactory)
                } else {
                    composer.useNode()
                }
                val cellUpdater = mo5.b(composer)
                mo5.g(cellUpdater, cellPolicy, cellNodes.d())
                mo5.g(cellUpdater, cellLocals, cellNodes.f())
                val setCellHash = cellNodes.c()
                if (cellUpdater.inserting || cellUpdater.rememberedValue() != cellHash) {
                    cellUpdater.updateRememberedValue(cellHash)
                    cellUpdater.apply(cellHash, setCellHash)
                }
                mo5.g(cellUpdater, cellNodeModifier, cellNodes.e())
                // The two branches use distinct group keys, so switching between data and no data
                // replaces the cell contents instead of mixing them.
                if (data != null) {
                    composer.startReplaceGroup(-1370714813)
                    val valueAlignment = dayAlignments.g()
                    val valuePolicy = t80.a(nk.a.h(), valueAlignment, composer, 48)
                    val valueHash = oh0.a(composer, 0)
                    val valueLocals = composer.currentCompositionLocalMap
                    val valueModifier = mi0.e(composer, dayModifier)
                    val valueFactory = cellNodes.b()
                    if (composer.applier == null) {
                        oh0.d()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(valueFactory)
                    } else {
                        composer.useNode()
                    }
                    val valueUpdater = mo5.b(composer)
                    mo5.g(valueUpdater, valuePolicy, cellNodes.d())
                    mo5.g(valueUpdater, valueLocals, cellNodes.f())
                    val setValueHash = cellNodes.c()
                    if (valueUpdater.inserting || valueUpdater.rememberedValue() != valueHash) {
                        valueUpdater.updateRememberedValue(valueHash)
                        valueUpdater.apply(valueHash, setValueHash)
                    }
                    mo5.g(valueUpdater, valueModifier, cellNodes.e())
                    // A null open or jodi shows as an empty line, keeping the cell height steady.
                    za5.b(
                        data.open ?: "", null, dayColors.d(), sc5.h(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    // Jodi is the largest text, 18 against 11, drawn in the accent color passed in
                    // by the caller.
                    za5.b(
                        (data.jodi ?: ""), null, themeAccent, sc5.h(18), null, se1.m.a(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1370255083)
                    za5.b(
                        "-", null, dayColors.e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            // Closes the loop group first and the row node after it, in reverse of their opening
            // order.
            composer.endReplaceGroup()
            composer.endNode()
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
