// Stand-in for the phone's gallery: answers an activity's pending content pick (ACTION_GET_CONTENT) with a plain picture.
package phone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

private var picked = 0

/** Gives the picture the app asked [activity] for (e.g. a payment screenshot); returns its Uri. */
fun pickPicture(activity: Activity): Uri {
    val pick = shadowOf(activity).nextStartedActivityForResult ?: error("nothing asked for a picture")
    check(pick.intent.action == Intent.ACTION_GET_CONTENT) { "not a picture pick: ${pick.intent}" }
    val uri = Uri.parse("content://media/external/images/${++picked}")
    val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
    shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    return uri
}
