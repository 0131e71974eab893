package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.Composable
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import unnamed.*

class SaraHubMenuItems(
    private val items: List<SaraHubMenuItem>,
    private val navController: NavController
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Scope bits 6: when the caller left them unset, record 4 if itemScope changed or 2 if it
        // did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits 0x30: record 32 if index changed or 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip this item
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        val item = items[index]
        composer.startReplaceGroup(-1486316692)
        val invalid = composer.changedInstance(navController) or composer.changed(item)
        var onClick = composer.rememberedValue()
        // Recreate the click handler only when the controller or the item changed
        if (invalid || onClick == Composer.Empty) {
            onClick = { navController.safeNavigate(item.route) }
            composer.updateRememberedValue(onClick)
        }
        // The same cached onClick is reused while navController and item stay equal.
        SaraHubMenuCard(item, onClick as () -> Unit, composer, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
