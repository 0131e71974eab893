package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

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
 * Row content for one week: a date range cell followed by seven weekday cells.
 */
internal class JackpotWeekRowContent(
    private val week: WeeklyChartItem,
    private val themeAccent: Long
) : Function2<ni0, Int, Unit> {
    @jb0
    override fun invoke(composer: ni0, changed: Int) {
        // When the change bits show nothing changed and skipping is allowed, the whole body is
        // skipped via B().
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(1320301988, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.JackpotChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JackpotChartScreen.kt:142)")
            }
            val alignmentCompanion = w6.a_4
            val centerVertically = alignmentCompanion.i()
            val item = this.week
            val accent = this.themeAccent
            val modifierCompanion = ez2.a_4
            val arrangement = nk.a

            // Row holding the date range cell and one cell per weekday
            val rowMeasurePolicy = x94.b(arrangement.g(), centerVertically, composer, 48)
            val rowHash = oh0.a(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = mi0.e(composer, modifierCompanion)
            val nodeCompanion = ji0.b_3
            val rowFactory = nodeCompanion.b()
            // The node factory can only be used while the composer has an applier; oh0.d() is
            // invoked when none is present.
            if (composer.applier == null) {
                oh0.d()
            }
            composer.startReusableNode()
            // When inserting, a new node is made from the factory; on recomposition the current
            // node is reused instead.
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = mo5.b(composer)
            mo5.g(rowUpdater, rowMeasurePolicy, nodeCompanion.d())
            mo5.g(rowUpdater, rowLocals, nodeCompanion.f())
            val rowSetHash = nodeCompanion.c()
            // Writes the composite hash again only on first insertion or when it changed, so an
            // unchanged row skips the update.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            mo5.g(rowUpdater, rowModifier, nodeCompanion.e())

            // Date range cell: start date, "TO", end date
            val rangeSized = oo.d(yt4.i(yt4.t(modifierCompanion, hz0.l(100.0f)), hz0.l(65.0f)), u60.d(4294638330L), null, 2, null)
            val rangeBorderWidth = hz0.l(0.2f)
            val colorCompanion = r60.b
            val rangeModifier = bs.g(rangeSized, rangeBorderWidth, r60.n(colorCompanion.e(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), null, 4, null)
            val centerHorizontally = alignmentCompanion.g()
            val columnMeasurePolicy = t80.a(arrangement.b(), centerHorizontally, composer, 54)
            val columnHash = oh0.a(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = mi0.e(composer, rangeModifier)
            val columnFactory = nodeCompanion.b()
            if (composer.applier == null) {
                oh0.d()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = mo5.b(composer)
            mo5.g(columnUpdater, columnMeasurePolicy, nodeCompanion.d())
            mo5.g(columnUpdater, columnLocals, nodeCompanion.f())
            val columnSetHash = nodeCompanion.c()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            mo5.g(columnUpdater, columnModifier, nodeCompanion.e())
            val startDate = item.startDate
            val dateFontSize = sc5.h(11)
            val fontWeightCompanion = se1.m
            za5.b(startDate, null, 0L, dateFontSize, null, fontWeightCompanion.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131030)
            val toFontSize = sc5.h(9)
            za5.b("TO", null, colorCompanion.d(), toFontSize, null, fontWeightCompanion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                200070, 0, 131026)
            za5.b(item.endDate, null, 0L, sc5.h(11), null, fontWeightCompanion.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 131030)
            // Closes the date range column opened above; each opened node needs its own matching
            // R() call.
            composer.endNode()

            // One cell per weekday showing its jodi, or "--" when the day has no data
            composer.startReplaceGroup(183518085)
            // The day keys are fixed and ordered Monday to Sunday, so cells always come out in
            // this order and number seven, whatever keys item.days holds.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                val dayData = item.days[day]
                val cellSized = yt4.i(yt4.t(ez2.a_4, hz0.l(74.0f)), hz0.l(65.0f))
                val cellBorderWidth = hz0.l(0.2f)
                val cellColorCompanion = r60.b
                val cellModifier = bs.g(cellSized, cellBorderWidth, r60.n(cellColorCompanion.e(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), null, 4, null)
                val boxMeasurePolicy = ys.h(w6.a_4.e(), false)
                val boxHash = oh0.a(composer, 0)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = mi0.e(composer, cellModifier)
                val cellNodeCompanion = ji0.b_3
                val boxFactory = cellNodeCompanion.b()
                if (composer.applier == null) {
                    oh0.d()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                val boxUpdater = mo5.b(composer)
                mo5.g(boxUpdater, boxMeasurePolicy, cellNodeCompanion.d())
                mo5.g(boxUpdater, boxLocals, cellNodeCompanion.f())
                val boxSetHash = cellNodeCompanion.c()
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
                mo5.g(boxUpdater, boxModifier, cellNodeCompanion.e())
                // A missing day gets the "--" placeholder and, in the next call, the colour from
                // cellColorCompanion.e() instead of the accent, so an empty day is not drawn in
                // the accent colour.
                val jodiText = dayData?.jodi ?: "--"
                val jodiFontSize = sc5.h(18)
                val jodiWeight = se1.m.a()
                za5.b(jodiText, null, if (dayData != null) accent else cellColorCompanion.e(), jodiFontSize, null, jodiWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026)
                // Closes this day's box before the next day begins.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (aj0.m()) {
                aj0.o()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
