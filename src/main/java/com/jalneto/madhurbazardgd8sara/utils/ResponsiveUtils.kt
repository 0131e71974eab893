/*
 * Scales dp and sp values by the current screen width in dp, stepping between fixed factors at
 * 360, 400, 480 and 600.
 */
package com.jalneto.madhurbazardgd8sara.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A width of 392 falls in the 0.95 band, so rdp(16) returns 15.2.dp. Reading LocalConfiguration
 * makes callers recompose on rotation.
 */
@Composable
fun rdp(dp: Int): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val scaleFactor = when {
        screenWidth < 360 -> 0.88f
        screenWidth < 400 -> 0.95f
        screenWidth < 480 -> 1.0f
        screenWidth < 600 -> 1.08f
        else -> 1.15f
    }
    return (dp * scaleFactor).dp
}

/**
 * The text steps are milder than rdp's at the small end, 0.90 against 0.88. At a width of 600,
 * rsp(14) gives 15.68.sp.
 */
@Composable
fun rsp(sp: Int): TextUnit {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val scaleFactor = when {
        screenWidth < 360 -> 0.90f
        screenWidth < 400 -> 0.95f
        screenWidth < 480 -> 1.0f
        screenWidth < 600 -> 1.05f
        else -> 1.12f
    }
    return (sp * scaleFactor).sp
}
