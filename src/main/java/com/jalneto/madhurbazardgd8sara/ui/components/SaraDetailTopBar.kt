package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText

/**
 * A detail screen's top bar (back arrow, title, optional subtitle, actions), in the compiled form that
 * PremiumTopBar calls: bits 0x4 and 0x8 of [defaults] mark [subtitle] and [modifier] as omitted.
 */
@Suppress("UNCHECKED_CAST")
fun SaraDetailTopBar(
    title: String,
    onBack: () -> Unit,
    subtitle: String?,
    modifier: Modifier?,
    actions: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The source-form call is wrapped in a composable lambda and invoked as (Composer, Int), which
    // hands on this entry's composer. The caller's changed value is not used; 0 is passed. An
    // argument whose defaults bit is set becomes a null subtitle or a plain Modifier, whatever
    // value was passed.
    val bar: @Composable () -> Unit = {
        DetailTopBar(
            title,
            onBack,
            subtitle.takeIf { defaults and 0x4 == 0 },
            modifier.takeIf { defaults and 0x8 == 0 } ?: Modifier,
            actions as @Composable RowScope.() -> Unit,
        )
    }
    (bar as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * TopAppBar is experimental in Material 3, so it needs the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailTopBar(title: String, onBack: () -> Unit, subtitle: String?, modifier: Modifier, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = {
            Column {
                Text(title, color = SaraText, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                // With a null subtitle the column holds only the title, with no empty second line.
                subtitle?.let { Text(it, color = SaraText, fontSize = 12.sp) }
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = SaraText) }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SaraGold),
    )
}
