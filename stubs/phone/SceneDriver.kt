// The phone stand-in's screen driver: finds nodes by text, taps and types through the headless scene of the setContent stand-in.
package phone

import android.os.Looper
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class SceneDriver(private val scene: () -> ImageComposeScene) {
    private var nanos = 0L

    /** Renders frames 16 ms apart, the main looper's clock keeping step, until the scene settles or about a second has passed:
     *  screen transitions (700 ms) end within it, while a marquee or a spinner keeps the scene busy for far longer. */
    fun pump(maxFrames: Int = 60) {
        repeat(maxFrames) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            nanos += 16_000_000L
            scene().render(nanos)
            shadowOf(Looper.getMainLooper()).idle()
            if (!scene().hasInvalidations()) return
        }
    }

    /** Pumps, letting real time pass for background work, until [text] shows or [timeoutMs] runs out. */
    fun waitFor(text: String, timeoutMs: Long = 10_000, substring: Boolean = false): SemanticsNode {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            pump()
            find(text, substring)?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no node with text '$text'; texts on screen: ${texts()}")
            Thread.sleep(50)
        }
    }

    fun nodes(): List<SemanticsNode> = scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun textsOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(): List<String> = nodes().flatMap { textsOf(it) }

    fun find(text: String, substring: Boolean = false): SemanticsNode? =
        nodes().firstOrNull { n -> textsOf(n).any { if (substring) it.contains(text) else it == text } }

    fun findByText(text: String, substring: Boolean = false): SemanticsNode =
        find(text, substring) ?: throw AssertionError("no node with text '$text'; texts on screen: ${texts()}")

    fun textFields(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** A real pointer press and release at the node's centre. */
    fun click(node: SemanticsNode) {
        val c: Offset = node.boundsInRoot.center
        scene().sendPointerEvent(PointerEventType.Press, c, type = PointerType.Touch)
        pump(2)
        scene().sendPointerEvent(PointerEventType.Release, c, type = PointerType.Touch)
        pump()
    }

    /** Replaces the text field's text, through its semantics actions. */
    fun type(node: SemanticsNode, text: String) {
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        pump()
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        pump()
    }

    /** Scrolls the first scrollable list, down and then up, until [text] shows. */
    fun scrollTo(text: String): SemanticsNode {
        for (step in listOf(400f, -400f)) repeat(25) {
            find(text)?.let { return it }
            scroll(step)
        }
        return findByText(text)
    }

    /** Scrolls the first scrollable node on screen by [dy] pixels (down when positive). */
    fun scroll(dy: Float = 400f) {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, dy)
        pump()
    }

    /** Presses the keyboard's action key (e.g. Done) on the text field. */
    fun done(node: SemanticsNode) {
        node.config[SemanticsActions.OnImeAction].action!!()
        pump()
    }

    fun savePng(path: String): File {
        val f = File(path); f.parentFile.mkdirs()
        f.writeBytes(scene().render(nanos).encodeToData(EncodedImageFormat.PNG)!!.bytes)
        return f
    }
}
