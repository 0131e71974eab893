package com.jalneto.madhurbazardgd8sara

import org.junit.Test

class SplashTest : AppTest() {
    @Test
    fun startShowsTheSplashWithTheBrandLogo() {
        launch()
        ui.findByText("Sara777")
        // Both the name and the logo's label must be on the splash.
        ui.findByText("Sara777 logo")
    }
}
