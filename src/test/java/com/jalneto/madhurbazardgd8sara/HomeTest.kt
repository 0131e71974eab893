package com.jalneto.madhurbazardgd8sara

import android.content.Intent
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.data.model.WeekendConfig
import com.jalneto.madhurbazardgd8sara.utils.hiStr
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import com.jalneto.madhurbazardgd8sara.viewmodel.MarketGamesProcessor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

class HomeTest : AppTest() {
    @Test
    fun homeListsTheMarketsWithResultsAndTheWalletAndAClosedMarketShowsTheDialog() {
        signUp("9100000501")
        ui.waitFor("MORNING STAR")
        ui.savePng("target/phone/home.png")
        val texts = ui.texts()
        assertTrue(texts.toString(), "128-10-370" in texts && "***-**-***" in texts && "Running" in texts && "Closed" in texts)
        assertTrue(texts.indexOf("MORNING STAR") < texts.indexOf("KALYAN"))
        ui.findByText("Welcome! Results are declared on time every day.", substring = true)
        StandInServer.credit("9100000501", 750.0)
        ui.click(ui.waitFor("₹ 0"))
        ui.waitFor("₹ 750")
        ui.click(ui.findByText("MORNING STAR"))
        ui.waitFor("Market Closed")
        ui.click(ui.findByText("OK"))
        assertTrue(ui.find("Market Closed") == null)
    }

    @Test
    fun homeShowsTheSliderPicturesOneAtATime() {
        signUp("9100000507")
        // The stand-in's first slider picture, at an address relative to the server, is plain dark red (seed.json).
        waitForPicture("Slider 1", Triple(0.5f, 0.5f, 0x8B0000))
        assertTrue(ui.texts().toString(), ui.find("Slider 2") == null)
    }

    @Test
    fun weekendEntryOfTodayOverridesTheSchedule() {
        val vm = HomeViewModel(RuntimeEnvironment.getApplication())
        val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
        fun game(name: String, open: String, isOpen: Boolean, weekend: WeekendConfig?) =
            MarketGameResponse(name, open, "11:00 PM", isActive = true, isOpen = isOpen, weekends = listOfNotNull(weekend))
        val games = runBlocking {
            MarketGamesProcessor(listOf(
                game("LATE", "09:00 PM", true, WeekendConfig(today, isOn = false, isOpen = false, openTime = "10:00 AM", closeTime = null)),
                game("EARLY", "08:00 AM", false, WeekendConfig(today.uppercase(), isOn = true, isOpen = true, openTime = null, closeTime = null)),
                game("PLAIN", "09:30 AM", true, null),
                MarketGameResponse("OFF", "07:00 AM", null, isActive = false)
            ), vm).invoke(this)
        }
        // LATE is closed today and sorts by its weekend open time.
        assertEquals(listOf("EARLY", "PLAIN", "LATE"), games.map { it.nameSmall })
        assertEquals(listOf("Running", "Running", "Closed"), games.map { it.status })
        assertEquals("10:00 AM", games[2].open)
        assertEquals("***-**-***", games[1].result)
    }

    @Test
    fun inactiveUserGetsTheBasicDrawerAndTheQuizInsteadOfTheMarkets() {
        signUp("9100000505")
        ui.waitFor("MORNING STAR")
        StandInServer.setActive("9100000505", false)
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("Funds"))
        ui.waitFor("Add Fund")
        ui.click(ui.findByText("Menu"))
        ui.waitFor("Chats")
        waitUntil { ui.find("Passbook") == null }
        ui.click(ui.findByText("Home"))
        ui.waitFor("Quiz Zone")
        assertTrue(ui.texts().toString(), ui.find("MORNING STAR") == null)
    }

    @Test
    fun userWithoutANameIsAskedForOneAndTheServerGetsIt() {
        launch().waitFor("NEXT")
        ui.type(ui.textFields()[0], "9000000002")
        ui.click(ui.findByText("NEXT"))
        ui.waitFor("VERIFY")
        ui.type(ui.textFields()[0], StandInServer.otpFor("9000000002")!!)
        ui.click(ui.findByText("VERIFY"))
        ui.waitFor("Complete Your Profile")
        ui.type(ui.textFields()[0], "Ravi Kumar")
        ui.click(ui.findByText("Save & Continue"))
        waitUntil { StandInServer.store.byPhone("9000000002")?.name == "Ravi Kumar" }
        assertTrue(ui.find("Complete Your Profile") == null)
    }

    @Test
    fun languageSwitchChangesTheAppStringsTexts() {
        signUp("9100000506")
        ui.click(ui.waitFor("Hindi"))
        ui.waitFor(hiStr.navWallet)
        ui.click(ui.findByText(hiStr.english))
        ui.waitFor("Wallet")
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out; texts on screen: ${ui.texts()}", System.currentTimeMillis() < end)
            Thread.sleep(50)
            ui.pump()
        }
    }


    @Test
    fun drawerShowsTheUserOpensFundsAndLogsOut() {
        signUp("9100000503")
        ui.waitFor("MORNING STAR")
        ui.click(ui.findByText("Menu"))
        ui.waitFor("Asha")
        ui.findByText("9100000503")
        ui.savePng("target/phone/drawer.png")
        ui.click(ui.findByText("Funds"))
        ui.waitFor("Add Fund")
        listOf("Withdraw Fund", "Add Bank Details", "Fund Deposit History", "Fund Withdraw History").forEach { ui.findByText(it) }
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("LOGOUT"))
        ui.waitFor("NEXT")
    }

    @Test
    fun myBidsHubListsItsEntries() {
        signUp("9100000504")
        ui.waitFor("MORNING STAR")
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("Share Application"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).nextStartedActivity.action)
        ui.click(ui.findByText("Menu"))
        ui.click(ui.waitFor("My Bids"))
        ui.waitFor("BID HISTORY")
        listOf("Game Results", "King Starline Bid History", "King Starline Result History", "KING JACKPOT BID HISTORY",
            "KING JACKPOT RESULT HISTORY").forEach { ui.findByText(it) }
    }
}
