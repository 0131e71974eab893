/*
 * Draws one row of a lazy list of suggestion strings: the string at index as full-width padded
 * text, then a thin divider. Clicking the text hands that string to onClick. invoke takes a
 * Composer and a changed bitmask, so an unchanged row can be skipped.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.fundBorder
import com.jalneto.madhurbazardgd8sara.ui.theme.fundText
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class FullSangamSuggestionRows(
	private val items: List<String>,
	private val onClick: (String) -> Unit,
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope,
		index: Int,
		composer: Composer,
		changed: Int,
	) {
		var dirty = changed
		// Two bits per parameter: without caller info, mark scope as changed (4) or the same (2).
		if (changed and 6 == 0) {
			dirty = dirty or if (composer.changed(scope)) 4 else 2
		}
		if (changed and 0x30 == 0) {
			dirty = dirty or if (composer.changed(index)) 32 else 16
		}
		// Skip only when scope and index read unchanged (bits 2 and 16) and the composer allows
		// skipping.
		if (dirty and 0x93 == 146 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
			}
			val s = items[index]
			composer.startReplaceableGroup(-650669451)
			// The click lambda captures s, the string at index when this row was composed.
			Text(
				s,
				Modifier.fillMaxWidth()
					.clickable(
						onClick = {
							onClick(s)
						},
					).padding(16.dp),
				fundText,
			)
			HorizontalDivider(
				thickness = 0.5.dp,
				color = fundBorder,
			)
			composer.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
