// The phone stand-in: runs MainActivity under Robolectric, follows a short script of taps and typing, saves each screen as PNG.
package phone

import android.os.Looper
import androidx.activity.ComponentActivity
import com.jalneto.madhurbazardgd8sara.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.useStandInGateways
import kotlin.system.exitProcess

/**
 * Script steps, separated by ';': `wait TEXT` (until TEXT shows), `tap TEXT`, `type N TEXT` (sets the N-th text field,
 * from 1; `{otp:PHONE}` in TEXT is the OTP the stand-in server logged for PHONE), `done N` (the keyboard's Done on the
 * N-th text field), `scroll [PX]` (the first scrollable list, 400 px down by default), `sleep MS`, `restart` (a new
 * MainActivity with the same stored session), `pick` (the gallery gives the picture the app asked for). The app talks to the stand-in server, started here on a free port.
 */
fun main() {
    val result = JUnitCore.runClasses(PhoneSession::class.java)
    result.failures.forEach { println("FAILED: ${it.message}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class PhoneSession {
    @Test
    fun run() {
        System.setProperty("api.base.url", StandInServer.start().also(::useStandInGateways))
        val out = System.getProperty("phone.out", "target/phone")
        val steps = System.getProperty("phone.script", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val ui = SceneDriver { (controller.get() as ComponentActivity).scene!! }
        ui.pump()
        fun show(n: Int, step: String) {
            val png = ui.savePng("$out/screen-$n.png")
            println("[$n] $step -> $png")
            println("    texts: ${ui.texts()}")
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
                "pick" -> { pickPicture(controller.get()); ui.pump() }
                "restart" -> {
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                    ui.pump()
                }
                else -> error("unknown step '$step'")
            }
            shadowOf(Looper.getMainLooper()).idle()
            show(i + 1, step)
        }
    }
}
