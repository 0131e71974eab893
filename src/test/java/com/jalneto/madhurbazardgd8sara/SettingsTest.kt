package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.navigation.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Settings, the update check, how to play and change password; the drawer that opens Settings/HowToPlay is not in this tree yet, so they are opened by route. */
class SettingsTest : AppTest() {
    @Test
    fun settingsShowsTheInstalledVersionAndChecksForUpdates() {
        signUp("9150000001")
        controller.get().navController.navigate(Routes.Settings)
        ui.waitFor("v1.0")
        ui.click(ui.findByText("Check for Updates"))
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) { ui.pump(); Thread.sleep(50) }
        assertEquals("You are using the latest version", ShadowToast.getTextOfLatestToast())
        assertNull(ui.find("UPDATE NOW"))
        StandInServer.announceVersion("1.1")
        try {
            ui.click(ui.findByText("Check for Updates"))
            ui.waitFor("UPDATE NOW")
            ui.click(ui.findByText("MAYBE LATER"))
            assertNull(ui.find("UPDATE NOW"))
        } finally {
            StandInServer.announceVersion("1.0")
        }
    }
}
