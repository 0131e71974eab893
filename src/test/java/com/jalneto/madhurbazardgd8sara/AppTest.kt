package com.jalneto.madhurbazardgd8sara

import android.content.Intent
import javax.imageio.ImageIO
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import phone.SceneDriver
import server.StandInServer
import server.useStandInGateways

/** Runs MainActivity against the stand-in server, which starts once for all tests (RetrofitClient reads its URL once). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var ui: SceneDriver

    /** The app closes each market at its cut-off, to the minute (the last one is 11:59 PM IST), and the stand-in starts each IST day
     *  anew: so no test starts in the day's last quarter of an hour (a loaded machine takes minutes for one), it waits for the next day. */
    @Before
    fun notInTheDaysLastMinutes() {
        val now = LocalTime.now(ZoneId.of("Asia/Kolkata"))
        // This sleeps to just past midnight, e.g. from 23:50 about ten minutes plus 2 s, so the
        // test starts on the new IST day.
        if (now.isAfter(LocalTime.of(23, 45))) Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 2_000)
    }

    fun launch(intent: Intent? = null): SceneDriver {
        if (System.getProperty("api.base.url") == null) System.setProperty("api.base.url", StandInServer.start().also(::useStandInGateways))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The scene is looked up on each use, through the current controller.
        ui = SceneDriver { controller.get().scene!! }
        ui.pump()
        return ui
    }

    fun restart(intent: Intent? = null): SceneDriver {
        // The old activity is fully torn down before launch builds a new one.
        controller.pause().stop().destroy()
        return launch(intent)
    }

    /** Waits until the picture described as [description] is drawn: at each (x, y) fraction of its bounds, the colour 0xRRGGBB. */
    fun waitForPicture(description: String, vararg colours: Triple<Float, Float, Int>) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val bounds = ui.waitFor(description).boundsInRoot
            // A fresh screenshot is taken each turn, since the picture can be drawn after its node
            // appears.
            val shot = ImageIO.read(ui.savePng("target/phone/picture.png"))
            // Fractions become pixels: 0.5 of a box 200 wide at left 40 is x 140. Masking drops
            // the alpha byte.
            val seen = colours.map { (x, y) -> shot.getRGB((bounds.left + bounds.width * x).toInt(), (bounds.top + bounds.height * y).toInt()) and 0xFFFFFF }
            if (seen == colours.map { it.third }) return
            if (System.currentTimeMillis() > end) throw AssertionError("'$description' shows ${seen.map { "%06X".format(it) }}, not its picture")
            Thread.sleep(50)
        }
    }

    /** Pumps until [text] is the latest toast, or 10 s pass. */
    fun waitForToast(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) { ui.pump(); Thread.sleep(50) }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** A new user's way in: number, OTP from the stand-in, name, then the MPIN twice, to Home. */
    fun signUp(phone: String, mpin: String = "1234") {
        launch().waitFor("NEXT")
        ui.type(ui.textFields()[0], phone)
        ui.click(ui.findByText("NEXT"))
        ui.waitFor("VERIFY")
        ui.type(ui.textFields()[0], "Asha")
        ui.type(ui.textFields()[1], StandInServer.otpFor(phone)!!)
        ui.click(ui.findByText("VERIFY"))
        ui.waitFor("SET MPIN")
        ui.type(ui.textFields()[0], mpin)
        ui.type(ui.textFields()[1], mpin)
        ui.click(ui.findByText("SET MPIN"))
        ui.waitFor("SARA 777")
    }
}
