// Stand-in for the backend's money endpoints (deposits, payment settings, withdrawals, bank details, histories) and support chat.
package server

private val store get() = StandInServer.store

private fun amountOf(raw: String?): Double =
    raw?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "Please enter a valid amount")

private fun mine(list: List<Rec>, u: User) = list.filter { it["userId"] == u.id }.asReversed()

internal fun Router.money() {
    // ---- payment settings ----
    get("api/settings/qrcode") { c ->
        c.user()
        mapOf("success" to true, "data" to listOf(mapOf("_id" to "qr1", "qrCodeImage" to "${StandInServer.baseUrl}static/qr.png",
            "status" to (store.settings.obj("qr").s("status") ?: "active"))))
    }
    get("api/settings/upipayment") { c -> c.user(); store.settings.arr("upi") }
    get("api/settings/xtreem/xtreemgateway") { c -> c.user(); mapOf("data" to listOf(store.settings.obj("xtreem"))) }
    get("api/settings/fbmgateway") { c -> c.user(); mapOf("data" to listOf(store.settings.obj("fbm"))) }

    // ---- deposits ----
    post("api/manualDeposit") { c ->
        val user = c.user()
        val txn = c.str("transactionId") ?: throw HttpError(400, "Please enter the transaction id")
        val amount = amountOf(c.str("amount"))
        store.setting("min_deposite_rate")?.toDoubleOrNull()?.let { if (amount < it) throw HttpError(400, "Minimum deposit is ${Store.money(it)}") }
        if (store.manualDeposits.any { it["transactionId"] == txn }) throw HttpError(409, "Transaction ID already used")
        val image = c.parts.values.firstOrNull { it.filename != null }?.let { p ->
            val name = "${store.newId()}.jpg"
            store.uploads[name] = p.data
            "${StandInServer.baseUrl}uploads/$name"
        }
        store.manualDeposits += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to "pending", "date" to Store.stamp(),
            "transactionId" to txn, "image" to image)
        mapOf("success" to true, "message" to "Deposit request submitted")
    }

    get("api/manualDeposit/user/{}") { c -> mine(store.manualDeposits, c.user()).map { LinkedHashMap(it).apply { put("id", it["_id"]) } } }

    post("api/userPayment/paymentResponse") { c ->
        val user = c.user()
        val amount = amountOf(c.str("amount"))
        val ok = c.str("requestType") == "00"
        store.autoDeposits += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to if (ok) "Success" else "Pending",
            "date" to Store.stamp(), "txnId" to (c.str("txnId") ?: store.newId()), "comments" to c.str("comments"))
        if (ok) user.wallet += amount
        mapOf("success" to true, "message" to if (ok) "Fund added successfully" else "Deposit request received")
    }

    get("api/userPayment/getAutoDeposit/{}") { c -> mapOf("data" to mine(store.autoDeposits, c.user())) }

    get("api/deposit/transactions/{}") { c -> mapOf("success" to true, "transactions" to mine(store.adminTx, c.user())) }

    // ---- bank details and withdrawals ----
    get("api/bank/user/{}") { c ->
        val u = c.user()
        mapOf("success" to true, "bank_details" to u.bank, "upi_id" to u.upi)
    }

    post("api/bank/update-bank/{}") { c ->
        val u = c.user()
        val keys = listOf("bank_name", "account_number", "ifsc_code", "account_holder_name", "branch_name")
        val v = keys.associateWith { c.str(it) ?: "" }
        if (v["account_number"]!!.isEmpty() || v["ifsc_code"]!!.isEmpty() || v["account_holder_name"]!!.isEmpty())
            throw HttpError(400, "Account number, IFSC code and account holder name are required")
        u.bank = v
        mapOf("success" to true, "message" to "Bank details updated successfully")
    }

    post("api/bank/update-upi/{}") { c ->
        val u = c.user()
        val v = listOf("paytmUpi", "phonepeUpi", "gpayUpi").associateWith { c.str(it) ?: "" }
        if (v.values.all { it.isEmpty() }) throw HttpError(400, "Please enter at least one UPI id")
        u.upi = v
        mapOf("success" to true, "message" to "UPI details updated successfully")
    }

    post("api/users/withdrawals") { c ->
        val user = c.user()
        val amount = amountOf(c.str("amount"))
        val method = c.str("payment_method") ?: "bank"
        store.setting("min_withdrawal_rate")?.toDoubleOrNull()?.let { if (amount < it) throw HttpError(400, "Minimum withdrawal is ${Store.money(it)}") }
        store.setting("max_withdrawal_rate")?.toDoubleOrNull()?.let { if (amount > it) throw HttpError(400, "Maximum withdrawal is ${Store.money(it)}") }
        if (amount > user.wallet) throw HttpError(400, "Insufficient balance")
        if (method == "bank" && user.bank == null) throw HttpError(400, "Please add your bank details first")
        if (method == "upi" && c.str("upi_id") == null && user.upi == null) throw HttpError(400, "Please add your UPI id first")
        user.wallet -= amount
        val stamp = Store.stamp()
        store.withdrawals += store.rec("userId" to user.id, "amount" to Store.money(amount), "status" to "pending", "time" to stamp, "date" to stamp,
            "payment_method" to method, "upi_id" to c.str("upi_id"), "displayType" to "Withdraw")
        mapOf("success" to true, "message" to "Withdrawal request submitted")
    }

    get("api/withdraw/transactions/{}") { c -> mapOf("success" to true, "transactions" to mine(store.withdrawals, c.user())) }

    get("api/users/XtreemWithdrawals/user/{}") { c -> c.user(); emptyList<Any>() }

    // ---- support chat (sent without a token: the user is the path or part id) ----
    post("api/chat/send") { c ->
        val userId = c.str("userId") ?: ""
        val file = c.parts.values.firstOrNull { it.filename != null }
        val url = file?.let { p -> "${store.newId()}.jpg".also { store.uploads[it] = p.data }.let { "${StandInServer.baseUrl}uploads/$it" } }
        if (c.str("message") == null && url == null) throw HttpError(400, "Message is empty")
        val msg = store.rec("chatUser" to userId, "sender" to (c.str("sender") ?: "user"), "message" to c.str("message"),
            "messageType" to (c.str("type") ?: if (url != null) "image" else "text"), "imageUrl" to url, "createdAt" to Store.iso(), "isRead" to false, "isEdited" to false)
        store.chat += msg
        mapOf("success" to true, "message" to "Message sent", "data" to msg)
    }

    get("api/chat/history/{}") { c ->
        val id = c.params[0]
        val u = store.findUser(id)
        mapOf("success" to true, "data" to store.chat.filter { it["chatUser"] == id || (u != null && store.findUser(it["chatUser"] as String) == u) })
    }

    delete("api/chat/delete/batch") { c ->
        val ids = c.json.get("messageIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet() ?: emptySet()
        val before = store.chat.size
        store.chat.removeIf { it["_id"] in ids }
        mapOf("success" to true, "deleted" to before - store.chat.size)
    }

    // ---- the admin's hand (not called by the app) ----
    post("__admin/deposit") { c ->
        val d = store.manualDeposits.firstOrNull { it["_id"] == c.str("id") || it["transactionId"] == c.str("transactionId") } ?: throw HttpError(404, "Deposit not found")
        if (d["status"] != "pending") throw HttpError(409, "Deposit already ${d["status"]}")
        val approve = c.str("approve") != "false"
        d["status"] = if (approve) "success" else "rejected"
        if (approve) store.users.first { it.id == d["userId"] }.wallet += (d["amount"] as String).toDouble()
        mapOf("success" to true, "message" to "Deposit ${d["status"]}")
    }
    post("__admin/withdraw") { c ->
        val w = store.withdrawals.firstOrNull { it["_id"] == c.str("id") } ?: throw HttpError(404, "Withdrawal not found")
        if (w["status"] != "pending") throw HttpError(409, "Withdrawal already ${w["status"]}")
        val approve = c.str("approve") != "false"
        w["status"] = if (approve) "approved" else "rejected"
        if (!approve) store.users.first { it.id == w["userId"] }.wallet += (w["amount"] as String).toDouble()
        mapOf("success" to true, "message" to "Withdrawal ${w["status"]}")
    }
    post("__admin/credit") { c ->
        val u = store.findUser(c.str("user", "phone")) ?: throw HttpError(404, "User not found")
        store.adminCredit(u, c.str("amount")?.toDoubleOrNull() ?: throw HttpError(400, "Amount is required"))
    }
}
