package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import server.StandInServer

class SignInTest : AppTest() {
    private val session get() = SessionManager(RuntimeEnvironment.getApplication())

    @Test
    fun splashRoutesByTheStoredSession() {
        // No session is stored yet, so the splash leads to the number entry.
        launch().waitFor("ENTER YOUR\nMOBILE NUMBER")
        // A session without an MPIN leads to SET MPIN. Once an MPIN is saved, it leads to the MPIN
        // login.
        session.createLoginSession(token = "t", userId = "u", phone = "9101000001", email = "e", isActive = true)
        restart().waitFor("SET MPIN")
        session.saveMpin("1234")
        restart().waitFor("Login With Mpin")
    }

    @Test
    fun aNewNumberSignsUpWithTheLoggedOtpAndAnMpin() {
        signUp("9101000002", mpin = "4321")
        ui.waitFor("SARA 777")
        assertEquals("4321", session.getMpin())
        assertNotNull(session.getToken())
        restart().waitFor("Login With Mpin")
    }

    @Test
    fun aShortNumberOrAWrongOtpIsRefused() {
        launch().waitFor("NEXT")
        // Five digits are refused before any OTP screen.
        ui.type(ui.textFields()[0], "98765")
        ui.click(ui.findByText("NEXT"))
        waitForToast("Please enter a valid 10-digit mobile number")
        ui.type(ui.textFields()[0], "9876543210")
        ui.click(ui.findByText("NEXT"))
        ui.waitFor("VERIFY")
        ui.type(ui.textFields()[0], "Asha")
        // This OTP always differs from the one logged for the number: 2222 if that was 1111, else
        // 1111.
        ui.type(ui.textFields()[1], if (StandInServer.otpFor("9876543210") == "1111") "2222" else "1111")
        ui.click(ui.findByText("VERIFY"))
        // Still on VERIFY: the wrong OTP does not move on.
        ui.waitFor("VERIFY")
        waitForToast("Invalid OTP or Account Blocked")
    }

    @Test
    fun theMpinSignsInAndAWrongOneIsRefused() {
        signUp("9101000003", mpin = "1234")
        ui.waitFor("SARA 777")
        restart().waitFor("Login With Mpin")
        ui.type(ui.textFields()[0], "9999")
        ui.click(ui.findByText("Login"))
        ui.waitFor("Invalid MPIN")
        ui.click(ui.findByText("OK"))
        ui.type(ui.textFields()[0], "1234")
        ui.click(ui.findByText("Login"))
        ui.waitFor("SARA 777")
    }

    @Test
    fun forgotPasswordTextsAnOtpToARegisteredNumberOnly() {
        launch().waitFor("NEXT")
        controller.get().navController.navigate("ForgetPassword")
        ui.waitFor("Reset Password")
        // The test expects 9100009999 to be unregistered and 9000000001 to be registered.
        ui.type(ui.textFields()[0], "9100009999")
        ui.click(ui.findByText("Send OTP"))
        ui.waitFor("This number is not registered")
        ui.click(ui.findByText("OK"))
        ui.type(ui.textFields()[0], "9000000001")
        ui.click(ui.findByText("Send OTP"))
        val end = System.currentTimeMillis() + 5000
        while (StandInServer.otpFor("9000000001") == null && System.currentTimeMillis() < end) { Thread.sleep(50); ui.pump() }
        assertEquals(4, StandInServer.otpFor("9000000001")?.length)
    }

    @Test
    fun passwordLoginChecksTheCredentials() {
        launch().waitFor("NEXT")
        controller.get().navController.navigate("Login")
        ui.waitFor("Login Now")
        ui.type(ui.textFields()[0], "9000000001")
        ui.type(ui.textFields()[1], "wrong")
        ui.click(ui.findByText("Login Now"))
        ui.waitFor("Invalid mobile number or password")
        ui.click(ui.findByText("OK"))
        // Only the password is retyped; the number stays as typed.
        ui.type(ui.textFields()[1], "demo1234")
        ui.click(ui.findByText("Login Now"))
        // Polls for up to 5 s for the token to be stored, then checks which phone it was stored
        // for.
        val end = System.currentTimeMillis() + 5000
        while (session.getToken() == null && System.currentTimeMillis() < end) { Thread.sleep(50); ui.pump() }
        assertEquals("9000000001", session.getPhone())
    }

    @Test
    fun registerCreatesTheAccountThenAsksForAnMpin() {
        launch().waitFor("NEXT")
        controller.get().navController.navigate("Register")
        ui.waitFor("Sign Up Now")
        ui.type(ui.textFields()[0], "Ravi")
        ui.type(ui.textFields()[1], "9101000004")
        ui.type(ui.textFields()[2], "secret1")
        ui.click(ui.findByText("Sign Up Now"))
        ui.waitFor("SET MPIN")
        assertEquals("Ravi", session.getStoredName())
    }
}
