package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import unnamed.aj0
import unnamed.fh2
import unnamed.jb0
import unnamed.ni0
import unnamed.*

class SaraHubComponentsSaraTabHubScaffoldLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure27x26x25x24x4(
    private val items: List<SaraHubMenuItem>,
    private val navController: NavController
) : (fh2, Int, ni0, Int) -> Unit {

    @jb0
    override fun invoke(itemScope: fh2, index: Int, composer: ni0, changed: Int) {
        // Scope bits 6: when the caller left them unset, record 4 if itemScope changed or 2 if it
        // did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.T(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits 0x30: record 32 if index changed or 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip this item
        if ((dirty and 0x93) == 146 && composer.s()) {
            composer.B()
            return
        }
        if (aj0.m()) {
            aj0.p(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        val item = items[index]
        composer.U(-1486316692)
        val invalid = composer.k(navController) or composer.T(item)
        var onClick = composer.f()
        // Recreate the click handler only when the controller or the item changed
        if (invalid || onClick == ni0.a_4.a()) {
            onClick = { navController.safeNavigate(item.route) }
            composer.K(onClick)
        }
        // The same cached onClick is reused while navController and item stay equal.
        SaraHubMenuCard(item, onClick as () -> Unit, composer, 0)
        composer.J()
        if (aj0.m()) {
            aj0.o()
        }
    }
}
