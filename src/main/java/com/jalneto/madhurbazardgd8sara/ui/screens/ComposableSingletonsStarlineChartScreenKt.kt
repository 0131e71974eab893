package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import unnamed.aa4
import unnamed.aj0
import unnamed.bt
import unnamed.ec0
import unnamed.ez2
import unnamed.fh2
import unnamed.hz0
import unnamed.ji0
import unnamed.mi0
import unnamed.mo5
import unnamed.ni0
import unnamed.nk
import unnamed.oh0
import unnamed.oo
import unnamed.oz1
import unnamed.pz1
import unnamed.r60
import unnamed.u60
import unnamed.vk
import unnamed.w6
import unnamed.x94
import unnamed.ys
import unnamed.yt4
import unnamed.za5
import unnamed.ze3
import unnamed.*

/**
 * Static pieces of the starline chart: back icon, weekday header row, and empty-state box.
 */
object ComposableSingletonsStarlineChartScreen {
    @Suppress("UNCHECKED_CAST")
    private val lambda_1312443717 = ec0.c(
        1312443717,
        false
    ) { composer: ni0, changed: Int ->
        if (composer.D(changed and 3 != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    1312443717, changed, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1312443717.<anonymous> (StarlineChartScreen.kt:55)"
                )
            }
            // No size modifier is passed, so the default-mask bit 4 applies the callee's default
            // modifier.
            oz1.a(
                vk.a(pz1.a), "Back", null,
                SaraText, composer, 3120, 4
            )
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as (ni0, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    private val lambda_1327987775 = ec0.c(
        1327987775,
        false
    ) { scope: fh2, composer: ni0, changed: Int ->
        if (composer.D(changed and 0x11 != 16, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    1327987775,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1327987775.<anonymous> (StarlineChartScreen.kt:98)"
                )
            }
            // The header fills the full width, has the fixed dark background u60.d(4279900698L),
            // and 12 of vertical padding.
            val modifier = ze3.k(
                oo.d(
                    yt4.h(ez2.a_4, 0.0f, 1, null),
                    u60.d(4279900698L), null, 2, null
                ), 0.0f,
                hz0.l(12.0f), 1, null
            )
            val measurePolicy = x94.b(nk.a.g(), w6.a_4.l(), composer, 0)
            val compositeKeyHash = oh0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = mi0.e(composer, modifier)
            val nodeFactory = ji0.b_3
            val nodeConstructor = nodeFactory.b()
            // Emits the header row node and applies its measure policy, locals and modifier
            if (composer.t() == null) {
                oh0.d()
            }
            composer.r()
            if (composer.m()) {
                composer.x(nodeConstructor)
            } else {
                composer.I()
            }
            val updater = mo5.b(composer)
            mo5.g(updater, measurePolicy, nodeFactory.d())
            mo5.g(updater, localMap, nodeFactory.f())
            val setCompositeKeyHash = nodeFactory.c()
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            mo5.g(updater, materializedModifier, nodeFactory.e())
            val rowScope = aa4.a
            // The DATE column is 100 wide and each day is 74, so the header is 100 + 7*74 = 618
            // wide; the empty-state box below uses 620 to match.
            StarlineHeaderCell_ziNgDLE(
                "DATE",
                hz0.l(100.0f),
                composer,
                54
            )
            // A replaceable group wraps the loop so the emitted cells are tracked as a unit; it
            // must be closed by composer.J() before the row ends.
            composer.U(-1543346008)
            // The day order is fixed from MON to SUN and must match the column order of the data
            // rows.
            for (day: String in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                StarlineHeaderCell_ziNgDLE(day, hz0.l(74.0f), composer, 48)
            }
            composer.J()
            composer.R()
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as (fh2, ni0, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    private val lambda_189248423 = ec0.c(
        189248423,
        false
    ) { scope: fh2, composer: ni0, changed: Int ->
        if (composer.D(changed and 0x11 != 16, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    189248423,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$189248423.<anonymous> (StarlineChartScreen.kt:113)"
                )
            }
            // The fixed width of 620 keeps the empty message aligned with the horizontally
            // scrolling header instead of the viewport.
            val modifier = ze3.i(
                yt4.t(
                    ez2.a_4,
                    hz0.l(620.0f)
                ), hz0.l(40.0f)
            )
            val measurePolicy = ys.h(w6.a_4.e(), false)
            val compositeKeyHash = oh0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = mi0.e(composer, modifier)
            val nodeFactory = ji0.b_3
            val nodeConstructor = nodeFactory.b()
            // Emits the box node and applies its measure policy, locals and modifier
            if (composer.t() == null) {
                oh0.d()
            }
            composer.r()
            if (composer.m()) {
                composer.x(nodeConstructor)
            } else {
                composer.I()
            }
            val updater = mo5.b(composer)
            mo5.g(updater, measurePolicy, nodeFactory.d())
            mo5.g(updater, localMap, nodeFactory.f())
            val setCompositeKeyHash = nodeFactory.c()
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            mo5.g(updater, materializedModifier, nodeFactory.e())
            val boxScope = bt.a
            // Mask 131066 leaves almost every style parameter at its default, so only the text and
            // its colour are set.
            za5.b(
                "No chart data available.",
                null,
                r60.b.d(),
                0L,
                null,
                null,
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
                390,
                0,
                131066
            )
            composer.R()
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as (fh2, ni0, Int) -> Unit

    fun `getLambda$1312443717$app_release`(): (ni0, Int) -> Unit = lambda_1312443717

    fun `getLambda$1327987775$app_release`(): (fh2, ni0, Int) -> Unit = lambda_1327987775

    fun `getLambda$189248423$app_release`(): (fh2, ni0, Int) -> Unit = lambda_189248423
}
