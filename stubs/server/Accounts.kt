// Stand-in for the backend's sign-in, profile, home and settings endpoints (api/auth, api/phone-auth, api/settings...).
package server

import kotlin.random.Random

private val store get() = StandInServer.store

private fun phone(raw: String?): String = raw?.filter(Char::isDigit)?.takeIf { it.length >= 10 }?.takeLast(10)
    ?: throw HttpError(422, "Please enter a valid 10-digit mobile number")

private fun keepOtp(phone: String, otp: String) {
    store.otps[phone] = otp
    println("stand-in OTP for $phone: $otp")
}

/** The user as the sign-in answers carry it (LoginUser, UserDto, RegisterResponse.user). */
private fun userJson(u: User) = mapOf("_id" to u.id, "id" to u.id, "phone" to u.phone, "name" to u.name, "userName" to (u.name ?: u.phone),
    "email" to u.email, "walletBalance" to u.wallet, "status" to u.active, "isActive" to u.active, "is_active" to u.active, "betting" to u.betting,
    "fcmToken" to u.fcmToken)

private fun signedIn(u: User, message: String, vararg more: Pair<String, Any?>): Map<String, Any?> {
    if (!u.active) throw HttpError(403, "Your account is blocked. Contact admin.")
    return ok(message, "status" to true, "isActive" to true, "token" to store.newToken(u), "user" to userJson(u), *more)
}

internal fun Router.signIn() {
    post("api/phone-auth/send-otp") { c ->
        val p = phone(c.str("phone", "mobileNumber", "mobile"))
        val user = store.byPhone(p)
        keepOtp(p, "%04d".format(Random.nextInt(1000, 10000)))
        if (user?.active == false) throw HttpError(403, "Your account is inactive or blocked. Contact admin.")
        ok(if (user == null) "OTP sent. New user, please register" else "OTP sent successfully", "isNewUser" to (user == null))
    }

    post("api/phone-auth/verify-otp") { c ->
        val p = phone(c.str("phone", "mobileNumber", "mobile"))
        if (store.otps[p] == null || store.otps[p] != c.str("otp")) throw HttpError(400, "Invalid OTP")
        val known = store.byPhone(p)
        val user = known ?: store.addUser(p, c.str("name", "fullName"), c.str("email"), null)
        c.str("fcmToken")?.let { user.fcmToken = it }
        signedIn(user, if (known == null) "Registration successful" else "Login successful", "isNewUser" to (known == null))
    }

    // The SMS gateway's stand-in (for an OTP the app makes itself, sent through sendSmsUrl): keeps and logs it, sends nothing.
    get("sms/send") { c ->
        val text = c.str("otp", "message", "text", "msg") ?: ""
        keepOtp(phone(c.str("phone", "mobile", "number", "to")), Regex("\\b\\d{4,6}\\b").findAll(text).lastOrNull()?.value ?: throw HttpError(400, "No OTP in the message"))
        ok("SMS sent")
    }

    post("api/auth/check") { c ->
        store.byPhone(phone(c.str("phone", "mobileNumber"))) ?: throw HttpError(404, "User not found with this mobile number")
        ok("User found")
    }

    post("api/auth/userRegister") { c ->
        val p = phone(c.str("phone", "mobile", "mobileNumber"))
        val name = c.str("name", "fullName", "userName") ?: throw HttpError(400, "Please enter your name")
        val password = c.str("password", "pass") ?: throw HttpError(400, "Please enter a password")
        if (store.byPhone(p) != null) throw HttpError(409, "User already registered with this mobile number")
        signedIn(store.addUser(p, name, c.str("email"), password), "Registration successful")
    }

    post("api/auth/userLogin") { c ->
        val user = store.byPhone(phone(c.str("phone", "mobile", "mobileNumber"))) ?: throw HttpError(404, "User not registered")
        if (user.password == null || user.password != c.str("password", "pass")) throw HttpError(401, "Invalid mobile number or password")
        signedIn(user, "Login successful")
    }

    post("api/auth/resetPasswordPhone") { c ->
        val user = store.byPhone(phone(c.str("phone", "mobile"))) ?: throw HttpError(404, "User not found")
        user.password = c.str("newPassword", "password") ?: throw HttpError(400, "Please enter a new password")
        ok("Password reset successfully")
    }

    post("api/auth/setMpin") { c ->
        val user = c.user()
        user.mpin = c.str("mpin", "pin")?.takeIf { it.length == 4 && it.all(Char::isDigit) } ?: throw HttpError(400, "MPIN must be 4 digits")
        ok("MPIN set successfully")
    }

    post("api/phone-auth/update-profile") { c ->
        val u = c.user()
        u.name = c.str("name", "userName", "setProfileName", "username") ?: throw HttpError(400, "Please enter your name")
        c.str("email")?.takeIf { '@' in it }?.let { u.email = it }
        ok("Profile updated successfully", "user" to mapOf("_id" to u.id, "phone" to u.phone, "name" to u.name, "userName" to u.name, "email" to u.email))
    }

    // One URL read as four models (HomeUserStatusResponse, WalletResponse, AddFundUserStatusResponse, LoginUser): their union.
    get("api/auth/getSingleUser/{}") { c ->
        val u = c.user()
        userJson(u) + mapOf("success" to true, "amount" to u.wallet,
            "data" to userJson(u) + mapOf("balance" to u.wallet, "amount" to u.wallet, "userWhatsappNumber" to "", "userName" to u.name))
    }

    patch("api/updateFlag/user/{}/isUpdate") { _ -> ok("Updated") }

    post("api/notification/save-fcm-token") { c -> c.user().fcmToken = c.str("token") ?: ""; ok("Token saved") }
}

internal fun Router.home() {
    get("api/settings/general/whatsapp") { _ ->
        store.settings.obj("whatsapp").let { w -> listOf("whatsappnumber", "mobile").associateWith { w.s(it)?.filter(Char::isDigit)?.toLongOrNull() } }
    }

    get("api/settings/general") { c -> c.user(); listOf(store.settings.obj("general")) }

    get("api/marketManagement/getMarketGames") { _ ->
        store.markets.filter { it.kind == "main" }.map { m ->
            mapOf("_id" to m.id, "gameName" to m.name, "originalName" to m.name, "openTime" to Store.hm(m.open), "closeTime" to Store.hm(m.close ?: m.open),
                "isActive" to true, "is_active" to true, "isOpen" to store.isOpen(m), "is_open" to store.isOpen(m), "openTimeStatus" to store.isOpen(m, "open"),
                "closeTimeStatus" to store.isOpen(m), "weekends" to emptyList<Any>())
        }
    }

    get("api/notice/getNotice") { _ -> mapOf("data" to store.settings.get("notices")) }

    get("api/withdwawnotice/getWithdrawNotice") { _ -> mapOf("data" to store.settings.get("withdrawNotices")) }

    get("api/settings/sliderimage") { c ->
        c.user()
        ok("Slider images", "data" to store.settings.arr("slider").indices.map { mapOf("_id" to "slider${it + 1}", "image" to "static/slider${it + 1}.png") })
    }

    get("api/mainmarketdeclareResult/getDeclareResult") { _ -> ok("Results", "results" to store.results.getValue("main")) }

    get("api/settings/noticeManagement") { c -> c.user(); store.notifications.asReversed() }

    get("api/app/version") { _ -> store.settings.get("appVersion") }
}
