package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.data.model.PaymentResponseRequest
import com.jalneto.madhurbazardgd8sara.data.network.ApiService
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInServer

/** Histories, results, charts and rates; Home's drawer and hubs are not in this tree yet, so each test opens its route as they would. */
class HistoryTest : AppTest() {
    private fun signedUp(phone: String) { signUp(phone); ui.pump() }

    private fun api(block: suspend ApiService.(String) -> Unit) =
        runBlocking { RetrofitClient.api.block(SessionManager(controller.get()).token!!) }

    private fun open(route: String) { controller.get().navController.navigate(route); ui.pump() }

    @Test
    fun passbookListsTodaysCreditsAndDebitsNewestFirst() {
        signedUp("9100000001")
        StandInServer.credit("9100000001", 500.0)
        Thread.sleep(1100) // the stamps are to the second
        api { sendPaymentResponse("Bearer $it", PaymentResponseRequest("200", it, "upi", "TXN1", "00")) }
        Thread.sleep(1100)
        StandInServer.credit("9100000001", -150.0)
        open(Routes.Passbook)
        ui.waitFor("Debited by Admin")
        val texts = ui.texts()
        val order = listOf("Debited by Admin", "Auto Deposit", "Credited by Admin").map(texts::indexOf)
        assertTrue(texts.toString(), order.all { it >= 0 } && order == order.sorted())
        assertTrue(texts.toString(), "- \u20B9150.00" in texts && "+ \u20B9200.00" in texts && "Pending" in texts)
    }
}
