/*
 * Draws the suggestion row for one lazy-list index as clickable, full-width padded text with a
 * thin divider below it; tapping the row passes that string to onClick.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.fundBorder
import com.jalneto.madhurbazardgd8sara.ui.theme.fundText

class HalfSangamASuggestionRows(
    private val items: List<String>,
    private val onClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val pana: String = items[index]

        // Keyed on onClick and pana, so recompositions reuse one action object until either value
        // changes.
        val clickAction = remember(onClick, pana) { SuggestionClickAction(onClick, pana) }
        Text(
            text = pana,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = clickAction)
                .padding(16.dp),
            color = fundText,
        )
        HorizontalDivider(
            thickness = 0.5.dp,
            color = fundBorder,
        )
    }
}
