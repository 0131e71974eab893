package com.jalneto.madhurbazardgd8sara

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import phone.SceneDriver

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun startShowsTheSplashWithTheBrandLogo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = SceneDriver { activity.scene!! }
        ui.pump()
        ui.findByText("Sara777")
        ui.findByText("Sara777 logo")
    }
}
