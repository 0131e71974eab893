package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.aj0
import unnamed.bt
import unnamed.ec0
import unnamed.ez2
import unnamed.ji0
import unnamed.mi0
import unnamed.mo5
import unnamed.ni0
import unnamed.oh0
import unnamed.w6
import unnamed.ys
import unnamed.yt4
import unnamed.*

/**
 * Wraps caller content in a full-size box aligned by w6.a_4.h().
 */
object ComposableSingletonsSetMpinScreenKt {
    @Suppress("UNCHECKED_CAST")
    private val lambda_404032076 = ec0.c(
        404032076,
        false
    ) { content: (ni0, Int) -> Unit, composer: ni0, changed: Int ->
        var dirty = changed
        // When the caller has not already reported whether content changed, this compares it here:
        // 4 means changed, 2 means the same.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.k(content)) 4 else 2)
        }
        // The body skips only when the content bit reports unchanged (dirty & 0x13 == 18) and the
        // composer allows skipping.
        if (composer.D(
                dirty and 0x13 != 18,
                dirty and 1
            )
        ) {
            if (aj0.m()) {
                aj0.p(
                    404032076, dirty, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$SetMpinScreenKt.lambda\$404032076.<anonymous> (SetMpinScreen.kt:220)"
                )
            }
            val modifier = yt4.f(ez2.a_4, 0.0f, 1, null)
            val measurePolicy = ys.h(w6.a_4.h(), false)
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
            // Only the content bits (dirty & 0xe) are forwarded, so content sees its own change
            // state and none of this lambda's other flags.
            content.invoke(composer, dirty and 0xe)
            composer.R()
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as ((ni0, Int) -> Unit, ni0, Int) -> Unit

    fun `getLambda$404032076$app_release`(): ((ni0, Int) -> Unit, ni0, Int) -> Unit = lambda_404032076
}
