// Stand-in for the backend's database: the in-memory state of the stand-in server, its seed and its result settlement.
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
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.abs

typealias Rec = MutableMap<String, Any?>

class User(val id: String, var phone: String, var password: String?, var name: String?, var email: String, var wallet: Double) {
    var mpin: String? = null
    var active = true
    var betting = true
    var fcmToken = ""
    var bank: Map<String, String>? = null
    var upi: Map<String, String>? = null
}

/** A market of one kind ("main", "starline", "jackpot", "gali"); cut-offs are times of day in IST, as the app reads them. */
class Market(val kind: String, val id: String, val name: String, val open: LocalTime, val close: LocalTime?) {
    fun openNow() = Store.nowIst().isBefore(close ?: open)
}

class Store(seed: JsonObject) {
    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, String>()
    val otps = mutableMapOf<String, String>()
    val markets = mutableListOf<Market>()
    val settings: JsonObject = seed.obj("settings")
    val rates: JsonObject = seed.obj("rates")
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

    private fun kinds() = listOf("main", "starline", "jackpot", "gali").associateWith { mutableListOf<Rec>() }

    init {
        for (u in seed.arr("users")) {
            val user = addUser(u.s("phone")!!, u.s("name"), u.s("email"), u.s("password"))
            user.mpin = u.s("mpin")
            u.s("walletBalance")?.toDoubleOrNull()?.let { adminCredit(user, it) }
        }
        for (kind in listOf("main", "jackpot", "gali")) for (m in seed.arr(kind)) {
            markets += Market(kind, newId(), m.s("name")!!, timeOf(m.s("open")!!), m.s("close")?.let(::timeOf))
        }
        seed.obj("starline").let { s ->
            var slot = timeOf(s.s("first") ?: "10:00 AM")
            val last = timeOf(s.s("last") ?: "09:00 PM")
            val step = s.s("everyMinutes")?.toLong() ?: 60
            val before = s.s("closeBeforeMinutes")?.toLong() ?: 5
            while (!slot.isAfter(last)) {
                markets += Market("starline", newId(), hm(slot), slot.minusMinutes(before), null)
                if (slot.plusMinutes(step) < slot) break
                slot = slot.plusMinutes(step)
            }
        }
        val r = seed.obj("results")
        for (x in r.arr("main")) {
            val m = market("main", x.s("market")) ?: continue
            val day = LocalDate.now().minusDays(x.s("daysAgo")?.toLong() ?: 0)
            val today = day == LocalDate.now()
            x.s("open")?.takeIf { !today || !nowIst().isBefore(m.open) }?.let { mainResult(m, day, "open", it) }
            x.s("close")?.takeIf { !today || !nowIst().isBefore(m.close ?: m.open) }?.let { mainResult(m, day, "close", it) }
        }
        for ((kind, key) in listOf("starline" to "panna", "jackpot" to "jodi", "gali" to "jodi")) for (x in r.arr(kind)) {
            val m = market(kind, x.s("market")) ?: continue
            val day = LocalDate.now().minusDays(x.s("daysAgo")?.toLong() ?: 0)
            if (day == LocalDate.now() && nowIst().isBefore(m.open)) continue
            addResult(kind, m, day, x.s(key)!!)
        }
    }

    // ---- users and sessions ----
    fun newId(): String = "66f0c0de%016x".format(++seq)

    fun addUser(phone: String, name: String?, email: String?, password: String?): User {
        val key = phoneKey(phone)
        return User(newId(), key, password, name?.takeIf { it.isNotBlank() }, email?.takeIf { it.isNotBlank() } ?: "$key@gmail.com", 0.0)
            .also { users += it }
    }

    fun newToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }
    fun userByToken(t: String): User? = tokens[t]?.let { id -> users.firstOrNull { it.id == id } }
    fun byPhone(phone: String?): User? = phone?.let(::phoneKey)?.let { p -> users.firstOrNull { it.phone == p } }
    fun findUser(key: String?): User? {
        val k = key?.trim()?.takeIf { it.isNotEmpty() && it != "null" } ?: return null
        return users.firstOrNull { it.id == k || it.email.equals(k, true) || it.name == k } ?: byPhone(k)?.takeIf { k.any(Char::isDigit) }
            ?: userByToken(k)
    }

    fun adminCredit(u: User, amount: Double): Rec {
        u.wallet += amount
        return rec("userId" to u.id, "amount" to money(abs(amount)), "status" to "success", "date" to stamp(),
            "displayType" to if (amount < 0) "Debited by Admin" else "Credited by Admin", "isDebit" to (amount < 0)).also { adminTx += it }
    }

    // ---- markets, results and settlement ----
    fun market(kind: String, name: String?): Market? = markets.firstOrNull { it.kind == kind && it.name.equals(name?.trim(), true) }

    fun mainResult(m: Market, day: LocalDate, session: String, panna: String) {
        results.getValue("main").removeIf { it["gameName"] == m.name && it["date"] == day.toString() && it["gameType"] == session }
        results.getValue("main") += rec("date" to day.toString(), "marketName" to "Main Market", "gameName" to m.name, "gameType" to session,
            "panna" to panna, "digit" to digitOf(panna), "createdAt" to iso())
    }

    fun addResult(kind: String, m: Market, day: LocalDate, v: String) {
        results.getValue(kind) += when (kind) {
            "starline" -> rec("market" to m.name, "date" to dmy(day), "digit" to digitOf(v), "panna" to v)
            "jackpot" -> rec("marketName" to m.name, "date" to day.toString(), "open_time" to hm(m.open), "declaredDigit" to v)
            else -> rec("gameName" to m.name, "resultDate" to day.atStartOfDay(ZoneId.systemDefault()).toInstant().let(::iso),
                "date" to day.toString(), "jodiDigit" to v, "leftDigit" to v.take(1), "rightDigit" to v.takeLast(1))
        }
    }

    /** Whether today's result of [m] (for main markets: of [session]) is out, which ends betting on it. */
    fun declaredToday(m: Market, session: String? = null): Boolean = results.getValue(m.kind).any {
        m.name == (it["gameName"] ?: it["market"] ?: it["marketName"]) && (session == null || it["gameType"] == session) &&
            (it["date"] == LocalDate.now().toString() || it["date"] == dmy(LocalDate.now()))
    }

    /** Whether bets are taken on [m] now (for main markets' "open" session: before its open time); a declared result ends them. */
    fun isOpen(m: Market, session: String? = null): Boolean =
        if (session == "open") nowIst().isBefore(m.open) && !declaredToday(m, "open")
        else m.openNow() && !declaredToday(m, if (m.kind == "main") "close" else null)

    fun declare(kind: String, name: String, result: String, session: String): Map<String, Any?> {
        val m = market(kind, name) ?: throw HttpError(404, "Market not found: $name")
        if (declaredToday(m, if (kind == "main") session.lowercase() else null)) throw HttpError(409, "Result of ${m.name} already declared today")
        val v = result.trim()
        val pana = kind == "main" || kind == "starline"
        if (!v.all(Char::isDigit) || v.length != (if (pana) 3 else 2)) throw HttpError(400, "Result must be ${if (pana) "a 3-digit panna" else "a 2-digit jodi"}")
        val today = LocalDate.now()
        val ses = session.lowercase()
        if (kind == "main") mainResult(m, today, ses, v) else addResult(kind, m, today, v)
        val d = digitOf(v)
        val open = if (kind == "main") results.getValue("main").firstOrNull { it["gameName"] == m.name && it["date"] == today.toString() && it["gameType"] == "open" } else null
        val winners = mutableListOf<Rec>()
        for (b in bids.getValue(kind)) {
            if (b["day"] != today.toString() || b["settled"] == true || !m.name.equals(b["gameName"] as? String ?: b["gamename"] as? String, true)) continue
            val type = (b["gameType"] ?: b["gametype"]).toString()
            val digit = b["digit"].toString()
            val points = (b["points"] as Number).toInt()
            var rateKey: String
            val won: Boolean
            when (kind) {
                "main" -> {
                    val k = mainKind(type)
                    val late = k == "jodi" || k == "sangam"
                    if (late && ses != "close" || !late && (b["open"] == true) != (ses == "open")) continue
                    val od = open?.get("digit")?.toString()
                    val op = open?.get("panna")?.toString()
                    val parts = digit.split(Regex("\\D+")).filter { it.isNotEmpty() }
                    rateKey = when (k) { "jodi" -> "jodiDigit"; "pana" -> panaKey(v); "sangam" -> if ("full" in type.lowercase()) "fullSangam" else "halfSangam"; else -> "singleDigit" }
                    won = when (k) {
                        "jodi" -> od != null && digit == od + d
                        "sangam" -> op != null && (if (rateKey == "fullSangam") parts.toSet() == setOf(op, v) else parts.toSet() == setOf(op, d) || parts.toSet() == setOf(od, v))
                        "pana" -> digit == v
                        "oddEven" -> digit == d || (digit.contains("odd", true) && d.toInt() % 2 == 1) || (digit.contains("even", true) && d.toInt() % 2 == 0)
                        else -> digit == d
                    }
                }
                "starline" -> { rateKey = type; won = if (type.contains("digit", true)) digit == d else digit == v }
                "jackpot" -> { rateKey = "jodiDigit"; won = digit.padStart(2, '0') == v }
                else -> {
                    rateKey = if (type.startsWith("jodi")) "jodiDigit" else "singleDigit"
                    won = when { type.startsWith("left") -> digit == v.take(1); type.startsWith("right") -> digit == v.takeLast(1); else -> digit == v }
                }
            }
            b["settled"] = true
            b["result"] = if (won) "Win" else "Loss"
            if (!won) continue
            val amount = points * rate(kind, rateKey)
            val u = users.firstOrNull { it.id == b["userId"] } ?: continue
            u.wallet += amount
            b["winningAmount"] = amount
            winners += when (kind) {
                "main" -> rec("userId" to u.id, "userName" to (u.name ?: u.phone), "gameType" to type, "points" to points, "winningPoints" to amount, "digit" to d, "panna" to v)
                "starline" -> rec("userId" to u.id, "resultId" to null, "gameName" to m.name, "marketName" to "Starline", "winningNumber" to d, "winningPanna" to v,
                    "gameType" to type, "bidAmount" to points, "winAmount" to amount, "date" to dmy(today), "winDate" to dmy(today), "winTime" to hm(nowIst()))
                else -> rec("userId" to u.id, "resultId" to null, "gameName" to m.name, "marketName" to m.name, "gameDate" to today.toString(), "resultOpenTime" to hm(m.open),
                    "winningNumber" to v, "userBidNumber" to digit, "bidAmount" to points, "gameType" to type, "winAmount" to amount, "winDate" to dmy(today), "winTime" to hm(nowIst()))
            }
        }
        val resultId = results.getValue(kind).last()["_id"]
        if (kind == "main") wins.getValue("main") += rec("gameName" to m.name, "gamename" to m.name, "marketName" to "Main Market", "market" to "Main Market",
            "digit" to d, "panna" to v, "date" to today.toString(), "gameType" to ses, "createdAt" to iso(), "winners" to winners)
        else if (kind != "gali") winners.forEach { it["resultId"] = resultId; wins.getValue(kind) += it }
        val shown = when (kind) { "main" -> "$v-$d"; "starline" -> "$v-$d"; else -> v }
        notifications += rec("title" to "Result declared: ${m.name}", "gameName" to m.name,
            "gameType" to if (kind == "main") ses.replaceFirstChar { it.uppercase() } else kind.replaceFirstChar { it.uppercase() }, "result" to shown, "declaredAt" to iso())
        return mapOf("success" to true, "message" to "Result declared", "winners" to winners.size)
    }

    fun rate(kind: String, key: String): Double {
        val t = rates.obj(kind)
        val r = t.s(key)?.toDoubleOrNull() ?: 10.0
        return (t.s(key + "Value")?.toDoubleOrNull() ?: r) / r
    }

    fun setting(key: String): String? = settings.obj("general").s(key)

    // ---- images served under /static ----
    fun image(name: String): ByteArray? = images.getOrPut(name) {
        val colours = settings.arr("slider").mapNotNull { it.s("colour") } + listOf("#0B6E4F")
        val colour = when {
            name.startsWith("slider") -> colours.getOrNull(name.filter(Char::isDigit).toIntOrNull()?.minus(1) ?: 0) ?: return null
            name.startsWith("qr") -> "#000000"
            else -> return null
        }
        val img = BufferedImage(640, 280, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.decode(colour); g.fillRect(0, 0, 640, 280)
        if (name.startsWith("qr")) { g.color = Color.WHITE; for (i in 0 until 64) if ((i * 7 + i / 8) % 3 == 0) g.fillRect(i % 8 * 35, i / 8 * 35, 35, 35) }
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    // ---- optional persistence (-Dstandin.state=<file>): users, sessions and records outlive the run ----
    private class Saved(val seq: Int, val users: List<User>, val tokens: Map<String, String>, val otps: Map<String, String>, val lists: Map<String, List<Rec>>)

    private fun lists(): Map<String, MutableList<Rec>> = bids.mapKeys { "bids.${it.key}" } + results.mapKeys { "results.${it.key}" } +
        wins.mapKeys { "wins.${it.key}" } + mapOf("manualDeposits" to manualDeposits, "autoDeposits" to autoDeposits,
        "withdrawals" to withdrawals, "adminTx" to adminTx, "notifications" to notifications, "chat" to chat)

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

    fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf<String, Any?>("_id" to newId()).apply { putAll(pairs) }

    companion object {
        val IST: ZoneId = ZoneId.of("Asia/Kolkata")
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
        fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else "%.2f".format(Locale.ENGLISH, v)
        fun panaKey(p: String) = when (p.toSet().size) { 3 -> "singlePana"; 2 -> "doublePana"; else -> "triplePana" }

        /** Which result a main-market game type is settled on. */
        fun mainKind(type: String) = type.lowercase().let {
            when {
                "sangam" in it -> "sangam"
                "jodi" in it || "bracket" in it -> "jodi"
                "oddeven" in it -> "oddEven"
                "pan" in it || "motor" in it || "sp" in it || "dp" in it -> "pana"
                "digit" in it -> "digit"
                else -> "pana"
            }
        }

        /** A seed time: "hh:mm a", or "+N"/"-N" minutes from now (IST, down to 5 minutes, kept within today). */
        fun timeOf(spec: String): LocalTime {
            val s = spec.trim()
            if (!s.startsWith("+") && !s.startsWith("-")) return LocalTime.parse(s.uppercase(), HM)
            val now = nowIst().truncatedTo(ChronoUnit.MINUTES)
            val n = s.toLong()
            val t = now.plusMinutes(n).let { it.minusMinutes(it.minute % 5L) }
            return when { n > 0 && !t.isAfter(now) -> LocalTime.of(23, 59); n < 0 && !t.isBefore(now) -> LocalTime.MIDNIGHT; else -> t }
        }
    }
}

internal fun JsonObject.obj(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
internal fun JsonObject.arr(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf(JsonElement::isJsonPrimitive)?.asString
