// The phone stand-in: runs MainActivity under Robolectric, follows a short script of taps and typing, saves each screen as PNG
// and prints its texts and the toasts shown.
package phone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.jalneto.madhurbazardgd8sara.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import server.useStandInGateways
import java.net.URL
import kotlin.system.exitProcess

/**
 * Script steps, separated by ';': `wait TEXT` (until TEXT shows), `tap TEXT`, `type N TEXT` (sets the N-th text field,
 * from 1; `{otp:PHONE}` in TEXT is the OTP the stand-in server logged for PHONE), `done N` (the keyboard's Done on the
 * N-th text field), `scroll [PX]` (the first scrollable list, 400 px down by default), `sleep MS`, `back` (the phone's back
 * key), `block PHONE` (the stand-in's admin blocks that user), `restart` (a new MainActivity with the same stored session),
 * `pick` (the gallery gives the picture the app asked for). The app talks to the stand-in server, started here on a free port.
 * Under each step go the toasts shown during it; an activity of the app's own that a step starts is shown until it finishes.
 */
fun main(args: Array<String>) {
    // exec@start hands -Dstandin.state on as the first argument, empty when not given (then it stays unset)
    args.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { System.setProperty("standin.state", it) }
    val result = JUnitCore.runClasses(PhoneSession::class.java)
    result.failures.forEach { println("FAILED: ${it.message}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class PhoneSession {
    /** The app's activities on screen, MainActivity first; the last one is shown. */
    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** The activity on screen: one of the app's own just started goes on top, until it finishes and the one below resumes. */
    private fun top(): ComponentActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.let { intent ->
            shown.last().pause().stop()
            shown += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        }
        while (shown.size > 1 && shown.last().get().isFinishing) {
            shown.removeLast().pause().stop().destroy()
            shown.last().restart().resume()
        }
        return shown.last().get() as ComponentActivity
    }

    /** The web views on screen (the headless WebView loads nothing: the phone reads the page it was given). */
    private fun webViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun run() {
        System.setProperty("api.base.url", StandInServer.start().also(::useStandInGateways))
        val out = System.getProperty("phone.out", "target/phone")
        val steps = System.getProperty("phone.script", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        shown += Robolectric.buildActivity(MainActivity::class.java).setup()
        val ui = SceneDriver { top().scene!! }
        ui.pump()
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        var toastsSeen = 0
        fun show(n: Int, step: String) {
            val png = ui.savePng("$out/screen-$n.png")
            val activity = top()
            println("[$n] $step -> $png" + if (activity is MainActivity) "" else " (${activity.javaClass.simpleName})")
            println("    texts: ${ui.texts()}")
            if (activity.isFinishing) println("    finished: the app is closed")
            webViews(activity.window.decorView).forEach { web ->
                val url = shadowOf(web).lastLoadedUrl
                println("    web page: $url")
                if (url?.startsWith("http") == true) println("    page text: ${runCatching { URL(url).readText() }.getOrElse { it.toString() }}")
            }
            toasts.drop(toastsSeen).forEach { println("    toast: ${ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(it), "text")}") }
            toastsSeen = toasts.size
        }
        show(0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, rest) = step.substringBefore(' ') to step.substringAfter(' ', "")
            when (verb) {
                "wait" -> ui.waitFor(rest)
                "tap" -> ui.click(ui.waitFor(rest))
                "type" -> ui.type(
                    ui.textFields()[rest.substringBefore(' ').toInt() - 1],
                    rest.substringAfter(' ').replace(Regex("\\{otp:(\\d+)}")) { StandInServer.otpFor(it.groupValues[1]) ?: "" },
                )
                "done" -> ui.done(ui.textFields()[rest.toInt() - 1])
                "scroll" -> ui.scroll(rest.toFloatOrNull() ?: 400f)
                "sleep" -> { Thread.sleep(rest.toLong()); ui.pump() }
                "pick" -> { pickPicture(top()); ui.pump() }
                "back" -> { top().onBackPressedDispatcher.onBackPressed(); ui.pump() }
                "block" -> StandInServer.setActive(rest, false)
                "restart" -> {
                    shown.removeLast().pause().stop().destroy()
                    shown.asReversed().forEach { it.destroy() }
                    shown.clear()
                    shown += Robolectric.buildActivity(MainActivity::class.java).setup()
                    ui.pump()
                }
                else -> error("unknown step '$step'")
            }
            shadowOf(Looper.getMainLooper()).idle()
            show(i + 1, step)
        }
    }
}
