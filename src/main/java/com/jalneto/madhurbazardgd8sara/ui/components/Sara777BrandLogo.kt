package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.R
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold

/**
 * The brand mark and name. Its callers name the two sizes differently
 * (logoSize/textSize, logoHeight/fontSizeForName, size/fontSize, height/fontSize, imageSize/imageClipSize).
 */
@Composable
fun Sara777BrandLogo(
    modifier: Modifier = Modifier,
    logoSize: Dp = Dp.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    logoHeight: Dp = Dp.Unspecified,
    fontSizeForName: TextUnit = TextUnit.Unspecified,
    size: Dp = Dp.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    height: Dp = Dp.Unspecified,
    imageSize: Dp = Dp.Unspecified,
    imageClipSize: TextUnit = TextUnit.Unspecified,
) {
    // The first specified size in this list wins. If a caller passes two of these names, the
    // earlier one here is used and the other is ignored. With none specified, the mark is 48 dp.
    val mark = listOf(logoSize, logoHeight, size, height, imageSize).firstOrNull { it.isSpecified } ?: 48.dp
    // The name follows the same rule in the order textSize, fontSizeForName, fontSize,
    // imageClipSize, and falls back to 28 sp.
    val name = listOf(textSize, fontSizeForName, fontSize, imageClipSize).firstOrNull { it.isSpecified } ?: 28.sp
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.sara777_logo), contentDescription = "Sara777 logo", modifier = Modifier.size(mark))
        Spacer(Modifier.width(8.dp))
        Text("Sara777", fontSize = name, fontWeight = FontWeight.Bold, color = SaraGold)
    }
}
