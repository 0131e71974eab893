// Stand-in for the backend's game endpoints: main market, starline, jackpot and Gali Disawar bids, rates, results and wins.
package server

import com.google.gson.JsonObject
import java.time.LocalDate

private val store get() = StandInServer.store

private fun points(o: JsonObject): Int = o.s("points")?.toDoubleOrNull()?.toInt() ?: 0

/** Checks the entries, takes their sum from the wallet and stores each one as a bid of [kind]. */
private fun placeBids(kind: String, user: User, entries: List<JsonObject>, record: (JsonObject) -> Rec) {
    if (!user.active) throw HttpError(403, "Your account is inactive. Contact admin.")
    if (!user.betting) throw HttpError(403, "Betting is disabled. Contact Admin.")
    if (entries.isEmpty()) throw HttpError(400, "Please add at least one bid")
    val min = store.setting("min_batting_rate")?.toIntOrNull() ?: 1
    val max = store.setting("max_batting_rate")?.toIntOrNull() ?: Int.MAX_VALUE
    entries.forEach {
        if (it.s("digit").isNullOrBlank()) throw HttpError(400, "Every bid needs a digit")
        if (points(it) < min) throw HttpError(400, "Minimum bid amount is $min")
        if (points(it) > max) throw HttpError(400, "Maximum bid amount is $max")
    }
    val total = entries.sumOf(::points)
    if (total > user.wallet) throw HttpError(400, "Insufficient balance")
    user.wallet -= total
    val now = Store.iso()
    entries.forEach {
        store.bids.getValue(kind) += record(it).apply {
            putAll(mapOf("userId" to user.id, "userName" to (user.name ?: user.phone), "email" to user.email, "digit" to it.s("digit"), "points" to points(it),
                "reverted" to false, "time" to Store.hm(Store.nowIst()), "createdAt" to now, "updatedAt" to now, "day" to LocalDate.now().toString()))
        }
    }
}

private fun mine(kind: String, u: User) = store.bids.getValue(kind).filter { it["userId"] == u.id }.asReversed()

internal fun Router.games() {
    // ---- main market ----
    get("api/rates/getBetRates") { c -> c.user(); store.rates.obj("main") }

    post("api/bid/addBid") { c ->
        val user = c.user()
        val m = store.market("main", c.str("gameName", "gamename", "game_name")) ?: throw HttpError(404, "Market not found")
        val type = c.str("gameType", "gametype") ?: throw HttpError(400, "Game type is required")
        val entries = c.list("bids")
        if (!store.isOpen(m)) throw HttpError(400, "${m.name} is closed for today")
        val openSession = { e: JsonObject -> e.s("open") == "true" || e.s("opensession") == "true" || e.s("type").equals("Open", true) }
        if (entries.any(openSession) && !store.isOpen(m, "open")) throw HttpError(400, "Open session of ${m.name} is closed")
        placeBids("main", user, entries) { e ->
            store.rec("gameName" to m.name, "market" to "Main Market", "gameType" to type, "type" to e.s("type"),
                "open" to openSession(e), "close" to !openSession(e))
        }
        mapOf("success" to true, "message" to "Bid placed successfully")
    }

    get("api/bid/bids/{}") { c ->
        val u = c.user()
        mapOf("status" to true, "success" to true, "message" to "Bids fetched", "mainMarketBids" to mine("main", u),
            "starLineBids" to mine("starline", u), "jackpotBids" to mine("jackpot", u))
    }

    get("api/mainmarketdeclareResult/winning-history/{}") { c -> mainWins(c.user()) }
    get("api/winning/getTotalWinningamount/{}") { c -> mainWins(c.user()) }

    // ---- starline ----
    get("api/starline/getGameList") { c ->
        c.user()
        mapOf("success" to true, "data" to store.markets.filter { it.kind == "starline" }.map {
            mapOf("_id" to it.id, "game_name" to it.name, "close_time" to Store.hm(it.open), "is_active" to true, "is_open" to store.isOpen(it))
        })
    }

    get("api/starline/rates") { c -> c.user(); store.rates.obj("starline") }

    get("api/starline/game-result-history") { c -> c.user(); mapOf("success" to true, "data" to store.results.getValue("starline").asReversed()) }

    post("api/starlinebid/addBid") { c ->
        val user = c.user()
        val m = store.market("starline", c.str("gamename", "game", "sessionTime", "gameName")) ?: throw HttpError(404, "Starline game not found")
        val type = c.str("gametype", "betType", "sessionPata", "gameType") ?: throw HttpError(400, "Game type is required")
        if (!store.isOpen(m)) throw HttpError(400, "Starline ${m.name} is closed")
        placeBids("starline", user, c.list("bids", "digits")) {
            store.rec("market" to "Starline", "gamename" to m.name, "gametype" to type, "bidId" to store.newId(), "open_time" to m.name)
        }
        mapOf("success" to true, "message" to "Bid placed successfully")
    }

    get("api/starlinebid/getallbids/{}") { c -> mapOf("success" to true, "message" to "Bids fetched", "bids" to mine("starline", c.user())) }

    get("api/starlinebid/user-history/{}") { c ->
        val w = store.wins.getValue("starline").filter { it["userId"] == c.user().id }.asReversed()
        mapOf("success" to true, "message" to "Winning history", "totalWins" to w.size, "data" to w)
    }

    // ---- jackpot ----
    get("/api/jackpotMarket/getAllMarket") { c ->
        c.user()
        mapOf("success" to true, "data" to store.markets.filter { it.kind == "jackpot" }.map {
            mapOf("_id" to it.id, "game_name" to it.name, "originalName" to it.name, "open_time" to Store.hm(it.open), "is_open" to store.isOpen(it), "is_active" to true)
        })
    }

    get("/api/jackpotRate/getBetRates") { c -> c.user(); store.rates.obj("jackpot") }

    get("/api/jackpotDeclareResult/getResult") { c -> c.user(); mapOf("success" to true, "results" to store.results.getValue("jackpot").asReversed()) }

    post("api/jackpotBid/addBid") { c ->
        val user = c.user()
        val entries = c.list("bids")
        val byMarket = entries.map { e -> (store.market("jackpot", e.s("gamename") ?: e.s("gameName")) ?: throw HttpError(404, "Jackpot market not found")) }
        byMarket.firstOrNull { !store.isOpen(it) }?.let { throw HttpError(400, "${it.name} is closed") }
        var i = 0
        placeBids("jackpot", user, entries) { e ->
            val m = byMarket[i++]
            store.rec("market" to "Jackpot", "gamename" to m.name, "gametype" to (e.s("gametype") ?: "jodi_digit"), "bidId" to store.newId(), "open_time" to Store.hm(m.open))
        }
        mapOf("success" to true, "message" to "Bid placed successfully")
    }

    get("api/jackpotBid/getBidById/{}") { c ->
        mapOf("status" to true, "success" to true, "message" to "Bids fetched", "jackpotBids" to mine("jackpot", c.user()))
    }

    get("api/jackpotDeclareResult/user-history/{}") { c ->
        val w = store.wins.getValue("jackpot").filter { it["userId"] == c.user().id }.asReversed()
        mapOf("status" to true, "message" to "Winning history", "data" to w)
    }

    // ---- Gali Disawar ----
    get("/api/GaliDisawar/getAllMarket") { c ->
        c.user()
        mapOf("success" to true, "data" to store.markets.filter { it.kind == "gali" }.map {
            mapOf("_id" to it.id, "game_name" to it.name, "open_time" to Store.hm(it.open), "close_time" to Store.hm(it.close ?: it.open),
                "is_active" to true, "is_open" to store.isOpen(it), "is_deleted" to false, "originalName" to it.name)
        })
    }

    get("/api/GaliDisawarRate/getBetRates") { c ->
        c.user()
        store.rates.obj("gali").entrySet().associate { (k, v) -> k to (v.asString.toDoubleOrNull()?.toInt() ?: 0) }
    }

    get("/api/GaliDisawarDeclareResult/getResult") { c -> c.user(); mapOf("success" to true, "results" to store.results.getValue("gali").asReversed()) }

    post("/api/GaliDisawarbid/addBid") { c ->
        val user = c.user()
        val m = store.market("gali", c.str("gameName", "gamename")) ?: throw HttpError(404, "Market not found")
        val type = c.str("gameType", "gametype") ?: "jodi_digit"
        if (!store.isOpen(m)) throw HttpError(400, "${m.name} is closed")
        placeBids("gali", user, c.list("bids")) { e -> store.rec("market" to "Gali Disawar", "gameName" to m.name, "gameType" to type, "type" to e.s("type")) }
        mapOf("success" to true, "message" to "Bid placed successfully")
    }

    // ---- the admin's hand (not called by the app): declare a result ----
    post("__admin/declare") { c ->
        store.declare(c.str("kind") ?: "main", c.str("market") ?: "", c.str("result", "panna", "jodi") ?: "", c.str("session") ?: "open")
    }
}

private fun mainWins(u: User): Map<String, Any?> {
    val records = store.wins.getValue("main").mapNotNull { r ->
        @Suppress("UNCHECKED_CAST")
        val w = (r["winners"] as List<Rec>).filter { it["userId"] == u.id }
        if (w.isEmpty()) null else LinkedHashMap(r).apply { put("winners", w) }
    }.asReversed()
    val total = records.sumOf { r -> (r["winners"] as List<*>).sumOf { ((it as Map<*, *>)["winningPoints"] as Number).toDouble() } }
    return mapOf("status" to true, "message" to "Winning history", "totalWinningPoints" to total, "winningRecords" to records)
}
