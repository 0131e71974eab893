package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.components.isNewerVersion
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInServer

/** Settings, the update check, how to play and change password. Settings and how to play are opened from Home's drawer; Login
 *  (which nothing in the app leads to) and the signed-out phone's notice board and settings by route. */
class SettingsTest : AppTest() {
    @Test
    fun settingsShowsTheInstalledVersionAndChecksForUpdates() {
        signUp("9150000001")
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("Settings"))
        ui.waitFor("v1.0")
        ui.click(ui.findByText("Check for Updates"))
        waitForToast("You are using the latest version")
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

    @Test
    fun newerVersionsCompareByNumber() {
        // Versions compare part by part as numbers, and missing parts count as 0: 10 > 9, so 1.10
        // is newer than 1.9, and 1.0 equals 1.
        assertTrue(isNewerVersion("1.10", "1.9"))
        assertTrue(isNewerVersion("2", "1.9.9"))
        assertFalse(isNewerVersion("1.0", "1"))
        assertFalse(isNewerVersion("1.0", "1.0.1"))
    }

    @Test
    fun forgotPasswordLeadsToChangePasswordWhichChecksThePasswordsAndReturnsToLogin() {
        val phone = "9150000002"
        signUp(phone)
        controller.get().navController.navigate(Routes.Login)
        ui.click(ui.waitFor("Forgot Password?"))
        ui.type(ui.textFields()[0], phone)
        ui.click(ui.findByText(LanguageManager.strings.sendOtpButton))
        ui.waitFor("Change Password")
        ui.type(ui.textFields()[0], StandInServer.otpFor(phone)!!)
        ui.click(ui.findByText("CHANGE PASSWORD"))
        // With the new password fields empty the reset must fail.
        ui.click(ui.waitFor("Failed to reset password").let { ui.findByText("OK") })
        ui.type(ui.textFields()[1], "abc123")
        ui.type(ui.textFields()[2], "abc12")
        // Fields 1 and 2 must match before the reset is sent.
        ui.click(ui.findByText("CHANGE PASSWORD"))
        ui.click(ui.waitFor("Passwords do not match").let { ui.findByText("OK") })
        ui.type(ui.textFields()[2], "abc123")
        ui.click(ui.findByText("CHANGE PASSWORD"))
        ui.click(ui.waitFor("Password reset successfully").let { ui.findByText("OK") })
        ui.waitFor("Forgot Password?")
        // A successful reset must land on the Login route.
        assertEquals(Routes.Login, controller.get().navController.currentDestination?.route)
    }

    @Test
    fun howToPlayShowsItsTextInEitherLanguage() {
        signUp("9150000003")
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("Notice Board/Rules"))
        ui.click(ui.waitFor("Language"))
        ui.click(ui.waitFor("English"))
        ui.waitFor("What is Sara 777 App?")
        ui.click(ui.findByText("Language"))
        ui.click(ui.waitFor("हिंदी (Hindi)"))
        ui.waitFor("सट्टा मटका क्या है?")
    }

    @Test
    fun noticeBoardShowsTheRulesAndPrivacyPolicyIsComingSoon() {
        launch().waitFor("NEXT")
        // Signed out, the notice board and settings are reached by route.
        controller.get().navController.navigate("NoticeBoard")
        ui.waitFor("Fair Play")
        controller.get().navController.navigate(Routes.Settings)
        ui.click(ui.waitFor("Privacy Policy"))
        ui.waitFor("Content Coming Soon")
    }
}
