// Stand-in for the backend's money endpoints (deposits, payment settings, withdrawals, bank details, histories) and support chat.
package server

private val store get() = StandInServer.store

private fun amount(c: Call): Double = c.str("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "Please enter a valid amount")

private fun mine(list: List<Rec>, c: Call) = c.user().let { u -> list.filter { it["userId"] == u.id }.asReversed() }

/** Keeps an uploaded picture, served back under /uploads; returns its URL. */
private fun upload(c: Call): String? = c.parts.values.firstOrNull { it.filename != null }?.let { p ->
    "${store.newId()}.jpg".also { store.uploads[it] = p.data }.let { "${StandInServer.baseUrl}uploads/$it" }
}

private fun chatUser(id: String?) = store.findUser(id)?.id ?: id ?: ""

private fun limit(key: String, amount: Double, below: Boolean, what: String) = store.setting(key)?.toDoubleOrNull()?.let {
    if (if (below) amount < it else amount > it) throw HttpError(400, "${if (below) "Minimum" else "Maximum"} $what is ${Store.money(it)}")
}

/** Whether now (IST) is strictly inside the "hh:mm a - hh:mm a" withdraw timings of the general settings (none set: always). */
private fun withinTimings(): Boolean = store.setting("withdraw_timings")?.split("-")?.map { Store.timeOf(it) }?.let { (from, to) ->
    Store.nowIst().let { it.isAfter(from) && it.isBefore(to) }
} ?: true

internal fun Router.money() {
    // ---- payment settings ----
    get("api/settings/qrcode") { c ->
        c.user()
        // The admin's QR code while the settings hold one; without it the list is empty.
        ok("QR", "data" to listOfNotNull(store.settings.get("qr")?.let { mapOf("_id" to "qr1", "qrCodeImage" to "${StandInServer.baseUrl}static/qr.png", "status" to store.settings.obj("qr").s("status")) }))
    }
    get("api/settings/upipayment") { c -> c.user(); store.settings.get("upi") }
    get("api/settings/xtreem/xtreemgateway") { c -> c.user(); mapOf("data" to listOf(store.settings.get("xtreem"))) }
    get("api/settings/fbmgateway") { c -> c.user(); mapOf("data" to listOf(store.settings.get("fbm"))) }

    // ---- deposits ----
    post("api/manualDeposit") { c ->
        val user = c.user()
        val txn = c.str("transactionId") ?: throw HttpError(400, "Please enter the transaction id")
        val amount = amount(c)
        limit("min_deposite_rate", amount, true, "deposit")
        limit("max_deposite_rate", amount, false, "deposit")
        if (store.manualDeposits.any { it["transactionId"] == txn }) throw HttpError(409, "Transaction ID already used")
        store.manualDeposits += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to "pending", "date" to Store.stamp(),
            "transactionId" to txn, "image" to upload(c)).apply { put("id", get("_id")) }
        ok("Deposit request submitted")
    }

    get("api/manualDeposit/user/{}") { c -> mine(store.manualDeposits, c) }

    post("api/userPayment/paymentResponse") { c ->
        val user = c.user()
        val amount = amount(c)
        val paid = c.str("requestType") == "00"
        store.autoDeposits += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to if (paid) "Success" else "Pending",
            "date" to Store.stamp(), "txnId" to (c.str("txnId") ?: store.newId()), "comments" to c.str("comments"))
        if (paid) user.wallet += amount
        ok(if (paid) "Fund added successfully" else "Deposit request received")
    }

    get("api/userPayment/getAutoDeposit/{}") { c -> mapOf("data" to mine(store.autoDeposits, c)) }

    get("api/deposit/transactions/{}") { c -> ok("Transactions", "transactions" to mine(store.adminTx, c)) }

    // ---- bank details and withdrawals ----
    get("api/bank/user/{}") { c -> c.user().let { ok("Bank details", "bank_details" to it.bank, "upi_id" to it.upi) } }

    post("api/bank/update-bank/{}") { c ->
        val v = listOf("bank_name", "account_number", "ifsc_code", "account_holder_name", "branch_name").associateWith { c.str(it) ?: "" }
        if (listOf("account_number", "ifsc_code", "account_holder_name").any { v[it]!!.isEmpty() })
            throw HttpError(400, "Account number, IFSC code and account holder name are required")
        c.user().bank = v
        ok("Bank details updated successfully")
    }

    post("api/bank/update-upi/{}") { c ->
        val v = listOf("paytmUpi", "phonepeUpi", "gpayUpi").associateWith { c.str(it) ?: "" }
        if (v.values.all { it.isEmpty() }) throw HttpError(400, "Please enter at least one UPI id")
        c.user().upi = v
        ok("UPI details updated successfully")
    }

    post("api/users/withdrawals") { c ->
        val user = c.user()
        val amount = amount(c)
        val method = c.str("payment_method") ?: "bank"
        limit("min_withdrawal_rate", amount, true, "withdrawal")
        limit("max_withdrawal_rate", amount, false, "withdrawal")
        if (!withinTimings()) throw HttpError(400, "Withdrawal is closed. Time: ${store.setting("withdraw_timings")}")
        if (amount > user.wallet) throw HttpError(400, "Insufficient balance")
        if (if (method == "upi") c.str("upi_id") == null && user.upi == null else user.bank == null) throw HttpError(400, "Please add your payment details first")
        user.wallet -= amount
        store.withdrawals += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to "pending", "time" to Store.stamp(), "date" to Store.stamp(),
            "payment_method" to method, "upi_id" to c.str("upi_id"), "displayType" to "Withdraw")
        ok("Withdrawal request submitted")
    }

    get("api/withdraw/transactions/{}") { c -> ok("Transactions", "transactions" to mine(store.withdrawals, c)) }

    get("api/users/XtreemWithdrawals/user/{}") { c -> c.user(); emptyList<Any>() }

    // ---- support chat: sent without a token, the user named by the "userId" part or the path ----
    post("api/chat/send") { c ->
        val url = upload(c)
        val msg = store.rec("chatUser" to chatUser(c.str("userId")), "sender" to (c.str("sender") ?: "user"),
            "message" to (c.str("message") ?: url ?: throw HttpError(400, "Message is empty")), "messageType" to (c.str("type") ?: "text"),
            "imageUrl" to url, "createdAt" to Store.iso(), "isRead" to false, "isEdited" to false)
        store.chat += msg
        ok("Message sent", "data" to msg)
    }

    get("api/chat/history/{}") { c -> ok("Messages", "data" to store.chat.filter { it["chatUser"] == chatUser(c.params[0]) }) }

    delete("api/chat/delete/batch") { c ->
        val ids = c.json.get("messageIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val before = store.chat.size
        store.chat.removeIf { it["_id"] in ids }
        ok("Deleted", "deleted" to before - store.chat.size)
    }
}
