package com.jalneto.madhurbazardgd8sara

import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.jalneto.madhurbazardgd8sara.data.service.MyFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import server.StandInServer

/** Notifications, chat, support and push. The tests open each screen by its route, as Home's bell and drawer do
 *  (HomeTest goes through the drawer): controller.get().navController.navigate(route). */
class SupportTest : AppTest() {
    private fun signedIn(phone: String) {
        signUp(phone)
        val session = SessionManager(controller.get())
        val end = System.currentTimeMillis() + 10_000
        while (session.token == null && System.currentTimeMillis() < end) { Thread.sleep(50); ui.pump() }
        check(session.token != null) { "sign-up did not finish" }
    }

    /** What the stand-in server answers the signed-in user on [path]. */
    private fun serverGet(path: String): JsonElement {
        val http = URL(StandInServer.baseUrl + path).openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer " + SessionManager(controller.get()).token)
        return http.inputStream.use { JsonParser.parseReader(it.reader()) }
    }

    private fun open(route: String) {
        controller.get().navController.navigate(route)
        ui.pump()
    }

    @Test
    fun notificationsListTheServersNotices() {
        signedIn("9000013001")
        open(Routes.Notifications)
        val newest = serverGet("api/settings/noticeManagement").asJsonArray[0].asJsonObject
        ui.waitFor(newest["title"].asString)
        ui.findByText("Result: " + newest["result"].asString)
    }

    @Test
    fun chatShowsSentMessagesUnderADateHeaderAndDeletesASelectedOne() {
        signedIn("9000013002")
        open(Routes.Chat)
        ui.waitFor("Admin Support")
        for (text in listOf("Hello support", "Second message")) {
            ui.type(ui.textFields()[0], text)
            ui.click(ui.findByText("Send"))
            ui.waitFor(text)
        }
        assertEquals(1, ui.texts().count { it == "Today" })
        assertEquals(listOf("Hello support", "Second message"), chatOnServer())

        ui.findByText("Hello support").config[SemanticsActions.OnLongClick].action!!()
        ui.pump()
        ui.waitFor("1 selected")
        ui.click(ui.findByText("Delete"))
        val end = System.currentTimeMillis() + 10_000
        while (ui.find("Hello support") != null && System.currentTimeMillis() < end) { Thread.sleep(50); ui.pump() }
        assertNull(ui.find("Hello support"))
        assertEquals(listOf("Second message"), chatOnServer())
    }

    private fun chatOnServer(): List<String> =
        serverGet("api/chat/history/" + SessionManager(controller.get()).userId).asJsonObject["data"].asJsonArray.map { it.asJsonObject["message"].asString }

    @Test
    fun supportOffersItsOptionsAndAnswersWithTheServersContacts() {
        launch().waitFor("NEXT")
        open(Routes.Support)
        val option = LanguageManager.getString("deposit_issue")
        ui.click(ui.waitFor(option))
        ui.waitFor("WhatsApp 9876543210")
        ui.findByText("Call 9876543211")
        ui.type(ui.textFields()[0], "They want to withdraw")
        ui.click(ui.findByText("Send"))
        ui.waitFor(LanguageManager.getString("withdrawal_problem_response"))
    }

    @Test
    fun aTappedPushOpensTheChatAfterTheMpinOrAtOnceWhenSignedIn() {
        signedIn("9000013007")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val push = RemoteMessage(mapOf("title" to "Support", "body" to "Your deposit is added"))
        fun tap() = shadowOf(shadowOf(controller.get().getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        service.onMessageReceived(push)
        restart(tap()).waitFor("Login With Mpin")
        ui.type(ui.textFields()[0], "1234")
        ui.click(ui.findByText("Login"))
        ui.waitFor("Admin Support")
        assertEquals(Routes.Chat, controller.get().navController.currentDestination?.route)

        controller.get().navController.popBackStack()
        ui.waitFor("SARA 777")
        service.onMessageReceived(push)
        controller.newIntent(tap())
        ui.waitFor("Admin Support")
        assertEquals(Routes.Chat, controller.get().navController.currentDestination?.route)
    }

    @Test
    fun pushNotifiesOnlyOutsideTheChatAndItsReplyReachesTheServer() {
        signedIn("9000013005")
        val userId = SessionManager(controller.get()).userId!!
        var saved = ""
        FirebaseMessaging.getInstance().token.addOnSuccessListener { saved = it }
        repeat(50) { if (serverGet("api/auth/getSingleUser/$userId").asJsonObject["fcmToken"].asString != saved) Thread.sleep(100) }
        assertEquals(saved, serverGet("api/auth/getSingleUser/$userId").asJsonObject["fcmToken"].asString)

        val notifications = shadowOf(controller.get().getSystemService(NotificationManager::class.java))
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val push = RemoteMessage(mapOf("title" to "Admin Support", "body" to "How can we help?", "userId" to userId))
        open(Routes.Chat)
        service.onMessageReceived(push)
        assertEquals(0, notifications.allNotifications.size)
        controller.get().navController.popBackStack()
        ui.pump()
        service.onMessageReceived(push)
        assertEquals("How can we help?", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))

        val reply = notifications.allNotifications.single().actions.single()
        val intent = shadowOf(reply.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putCharSequence("KEY_TEXT_REPLY", "Thanks admin") })
        controller.get().sendBroadcast(intent)
        repeat(50) { if ("Thanks admin" !in chatOnServer()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        assertEquals(listOf("Thanks admin"), chatOnServer())
    }
}
