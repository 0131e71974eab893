package com.jalneto.madhurbazardgd8sara.utils

import android.content.Context

/**
 * The signed-in session, kept in SharedPreferences. Callers read each value both as a property
 * and through its getter, so each property's JVM getter is renamed to leave room for the function.
 * The user name holds the user's id: it is what the API paths take.
 */
class SessionManager(context: Context) {
    private val prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    val token: String? @JvmName("tokenValue") get() = prefs.getString(KEY_TOKEN, null)
    val userName: String? @JvmName("userNameValue") get() = prefs.getString(KEY_USER_NAME, null)
    val userId: String? @JvmName("userIdValue") get() = prefs.getString(KEY_USER_ID, null)
    val email: String? @JvmName("emailValue") get() = prefs.getString(KEY_EMAIL, null)
    val phone: String? @JvmName("phoneValue") get() = prefs.getString(KEY_PHONE, null)
    val storedName: String? @JvmName("storedNameValue") get() = prefs.getString(KEY_NAME, null)
    /**
     * Never null: an unsaved email reads as "".
     */
    val bidEmail: String get() = email ?: ""
    val isActive: Boolean get() = prefs.getBoolean(KEY_ACTIVE, false)

    fun getToken(): String? = token
    fun getUserName(): String? = userName
    fun getUserId(): String? = userId
    fun getEmail(): String? = email
    fun getPhone(): String? = phone
    fun getStoredName(): String? = storedName

    /**
     * The user id is written under both KEY_USER_ID and KEY_USER_NAME. A null name keeps the saved
     * one, since storedName is read before this edit is applied.
     */
    fun createLoginSession(token: String?, userId: String, phone: String, email: String, isActive: Boolean, name: String? = null) {
        // apply() updates memory at once and writes to disk later, so reads right after see the
        // new values.
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_USER_ID, userId)
            .putString(KEY_USER_NAME, userId)
            .putString(KEY_PHONE, phone)
            .putString(KEY_EMAIL, email)
            .putBoolean(KEY_ACTIVE, isActive)
            .putString(KEY_NAME, name ?: storedName)
            .apply()
    }

    /** The form whose `userId` is the token and whose `userName` is the user's id. */
    fun createLoginSession(userId: String?, userName: String, phone: String, email: String, status: Boolean?, name: String?) =
        createLoginSession(token = userId, userId = userName, phone = phone, email = email, isActive = status ?: isActive, name = name)

    fun saveName(name: String) = prefs.edit().putString(KEY_NAME, name).apply()
    fun saveProfileName(name: String) = saveName(name)
    fun saveEmail(email: String) = prefs.edit().putString(KEY_EMAIL, email).apply()

    fun getMpin(): String? = prefs.getString(KEY_MPIN, null)
    fun saveMpin(mpin: String) = prefs.edit().putString(KEY_MPIN, mpin).apply()

    /**
     * Defaults to "en" when never saved; the elvis only satisfies the nullable platform return
     * type.
     */
    fun getLanguage(): String = prefs.getString(KEY_LANGUAGE, "en") ?: "en"
    fun saveLanguage(language: String) = prefs.edit().putString(KEY_LANGUAGE, language).apply()

    /**
     * Reads true until some code saves false.
     */
    fun isBiometricEnabled(): Boolean = prefs.getBoolean(KEY_BIOMETRIC, true)

    /**
     * Clears every key, including mpin, language and biometric, so language falls back to "en".
     */
    fun logout() = prefs.edit().clear().apply()

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_NAME = "user_name"
        const val KEY_PHONE = "phone"
        const val KEY_EMAIL = "email"
        const val KEY_NAME = "name"
        const val KEY_ACTIVE = "is_active"
        const val KEY_MPIN = "mpin"
        const val KEY_LANGUAGE = "language"
        const val KEY_BIOMETRIC = "biometric_enabled"
    }
}
