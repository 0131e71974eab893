// Stand-in for the backend's sign-in, profile, home and settings endpoints (api/auth, api/phone-auth, api/settings...).
package server

import kotlin.random.Random

private val store get() = StandInServer.store

private fun requirePhone(raw: String?): String {
    val p = raw?.filter(Char::isDigit)?.let { if (it.length == 12 && it.startsWith("91")) it.drop(2) else it }
    if (p == null || p.length != 10) throw HttpError(422, "Please enter a valid 10-digit mobile number")
    return p
}

/** The user as the sign-in answers carry it (LoginUser, UserDto, RegisterResponse.user). */
internal fun userJson(u: User) = mapOf("_id" to u.id, "id" to u.id, "phone" to u.phone, "name" to u.name, "userName" to (u.name ?: u.phone),
    "email" to u.email, "walletBalance" to u.wallet, "status" to u.active, "isActive" to u.active, "is_active" to u.active,
    "betting" to u.betting, "fcmToken" to u.fcmToken)

internal fun Router.signIn() {
    post("api/phone-auth/send-otp") { c ->
        val phone = requirePhone(c.str("phone", "mobileNumber", "mobile", "mobile_number"))
        val user = store.byPhone(phone)
        val otp = "%04d".format(Random.nextInt(1000, 10000))
        store.otps[phone] = otp
        println("stand-in OTP for $phone: $otp")
        if (user != null && !user.active) throw HttpError(403, "Your account is inactive or blocked. Contact admin.")
        mapOf("success" to true, "message" to if (user == null) "OTP sent. New user, please register" else "OTP sent successfully", "isNewUser" to (user == null))
    }

    post("api/phone-auth/verify-otp") { c ->
        val phone = requirePhone(c.str("phone", "mobileNumber", "mobile"))
        val otp = c.str("otp") ?: throw HttpError(400, "Please enter the OTP")
        if (store.otps[phone] != otp) throw HttpError(400, "Invalid OTP")
        var user = store.byPhone(phone)
        val isNew = user == null
        if (user == null) user = store.addUser(phone, c.str("name", "fullName"), c.str("email"), null)
        if (!user.active) throw HttpError(403, "Your account is blocked. Contact admin.")
        c.str("fcmToken")?.let { user.fcmToken = it }
        mapOf("success" to true, "message" to if (isNew) "Registration successful" else "Login successful", "isNewUser" to isNew,
            "isActive" to user.active, "token" to store.newToken(user), "user" to userJson(user))
    }

    // The SMS gateway's stand-in, for an OTP the app makes itself (sendSmsUrl): logs and keeps it instead of sending it.
    get("sms/send") { c ->
        val phone = requirePhone(c.str("phone", "mobile", "number", "to", "mobiles"))
        val text = c.str("otp", "message", "text", "msg") ?: throw HttpError(400, "Message is empty")
        val otp = Regex("\\b\\d{4,6}\\b").findAll(text).lastOrNull()?.value ?: throw HttpError(400, "No OTP in the message")
        store.otps[phone] = otp
        println("stand-in OTP for $phone: $otp")
        mapOf("success" to true, "message" to "SMS sent")
    }

    post("api/auth/check") { c ->
        val phone = requirePhone(c.str("phone", "mobileNumber"))
        if (store.byPhone(phone) == null) throw HttpError(404, "User not found with this mobile number")
        mapOf("success" to true, "message" to "User found")
    }

    post("api/auth/userRegister") { c ->
        val phone = requirePhone(c.str("phone", "mobile", "mobileNumber"))
        val name = c.str("name", "fullName", "userName") ?: throw HttpError(400, "Please enter your name")
        val password = c.str("password", "pass") ?: throw HttpError(400, "Please enter a password")
        if (store.byPhone(phone) != null) throw HttpError(409, "User already registered with this mobile number")
        val user = store.addUser(phone, name, c.str("email"), password)
        mapOf("success" to true, "status" to true, "message" to "Registration successful", "token" to store.newToken(user), "user" to userJson(user))
    }

    post("api/auth/userLogin") { c ->
        val phone = requirePhone(c.str("phone", "mobile", "mobileNumber"))
        val password = c.str("password", "pass") ?: throw HttpError(400, "Please enter your password")
        val user = store.byPhone(phone) ?: throw HttpError(404, "User not registered")
        if (user.password != password) throw HttpError(401, "Invalid mobile number or password")
        if (!user.active) throw HttpError(403, "Your account is blocked. Contact admin.")
        mapOf("success" to true, "message" to "Login successful", "token" to store.newToken(user), "user" to userJson(user))
    }

    post("api/auth/resetPasswordPhone") { c ->
        val user = store.byPhone(requirePhone(c.str("phone", "mobile"))) ?: throw HttpError(404, "User not found")
        val password = c.str("newPassword", "password") ?: throw HttpError(400, "Please enter a new password")
        user.password = password
        mapOf("success" to true, "message" to "Password reset successfully")
    }

    post("api/auth/setMpin") { c ->
        val user = c.user()
        val mpin = c.str("mpin", "pin", "mPin") ?: throw HttpError(400, "MPIN is required")
        if (mpin.length != 4 || !mpin.all(Char::isDigit)) throw HttpError(400, "MPIN must be 4 digits")
        user.mpin = mpin
        mapOf("success" to true, "message" to "MPIN set successfully")
    }

    post("api/phone-auth/update-profile") { c ->
        val user = c.user()
        val name = c.str("name", "userName", "setProfileName", "username") ?: throw HttpError(400, "Please enter your name")
        user.name = name
        c.str("email")?.takeIf { it.contains('@') }?.let { user.email = it }
        mapOf("success" to true, "message" to "Profile updated successfully",
            "user" to mapOf("_id" to user.id, "phone" to user.phone, "name" to user.name, "userName" to user.name, "email" to user.email))
    }

    get("api/auth/getSingleUser/{}") { c ->
        val u = c.user()
        val data = userJson(u) + mapOf("balance" to u.wallet, "amount" to u.wallet, "userWhatsappNumber" to "")
        mapOf("success" to true, "walletBalance" to u.wallet, "amount" to u.wallet, "_id" to u.id, "id" to u.id, "phone" to u.phone,
            "name" to u.name, "email" to u.email, "status" to u.active, "isActive" to u.active, "data" to data)
    }

    patch("api/updateFlag/user/{}/isUpdate") { c -> c.pathUser(); mapOf("success" to true, "message" to "Updated") }

    post("api/notification/save-fcm-token") { c ->
        val user = c.user()
        user.fcmToken = c.str("token") ?: ""
        mapOf("success" to true, "message" to "Token saved")
    }
}

internal fun Router.home() {
    get("api/settings/general/whatsapp") { _ ->
        val w = store.settings.obj("whatsapp")
        mapOf("whatsappnumber" to w.s("whatsappnumber")?.filter(Char::isDigit)?.toLongOrNull(), "mobile" to w.s("mobile")?.filter(Char::isDigit)?.toLongOrNull())
    }

    get("api/settings/general") { c -> c.user(); listOf(store.settings.obj("general")) }

    get("api/marketManagement/getMarketGames") { _ ->
        store.markets.filter { it.kind == "main" }.map { m ->
            mapOf("_id" to m.id, "gameName" to m.name, "originalName" to m.name, "openTime" to Store.hm(m.open), "closeTime" to Store.hm(m.close ?: m.open),
                "isActive" to true, "isOpen" to store.isOpen(m), "is_open" to store.isOpen(m), "openTimeStatus" to store.isOpen(m, "open"),
                "closeTimeStatus" to store.isOpen(m), "weekends" to emptyList<Any>())
        }
    }

    get("api/notice/getNotice") { _ -> mapOf("data" to store.settings.arr("notices").map { mapOf("_id" to it.s("_id"), "message" to it.s("message")) }) }

    get("api/withdwawnotice/getWithdrawNotice") { _ ->
        mapOf("data" to store.settings.arr("withdrawNotices").map { mapOf("_id" to it.s("_id"), "message" to it.s("message")) })
    }

    get("api/settings/sliderimage") { c ->
        c.user()
        mapOf("success" to true, "data" to store.settings.arr("slider").mapIndexed { i, _ ->
            mapOf("_id" to "slider${i + 1}", "image" to "${StandInServer.baseUrl}static/slider${i + 1}.png")
        })
    }

    get("api/mainmarketdeclareResult/getDeclareResult") { _ -> mapOf("success" to true, "results" to store.results.getValue("main")) }

    get("/api/settings/noticeManagement") { c -> c.user(); store.notifications.asReversed() }

    get("api/app/version") { _ ->
        val v = store.settings.obj("appVersion")
        mapOf("latest_version" to (v.s("latest_version") ?: "1.0"), "apk_url" to (v.s("apk_url") ?: ""), "force_update" to (v.s("force_update") == "true"))
    }
}
