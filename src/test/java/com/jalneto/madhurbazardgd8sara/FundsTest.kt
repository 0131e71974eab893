package com.jalneto.madhurbazardgd8sara

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.screens.PaymentWebViewActivity
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.SceneDriver
import phone.pickPicture
import server.StandInServer

/** Funds jobs. The tests open the Funds hub's routes as the hub does (HomeTest goes to the hub through the drawer). */
class FundsTest : AppTest() {
    private fun open(route: String) { controller.get().navController.navigate(route); ui.pump() }

    private fun submitWithdrawal(amount: String, expect: String) {
        ui.type(ui.textFields()[0], amount)
        ui.click(ui.findByText("Submit Request"))
        ui.waitFor(expect)
        ui.click(ui.findByText("OK"))
    }

    @Test
    fun bankDetailsAreSavedAndAWithdrawalWithinBalanceAndTimingsLowersTheWallet() {
        signUp("9200000001")
        StandInServer.credit("9200000001", 1000.0)
        open(Routes.WithdrawFund)
        ui.waitFor("₹1000")
        submitWithdrawal("400", "Please add Bank details first.")
        open(Routes.AddBankDetails)
        ui.waitFor("SAVE BANK DETAILS")
        listOf("State Bank", "12345678901", "SBIN0001234", "Asha Rao", "Pune").forEachIndexed { i, v -> ui.type(ui.textFields()[i], v) }
        ui.click(ui.findByText("SAVE BANK DETAILS"))
        ui.waitFor("Bank details updated successfully")
        ui.click(ui.findByText("OK"))
        ui.click(ui.findByText("Back"))
        open(Routes.AddBankDetails)
        ui.waitFor("SBIN0001234")
        open(Routes.WithdrawFund)
        submitWithdrawal("400", "Withdrawal request submitted!")
        ui.waitFor("₹600")
        submitWithdrawal("700", "Insufficient wallet balance")
        submitWithdrawal("100", "Minimum withdrawal is ₹300")
    }

    @Test
    fun aWithdrawalOutsideTheTimingsIsRefused() {
        signUp("9200000002")
        StandInServer.credit("9200000002", 1000.0)
        StandInServer.setting("withdraw_timings", "12:00 AM - 12:00 AM")
        try {
            open(Routes.WithdrawFund)
            ui.waitFor("Timing: 12:00 AM - 12:00 AM")
            submitWithdrawal("400", "Withdrawal is closed.\nTime: 12:00 AM - 12:00 AM")
            ui.waitFor("₹1000")
        } finally {
            StandInServer.setting("withdraw_timings", "12:00 AM - 11:59 PM")
        }
    }

    @Test
    fun aQrDepositWithAmountUtrAndScreenshotIsStoredAsPending() {
        signUp("9200000003")
        // Without an admin's QR code the page still shows the UPI details, and the deposit still goes.
        val qr = synchronized(StandInServer.store) { StandInServer.store.settings.remove("qr") }
        try {
            open(Routes.QrScreen)
            ui.waitFor("UPI ID: standin@upi")
            ui.findByText("QR code unavailable")
        } finally { synchronized(StandInServer.store) { StandInServer.store.settings.add("qr", qr) } }
        ui.type(ui.textFields()[0], "500")
        ui.type(ui.textFields()[1], "123456789012")
        ui.click(ui.findByText("SUBMIT REQUEST"))
        waitForToast("Please fill all fields")
        ui.click(ui.findByText("Upload Payment Screenshot"))
        pickPicture(controller.get())
        ui.waitFor("Screenshot selected")
        ui.click(ui.findByText("SUBMIT REQUEST"))
        ui.waitFor("Upload Payment Screenshot")
        waitForToast("Success!")
        val session = SessionManager(RuntimeEnvironment.getApplication())
        val stored = runBlocking { RetrofitClient.api.getManualDeposits(session.getUserName()!!, "Bearer ${session.getToken()}").body()!! }
        assertEquals(listOf("500" to "pending"), stored.map { it.amount to it.status })
    }

    @Test
    fun qrCodeOnAddFundOpensTheAdminsQrPictureWithTheTypedAmount() {
        signUp("9200000005")
        open(Routes.AddFund)
        ui.waitFor("QR Code")
        // The methods show before the rest has loaded, and the default method is picked at its end.
        val end = System.currentTimeMillis() + 10_000
        while (ui.find("Loading methods...") != null && System.currentTimeMillis() < end) { Thread.sleep(50); ui.pump() }
        ui.click(ui.findByText("QR Code"))
        ui.type(ui.textFields()[0], "700")
        // Some full runs lose this tap in the headless scene (the page stays on Add Fund); it is tapped again then.
        for (attempt in 1..2) {
            ui.click(ui.findByText("ADD FUNDS"))
            if (runCatching { ui.waitFor("Scan the QR code and pay", timeoutMs = 3_000) }.isSuccess) break
        }
        ui.waitFor("Scan the QR code and pay")
        assertEquals("700", ui.textFields()[0].config[SemanticsProperties.EditableText].text)
        // The stand-in's QR: eight columns, the 1st, 4th and 7th white, the others black.
        waitForPicture("QR code", Triple(1 / 16f, 1 / 16f, 0xFFFFFF), Triple(9 / 16f, 9 / 16f, 0x000000))
    }

    @Test
    fun theAmountChecksShowTheirMessagesAndAnUnpaidGatewayPaymentAddsNothing() {
        signUp("9200000004")
        open(Routes.AddFund)
        ui.waitFor("Payment Gateway")
        for ((amount, message) in listOf("" to "Please enter amount", "50" to "Minimum deposit is ₹100", "60000" to "Maximum deposit is ₹50000")) {
            ui.type(ui.textFields()[0], amount)
            ui.click(ui.findByText("ADD FUNDS"))
            waitForToast(message)
        }
        ui.type(ui.textFields()[0], "500")
        for (gateway in listOf("Payment Gateway", "IMB Gateway")) {
            ui.click(ui.findByText(gateway))
            ui.click(ui.findByText("ADD FUNDS"))
            var pay: Intent? = null
            for (i in 0 until 100) { pay = shadowOf(controller.get()).nextStartedActivity ?: run { Thread.sleep(100); ui.pump(); null }; if (pay != null) break }
            assertEquals(PaymentWebViewActivity::class.java.name, pay!!.component?.className)
            val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, pay).setup()
            SceneDriver { page.get().scene!! }.apply { pump() }.waitFor("Payment Processing")
            assertEquals("unpaid", Regex("\"status\":\"(\\w+)\"").find(URL(pay.getStringExtra("PAYMENT_URL")).readText())?.groupValues?.get(1))
            page.pause().stop().destroy()
        }
        val session = SessionManager(RuntimeEnvironment.getApplication())
        val wallet = runBlocking { RetrofitClient.api.getUserWallet(session.getUserName()!!, "Bearer ${session.getToken()}").body()?.data?.walletBalance }
        assertEquals(0.0, wallet!!, 0.0)
    }
}
