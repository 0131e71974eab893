package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

import kotlin.jvm.internal.Lambda

import unnamed.aj0
import unnamed.bs
import unnamed.ec0
import unnamed.ez2
import unnamed.fh2
import unnamed.hz0
import unnamed.jb0
import unnamed.m65
import unnamed.ni0
import unnamed.r60
import unnamed.yt4
import unnamed.*

class JackpotChartScreenJackpotChartScreenLambdaLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure20x19x18x17x16x4(
    private val items: List<WeeklyChartItem>,
    private val themeAccent: Long
) : Lambda<Unit>(4), Function4<fh2, Int, ni0, Int, Unit> {
    @jb0
    override fun invoke(lazyItem: fh2, index: Int, composer: ni0, changed: Int) {
        // Fills the lazy item bits only when the caller left them unset: 4 if it changed, 2 if
        // not.
        var dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(lazyItem)) {
                4
            } else {
                2
            }
        } else {
            changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // 146 means both parameters are unchanged, so recomposition of this item is skipped.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (aj0.m()) {
            aj0.p(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        // The week is read by index, so items must be the same list the lazy list was sized from.
        val week = items.get(index)
        // Group key wrapping the surface; it has to be matched by the J() call below.
        composer.startReplaceGroup(-537892592)
        val colorCompanion = r60.b
        val containerColor = colorCompanion.i()
        // Full-width bordered surface hosting the week's row
        m65.a(
            bs.g(yt4.h(ez2.a_4, 0.0f, 1, null), hz0.l(0.2f), r60.n(colorCompanion.e(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), null, 4, null),
            null, containerColor, 0L, 0.0f, 0.0f, null,
            ec0.e(1320301988, true, JackpotWeekRowContent(week, themeAccent), composer, 54) as Function2<ni0, Int, Unit>,
            composer, 12583302, 122
        )
        composer.endReplaceGroup()
        if (aj0.m()) {
            aj0.o()
        }
    }
}
