/*
 * Draws one row of a lazy notification list: for the given row index it takes the notification
 * from items, keeps a remembered delete callback for it and draws it with NotificationItemCard.
 * The delete callback writes the notification's id into itemToDelete first and only then sets
 * showDeleteDialog to true, so code that reacts to the dialog flag already sees the id. Rows whose
 * inputs are reported unchanged are skipped and left as they were drawn.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * items must contain every index the list asks for. The two MutableState fields are shared with
 * the caller, and only the delete callback writes to them.
 */
class NotificationCards(
    private val items: List<com.jalneto.madhurbazardgd8sara.data.model.NotificationItem>,
    private val strings: Map<String, String>,
    private val themeAccent: Color,
    private val itemToDelete: androidx.compose.runtime.MutableState<String?>,
    private val showDeleteDialog: androidx.compose.runtime.MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed1 = changed
        var dirty = changed1
        // When the caller left the item bits (mask 0x6) unset, the composer is asked directly, and
        // the result is recorded as 0x4 if it changed or 0x2 if it is the same.
        if (changed1 and 0x6 == 0) {
            dirty = changed1 or if (composer.changed(item)) 0x4 else 0x2
        }
        if (changed1 and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Example: for changed = 0x92 both checks above are bypassed and dirty masks to 0x92, so
        // the row is skipped while the composer is skipping. For changed = 0 with nothing changed,
        // dirty is 0x12 and the row is drawn.
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index outside items throws here.
            val notification = items[index]
            composer.startReplaceGroup(-1101123872)
            // The delete callback is remembered per notification
            val notificationChanged = composer.changed(notification)
            var onDelete = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet. A new callback is therefore made on
            // the first pass and again whenever the notification differs, so the captured id stays
            // current.
            if (notificationChanged || onDelete === Composer.Empty) {
                onDelete = {
                    itemToDelete.value = notification.id
                    showDeleteDialog.value = true
                }
                composer.updateRememberedValue(onDelete)
            }
            NotificationItemCard(
                notification = notification,
                strings = strings,
                themeAccent = themeAccent,
                onDelete = onDelete as () -> Unit,
                composer = composer,
                changed = 0x180
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the card drawn last time.
            composer.skipToGroupEnd()
        }
    }
}
