// Stand-in for the Android-only resource readers of androidx.compose.ui.res, resolved through the app's real Resources.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

/** A bitmap drawable (PNG) of the app's resources. */
@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) {
        // Only encoded images decode; the library also loads vector XML.
        BitmapPainter(Image.makeFromEncoded(resources.openRawResource(id).use { it.readBytes() }).toComposeImageBitmap())
    }
}

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))
