// Stand-in for the backend's database: the stand-in server's in-memory state, its seed and the settling of declared results.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

typealias Rec = MutableMap<String, Any?>

class User(val id: String, var phone: String, var password: String?, var name: String?, var email: String) {
    var wallet = 0.0
    var mpin: String? = null
    var active = true
    var betting = true
    var fcmToken = ""
    var bank: Map<String, String>? = null
    var upi: Map<String, String>? = null
}

/** A market of a kind ("main", "starline", "jackpot", "gali"); its cut-offs are times of day in IST, as the app reads them. */
class Market(val kind: String, val id: String, val name: String, val open: LocalTime, val close: LocalTime?)

class Store(private val seed: JsonObject) {
    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, String>()
    val otps = mutableMapOf<String, String>()
    val markets = mutableListOf<Market>()
    val settings = seed.obj("settings")
    val rates = seed.obj("rates")
    private fun kinds() = listOf("main", "starline", "jackpot", "gali").associateWith { mutableListOf<Rec>() }
    val bids = kinds()
    val results = kinds()
    val wins = kinds()
    val manualDeposits = mutableListOf<Rec>()
    val autoDeposits = mutableListOf<Rec>()
    val withdrawals = mutableListOf<Rec>()
    val adminTx = mutableListOf<Rec>()
    val notifications = mutableListOf<Rec>()
    val chat = mutableListOf<Rec>()
    val uploads = mutableMapOf<String, ByteArray>()
    private val images = mutableMapOf<String, ByteArray>()
    private var seq = 0
    private var day: LocalDate? = null
    private val seeded = mutableListOf<Rec>()

    init {
        for (u in seed.arr("users")) addUser(u.s("phone")!!, u.s("name"), u.s("email"), u.s("password")).let { user ->
            user.mpin = u.s("mpin")
            u.s("walletBalance")?.toDouble()?.let { adminCredit(user, it) }
        }
        turnDay()
    }

    /** On the first call of each day: the markets' times ("+N"/"-N" from now) and the seed's results as of today, as if started today. */
    fun turnDay() {
        if (day == LocalDate.now()) return
        day = LocalDate.now()
        markets.clear()
        results.values.forEach { l -> l.removeAll { r -> seeded.any { it === r } } }
        seeded.clear()
        for (kind in listOf("main", "jackpot", "gali")) for (m in seed.arr(kind))
            markets += Market(kind, newId(), m.s("name")!!, timeOf(m.s("open")!!), m.s("close")?.let(::timeOf))
        val before = settings.s("starlineCloseBeforeMinutes")?.toLong() ?: 5
        // A slot is named by its time and closes [before] minutes ahead of it, not before midnight; "+N"/"-N" is the slot whose
        // cut-off is that many minutes from now (the same slot as a fixed one is kept once).
        for (slot in seed.getAsJsonArray("starline") ?: emptyList()) timeOf(slot.asString).let { at ->
            val relative = slot.asString.trim()[0] in "+-"
            val t = if (relative) at.plusMinutes(before).takeIf { it.isAfter(at) } ?: LocalTime.of(23, 59) else at
            val cut = if (relative) at else t.minusMinutes(before).takeIf { !it.isAfter(t) } ?: LocalTime.MIDNIGHT
            if (market("starline", hm(t)) == null) markets += Market("starline", newId(), hm(t), cut, null)
        }
        for ((kind, list) in seed.obj("results").entrySet()) for (x in list.asJsonArray.map { it.asJsonObject }) {
            val m = market(kind, x.s("market")) ?: continue
            val day = LocalDate.now().minusDays(x.s("daysAgo")?.toLong() ?: 0)
            val session = x.s("session") ?: "open"
            if (day == LocalDate.now() && nowIst().isBefore(if (session == "close") m.close ?: m.open else m.open)) continue
            seeded += addResult(m, day, x.s("result")!!, session)
            if (day == LocalDate.now()) notify(m, session, x.s("result")!!)
        }
    }

    fun newId(): String = "66f0c0de%016x".format(++seq)
    fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf<String, Any?>("_id" to newId()).apply { putAll(pairs) }
    fun setting(key: String): String? = settings.obj("general").s(key)

    // ---- users and sessions ----
    fun addUser(phone: String, name: String?, email: String?, password: String?): User = phoneKey(phone).let { p ->
        User(newId(), p, password, name?.takeIf { it.isNotBlank() }, email?.takeIf { it.isNotBlank() } ?: "$p@gmail.com").also { users += it }
    }

    fun newToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }
    fun userByToken(t: String): User? = tokens[t]?.let { id -> users.firstOrNull { it.id == id } }
    fun byPhone(phone: String?): User? = phone?.let(::phoneKey)?.let { p -> users.firstOrNull { it.phone == p } }

    /** The user a path id names: any of _id, email, name, phone or token. */
    fun findUser(key: String?): User? {
        val k = key?.trim()?.takeIf { it.isNotEmpty() && it != "null" } ?: return null
        return users.firstOrNull { it.id == k || it.email.equals(k, true) || it.name == k } ?: byPhone(k)?.takeIf { k.length >= 10 } ?: userByToken(k)
    }

    fun adminCredit(u: User, amount: Double): Rec {
        u.wallet += amount
        return ledger(u, amount, if (amount < 0) "Debited by Admin" else "Credited by Admin")
    }

    /** A wallet movement listed with the admin's under deposit/transactions (the passbook's ledger): credits, debits, bids and wins;
     *  debits read "completed", the status the app's withdraw mapping shows as done. */
    fun ledger(u: User, amount: Double, type: String): Rec = rec("userId" to u.id, "amount" to money(Math.abs(amount)),
        "status" to if (amount < 0) "completed" else "success", "date" to stamp(), "displayType" to type, "isDebit" to (amount < 0)).also { adminTx += it }

    // ---- markets, results and settlement ----
    fun market(kind: String, name: String?): Market? = markets.firstOrNull { it.kind == kind && it.name.equals(name?.trim(), true) }

    /** Whether today's (or [day]'s) result of [m] (for a main market: of [session]) is out. */
    fun declaredToday(m: Market, session: String? = null, day: LocalDate = LocalDate.now()): Boolean = results.getValue(m.kind).any {
        m.name == (it["gameName"] ?: it["market"] ?: it["marketName"]) && (session == null || it["gameType"] == session) &&
            (it["date"] == day.toString() || it["date"] == dmy(day))
    }

    /** Whether bets are taken on [m] now: before its cut-off (the "open" session of a main market: its open time) and before its result. */
    fun isOpen(m: Market, session: String? = null): Boolean =
        if (session == "open") nowIst().isBefore(m.open) && !declaredToday(m, "open")
        else nowIst().isBefore(m.close ?: m.open) && !declaredToday(m, if (m.kind == "main") "close" else null)

    private fun addResult(m: Market, day: LocalDate, v: String, session: String): Rec = when (m.kind) {
        "main" -> rec("date" to day.toString(), "marketName" to "Main Market", "gameName" to m.name, "gameType" to session, "panna" to v, "digit" to digitOf(v))
        "starline" -> rec("market" to m.name, "date" to dmy(day), "digit" to digitOf(v), "panna" to v)
        "jackpot" -> rec("marketName" to m.name, "date" to day.toString(), "open_time" to hm(m.open), "declaredDigit" to v)
        else -> rec("gameName" to m.name, "resultDate" to iso(day.atStartOfDay(ZoneId.systemDefault()).toInstant()), "date" to day.toString(),
            "jodiDigit" to v, "leftDigit" to v.take(1), "rightDigit" to v.takeLast(1))
    }.also { results.getValue(m.kind) += it }

    /** Declares today's (or [day]'s) result of a market and settles the day's bids on it, crediting the winners. */
    fun declare(kind: String, name: String, result: String, session: String, day: LocalDate = LocalDate.now()): Map<String, Any?> {
        val m = market(kind, name) ?: throw HttpError(404, "Market not found: $name")
        val ses = session.lowercase()
        if (declaredToday(m, ses.takeIf { kind == "main" }, day)) throw HttpError(409, "Result of ${m.name} already declared that day")
        val v = result.trim()
        val pana = kind == "main" || kind == "starline"
        if (!v.all(Char::isDigit) || v.length != (if (pana) 3 else 2)) throw HttpError(400, "Result must be a " + if (pana) "3-digit panna" else "2-digit jodi")
        val today = day
        val d = digitOf(v)
        val res = addResult(m, today, v, ses)
        val od = results.getValue(kind).firstOrNull { it["gameName"] == m.name && it["date"] == today.toString() && it["gameType"] == "open" }?.get("digit")
        val winners = mutableListOf<Rec>()
        for (b in bids.getValue(kind)) {
            if (b["day"] != today.toString() || b["settled"] == true || m.name != (b["gameName"] ?: b["gamename"])) continue
            val type = (b["gameType"] ?: b["gametype"]).toString()
            val digit = b["digit"].toString()
            val (rateKey, won) = when (kind) {
                "main" -> {
                    val k = mainKind(type)
                    if (if (k == "jodi") ses != "close" else (b["open"] == true) != (ses == "open")) continue
                    when (k) {
                        "jodi" -> "jodiDigit" to (digit == "$od$d")
                        "pana" -> panaKey(v) to (digit == v)
                        "oddEven" -> "singleDigit" to (digit == d || digit.contains(if (d.toInt() % 2 == 1) "odd" else "even", true))
                        else -> "singleDigit" to (digit == d)
                    }
                }
                "starline" -> type to (digit == if (type.contains("digit", true)) d else v)
                "jackpot" -> "jodiDigit" to (digit.padStart(2, '0') == v)
                else -> (if (type.startsWith("jodi")) "jodiDigit" else "singleDigit") to
                    (digit == if (type.startsWith("left")) v.take(1) else if (type.startsWith("right")) v.takeLast(1) else v)
            }
            b["settled"] = true
            b["result"] = if (won) "Win" else "Loss"
            val u = users.firstOrNull { it.id == b["userId"] }
            if (!won || u == null) continue
            val points = (b["points"] as Number).toInt()
            val amount = points * rate(kind, rateKey)
            u.wallet += amount
            ledger(u, amount, "Winning Amount")
            b["winningAmount"] = amount
            winners += if (kind == "main") rec("userId" to u.id, "userName" to (u.name ?: u.phone), "gameType" to type, "points" to points,
                "winningPoints" to amount, "digit" to d, "panna" to v)
            else rec("userId" to u.id, "resultId" to res["_id"], "gameName" to m.name, "marketName" to if (kind == "starline") "Starline" else m.name,
                "gameDate" to today.toString(), "resultOpenTime" to hm(m.open), "winningNumber" to if (kind == "starline") d else v, "winningPanna" to v,
                "userBidNumber" to digit, "bidAmount" to points, "gameType" to type, "winAmount" to amount, "date" to dmy(today), "winDate" to dmy(today),
                "winTime" to hm(nowIst()))
        }
        if (kind == "main") wins.getValue(kind) += rec("gameName" to m.name, "gamename" to m.name, "marketName" to "Main Market", "market" to "Main Market",
            "digit" to d, "panna" to v, "date" to today.toString(), "gameType" to ses, "createdAt" to iso(), "winners" to winners)
        else wins.getValue(kind) += winners
        notify(m, ses, v)
        return mapOf("success" to true, "message" to "Result declared", "winners" to winners.size)
    }

    private fun notify(m: Market, session: String, v: String) {
        notifications += rec("title" to "Result declared: ${m.name}", "gameName" to m.name, "gameType" to (if (m.kind == "main") session else m.kind)
            .replaceFirstChar(Char::uppercase), "result" to if (v.length == 3) "$v-${digitOf(v)}" else v, "declaredAt" to iso())
    }

    /** The payout per point: the seed's "<key>Value" over "<key>" (e.g. 95 for 10 -> 9.5). */
    fun rate(kind: String, key: String): Double = rates.obj(kind).let { t ->
        val r = t.s(key)?.toDoubleOrNull() ?: 10.0
        (t.s(key + "Value")?.toDoubleOrNull() ?: r) / r
    }

    /** Plain pictures served under /static: slider<n>.png in the seed's colours and qr.png. */
    fun image(name: String): ByteArray? = images.getOrPut(name) {
        val qr = name == "qr.png"
        val colour = if (qr) "#000000" else settings.arr("slider").getOrNull(name.removePrefix("slider").removeSuffix(".png").toIntOrNull()?.minus(1) ?: -1)?.s("colour") ?: return null
        val img = BufferedImage(if (qr) 280 else 640, 280, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = Color.decode(colour); fillRect(0, 0, 640, 280); color = Color.WHITE
            if (qr) for (i in 0 until 64) if ((i * 7 + i / 8) % 3 == 0) fillRect(i % 8 * 35, i / 8 * 35, 35, 35)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    // ---- optional persistence (-Dstandin.state=<file>): users, sessions and records outlive the run ----
    private class Saved(val seq: Int, val users: List<User>, val tokens: Map<String, String>, val otps: Map<String, String>, val lists: Map<String, List<Rec>>)

    private fun lists(): Map<String, MutableList<Rec>> = bids.mapKeys { "bids." + it.key } + results.mapKeys { "results." + it.key } +
        wins.mapKeys { "wins." + it.key } + mapOf("manualDeposits" to manualDeposits, "autoDeposits" to autoDeposits, "withdrawals" to withdrawals,
        "adminTx" to adminTx, "notifications" to notifications, "chat" to chat)

    fun save(f: File) = f.writeText(StandInServer.gson.toJson(Saved(seq, users, tokens, otps, lists())))

    fun load(f: File) {
        if (!f.isFile) return
        val s = StandInServer.gson.fromJson(f.readText(), Saved::class.java)
        seq = s.seq
        users.clear(); users += s.users
        tokens.clear(); tokens += s.tokens
        otps.clear(); otps += s.otps
        lists().forEach { (k, l) -> s.lists[k]?.let { l.clear(); l += it } }
    }

    companion object {
        private val IST = ZoneId.of("Asia/Kolkata")
        private val HM = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH)
        private val DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        fun nowIst(): LocalTime = LocalTime.now(IST)
        fun hm(t: LocalTime): String = HM.format(t)
        fun iso(at: Instant = Instant.now()): String = ISO.format(at)
        fun stamp(): String = STAMP.format(LocalDateTime.now())
        fun dmy(d: LocalDate): String = DMY.format(d)
        fun phoneKey(p: String): String = p.filter(Char::isDigit).takeLast(10)
        fun digitOf(p: String): String = (p.sumOf { it.digitToInt() } % 10).toString()
        fun money(v: Double): String = if (v % 1.0 == 0.0) v.toLong().toString() else "%.2f".format(Locale.ENGLISH, v)
        fun panaKey(p: String) = when (p.toSet().size) { 3 -> "singlePana"; 2 -> "doublePana"; else -> "triplePana" }

        /** Which result a main-market game type is settled on: "jodi" (both digits), "pana", "oddEven" or "digit". */
        fun mainKind(type: String) = type.lowercase().let {
            when {
                "jodi" in it || "bracket" in it -> "jodi"
                "oddeven" in it -> "oddEven"
                "digit" in it && "panel" !in it -> "digit"
                else -> "pana"
            }
        }

        /** A seed time: "hh:mm a", or "+N"/"-N" minutes from now (IST, down to 5 minutes, kept within today). */
        fun timeOf(spec: String): LocalTime {
            val n = spec.trim().takeIf { it[0] == '+' || it[0] == '-' }?.toLong() ?: return LocalTime.parse(spec.trim().uppercase(), HM)
            val now = nowIst().withSecond(0).withNano(0)
            val t = now.plusMinutes(n).let { it.minusMinutes(it.minute % 5L) }
            return if (n > 0 && !t.isAfter(now)) LocalTime.of(23, 59) else if (n < 0 && !t.isBefore(now)) LocalTime.MIDNIGHT else t
        }
    }
}

internal fun JsonObject.obj(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
internal fun JsonObject.arr(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf(JsonElement::isJsonPrimitive)?.asString
