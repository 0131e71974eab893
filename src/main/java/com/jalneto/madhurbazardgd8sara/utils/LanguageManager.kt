/*
 * Keeps the app-wide English/Hindi choice in one Compose state, so any composable that reads it
 * redraws when it flips. It also serves the matching string table and persists the choice through
 * SessionManager. Call initialize once at startup to load the saved choice; after that, toggle
 * changes and saves it.
 */
package com.jalneto.madhurbazardgd8sara.utils

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LanguageManager {
    /**
     * A snapshot state rather than a plain field, so reading isEnglish or strings inside a
     * composable subscribes it to language changes.
     */
    private val isEnglishState = mutableStateOf(true)

    var isEnglish: Boolean
        get() = isEnglishState.value
        set(value) {
            isEnglishState.value = value
        }

    /**
     * Each read builds a new MutableState from the current flag, so writing to the returned value
     * does not change the language.
     */
    val currentLanguage: MutableState<String>
        get() = mutableStateOf(if (isEnglish) "en" else "hi")

    val strings: AppStrings
        get() = if (isEnglish) enStr else hiStr

    /**
     * Maps a text key to the field of the active table, and returns the key itself when nothing
     * matches. Both "wallet", which reads navWallet, and "title_sp_dp_tp", which reads the shared
     * title field, are aliases.
     */
    fun getString(key: String): String {
        return when(key) {
            "hindi" -> strings.hindi
            "selectLanguage" -> strings.selectLanguage
            "selectGameType" -> strings.selectGameType
            "pana" -> strings.pana
            "minPointsError" -> strings.minPointsError
            "noBidsError" -> strings.noBidsError
            "errorTitle" -> strings.errorTitle
            "successTitle" -> strings.successTitle
            "submitConfirmTitle" -> strings.submitConfirmTitle
            "points" -> strings.points
            "cancel" -> strings.cancel
            "submit" -> strings.submit
            "srNo" -> strings.srNo
            "type" -> strings.type
            "title" -> strings.title
            "amount" -> strings.amount
            "enterPoints" -> strings.enterPoints
            "addBid" -> strings.addBid
            "noBids" -> strings.noBids
            "totalPoints" -> strings.totalPoints
            "insufficientBalanceError" -> strings.insufficientBalanceError
            "bidsSuccess" -> strings.bidsSuccess
            "invalidPanaError" -> strings.invalidPanaError
            "bidsError" -> strings.bidsError
            "enterFieldsError" -> strings.enterFieldsError
            "english" -> strings.english
            "subtitle" -> strings.subtitle
            "totalBids" -> strings.totalBids
            "action" -> strings.action
            "wallet" -> strings.navWallet
            "availableBalance" -> strings.availableBalance
            "title_sp_dp_tp" -> strings.title
            else -> key
        }
    }

    /**
     * Reads the saved code; any value other than "en" selects Hindi.
     */
    fun initialize(context: Context) {
        val sessionManager = SessionManager(context)
        isEnglish = sessionManager.getLanguage() == "en"
    }

    /**
     * Changes only the in-memory state; unlike toggle, it does not save the choice.
     */
    fun setLanguage(lang: String) {
        isEnglish = lang == "en"
    }

    /**
     * Flips the flag first so the saved code matches the new state: English becomes "hi" and is
     * stored.
     */
    fun toggle(context: Context) {
        isEnglish = !isEnglish
        SessionManager(context).saveLanguage(if (isEnglish) "en" else "hi")
    }
}
