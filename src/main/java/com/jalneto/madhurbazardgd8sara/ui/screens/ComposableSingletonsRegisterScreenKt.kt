package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.R
import unnamed.aa4
import unnamed.aj0
import unnamed.ec0
import unnamed.ez2
import unnamed.hz0
import unnamed.ji0
import unnamed.lf3
import unnamed.mi0
import unnamed.mo5
import unnamed.ni0
import unnamed.nk
import unnamed.oh0
import unnamed.pf3
import unnamed.py4
import unnamed.r60
import unnamed.sc5
import unnamed.se1
import unnamed.w6
import unnamed.x94
import unnamed.xz1
import unnamed.yt4
import unnamed.z94
import unnamed.za5
import unnamed.ze3
import unnamed.*

/**
 * Holds composable lambdas that capture nothing, so each is built once and shared rather than
 * recreated on every recomposition.
 */
object ComposableSingletonsRegisterScreenKt {
    /**
     * The numeric key passed to ec0.c matches the one given to aj0.p, so trace entries and group
     * identity line up for this lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private val lambda_1918406758 = ec0.c(
        -1918406758,
        false
    ) { scope: z94, composer: ni0, changed: Int ->
        if (composer.D(changed and 0x11 != 16, changed and 1)) {
            // Trace calls run only when aj0.m() is true, so the label string costs nothing when
            // tracing is off.
            if (aj0.m()) {
                aj0.p(
                    -1918406758,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-1918406758.<anonymous> (RegisterScreen.kt:177)"
                )
            }
            // The packed int arguments after composer are change and default masks; they must stay
            // consistent with which parameters are passed, or defaults get applied to supplied
            // values.
            za5.b(
                "Sign Up Now", null, r60.b.i(), sc5.h(18), null,
                se1.m.c(), null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            // Skipping path: inputs are unchanged, so the composer reuses the previous output
            // instead of re-emitting the text.
            composer.B()
        }
        Unit
    } as (z94, ni0, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    private val lambda_596279280 = ec0.c(
        -596279280,
        false
    ) { composer: ni0, changed: Int ->
        if (composer.D(changed and 3 != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    -596279280,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-596279280.<anonymous> (RegisterScreen.kt:210)"
                )
            }
            // The padding of 16 and the icon size of 24 apply to this row only, not to the
            // caller's layout.
            val companion = ez2.a_4
            val modifier = ze3.i(companion, hz0.l(16.0f))
            val verticalAlignment = w6.a_4.i()
            val measurePolicy = x94.b(nk.a.b(), verticalAlignment, composer, 54)
            val compositeKeyHash = oh0.a(composer, 0)
            val localMap = composer.G()
            val materializedModifier = mi0.e(composer, modifier)
            val nodeFactory = ji0.b_3
            val nodeConstructor = nodeFactory.b()
            // Emits the row node and applies its measure policy, locals and modifier
            if (composer.t() == null) {
                // Emitting a node outside an applier-backed composition is an error, so this check
                // fails early instead of corrupting the tree.
                oh0.d()
            }
            composer.r()
            // On first composition the node is created; on later passes the existing node is
            // reused and only updated below.
            if (composer.m()) {
                composer.x(nodeConstructor)
            } else {
                composer.I()
            }
            val updater = mo5.b(composer)
            mo5.g(updater, measurePolicy, nodeFactory.d())
            mo5.g(updater, localMap, nodeFactory.f())
            val setCompositeKeyHash = nodeFactory.c()
            // The key hash is written again only for a new node or a changed hash, which avoids
            // needless work on stable recompositions.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.A(compositeKeyHash, setCompositeKeyHash)
            }
            mo5.g(updater, materializedModifier, nodeFactory.e())
            val rowScope = aa4.a
            xz1.a(
                pf3.c(
                    R.drawable.whatsapp,
                    composer,
                    0
                ), "WhatsApp", yt4.p(companion, hz0.l(24.0f)),
                null, null, 0.0f, null, composer, lf3.`$stable` or 0x1b0, 120
            )
            // A 12-wide spacer separates the icon from the help text.
            py4.a(yt4.t(companion, hz0.l(12.0f)), composer, 6)
            za5.b(
                "Need help getting started?", null, r60.b.d(), sc5.h(13),
                null, se1.m.b(), null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            // Closes the node opened by composer.r(); every exit of the emitting branch must reach
            // it so groups stay balanced.
            composer.R()
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as (ni0, Int) -> Unit

    fun `getLambda$_1918406758$app_release`(): (z94, ni0, Int) -> Unit = lambda_1918406758

    fun `getLambda$_596279280$app_release`(): (ni0, Int) -> Unit = lambda_596279280
}
