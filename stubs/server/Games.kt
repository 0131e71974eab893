// Stand-in for the backend's game endpoints: main market, starline, jackpot and Gali Disawar bids, rates, results and wins.
package server

import com.google.gson.JsonObject
import java.time.LocalDate

private val store get() = StandInServer.store

private fun points(o: JsonObject): Int = o.s("points")?.toDoubleOrNull()?.toInt() ?: 0

/** Checks the entries against the user and the bet limits, takes their sum from the wallet and stores each as a bid of [kind]. */
private fun placeBids(kind: String, c: Call, entries: List<JsonObject>, record: (JsonObject) -> Rec): Map<String, Any?> {
    val user = c.user()
    if (!user.active || !user.betting) throw HttpError(403, "Betting is disabled. Contact Admin.")
    if (entries.isEmpty()) throw HttpError(400, "Please add at least one bid")
    val min = store.setting("min_batting_rate")?.toIntOrNull() ?: 1
    val max = store.setting("max_batting_rate")?.toIntOrNull() ?: Int.MAX_VALUE
    entries.forEach {
        if (it.s("digit").isNullOrBlank()) throw HttpError(400, "Every bid needs a digit")
        if (points(it) !in min..max) throw HttpError(400, "Bid amount must be between $min and $max")
    }
    val total = entries.sumOf(::points)
    if (total > user.wallet) throw HttpError(400, "Insufficient balance")
    user.wallet -= total
    store.ledger(user, -total.toDouble(), "Bid Placed")
    val now = Store.iso()
    entries.forEach {
        store.bids.getValue(kind) += record(it).apply {
            putAll(mapOf("userId" to user.id, "userName" to (user.name ?: user.phone), "email" to user.email, "digit" to it.s("digit"), "points" to points(it),
                "reverted" to false, "time" to Store.hm(Store.nowIst()), "createdAt" to now, "updatedAt" to now, "day" to LocalDate.now().toString()))
        }
    }
    return ok("Bid placed successfully")
}

private fun open(kind: String, name: String?): Market =
    (store.market(kind, name) ?: throw HttpError(404, "Market not found: $name")).also { if (!store.isOpen(it)) throw HttpError(400, "${it.name} is closed") }

private fun mine(kind: String, c: Call) = c.user().let { u -> store.bids.getValue(kind).filter { it["userId"] == u.id }.asReversed() }
private fun myWins(kind: String, c: Call) = c.user().let { u -> store.wins.getValue(kind).filter { it["userId"] == u.id }.asReversed() }

private fun markets(kind: String) = store.markets.filter { it.kind == kind }.map {
    mapOf("_id" to it.id, "game_name" to it.name, "originalName" to it.name, "open_time" to Store.hm(it.open), "close_time" to Store.hm(it.close ?: it.open),
        "is_active" to true, "is_open" to store.isOpen(it), "is_deleted" to false)
}

internal fun Router.games() {
    // ---- main market ----
    get("api/rates/getBetRates") { c -> c.user(); store.rates.obj("main") }

    post("api/bid/addBid") { c ->
        val m = open("main", c.str("gameName", "gamename"))
        val type = c.str("gameType", "gametype") ?: throw HttpError(400, "Game type is required")
        val isOpen = { e: JsonObject -> e.s("open") == "true" || e.s("opensession") == "true" || e.s("type").equals("Open", true) }
        if (c.list("bids").any { isOpen(it) || it.s("type").equals("Jodi", true) } && !store.isOpen(m, "open")) throw HttpError(400, "Open session of ${m.name} is closed")
        placeBids("main", c, c.list("bids")) { e ->
            store.rec("gameName" to m.name, "market" to "Main Market", "gameType" to type, "type" to e.s("type"), "open" to isOpen(e), "close" to !isOpen(e))
        }
    }

    // One URL read as BidHistoryResponse and UserBidsResponse.
    get("api/bid/bids/{}") { c ->
        ok("Bids", "status" to true, "mainMarketBids" to mine("main", c), "starLineBids" to mine("starline", c), "jackpotBids" to mine("jackpot", c))
    }

    for (path in listOf("api/mainmarketdeclareResult/winning-history/{}", "api/winning/getTotalWinningamount/{}")) get(path) { c ->
        val u = c.user()
        val records = store.wins.getValue("main").mapNotNull { r ->
            (r["winners"] as List<*>).filter { (it as Map<*, *>)["userId"] == u.id }.takeIf { it.isNotEmpty() }?.let { LinkedHashMap(r).apply { put("winners", it) } }
        }.asReversed()
        val total = records.sumOf { r -> (r["winners"] as List<*>).sumOf { ((it as Map<*, *>)["winningPoints"] as Number).toDouble() } }
        ok("Winning history", "status" to true, "totalWinningPoints" to total, "winningRecords" to records)
    }

    // ---- starline: one game per slot, named by its time ----
    get("api/starline/getGameList") { c ->
        c.user()
        ok("Games", "data" to store.markets.filter { it.kind == "starline" }.map {
            mapOf("_id" to it.id, "game_name" to it.name, "close_time" to Store.hm(it.open), "is_active" to true, "is_open" to store.isOpen(it))
        })
    }

    get("api/starline/rates") { c -> c.user(); store.rates.obj("starline") }

    get("api/starline/game-result-history") { c -> c.user(); ok("Results", "data" to store.results.getValue("starline").asReversed()) }

    post("api/starlinebid/addBid") { c ->
        val m = open("starline", c.str("gamename", "game", "sessionTime", "gameName"))
        val type = c.str("gametype", "betType", "sessionPata", "gameType") ?: throw HttpError(400, "Game type is required")
        placeBids("starline", c, c.list("bids", "digits")) {
            store.rec("market" to "Starline", "gamename" to m.name, "gametype" to type, "bidId" to store.newId(), "open_time" to m.name)
        }
    }

    get("api/starlinebid/getallbids/{}") { c -> ok("Bids", "bids" to mine("starline", c)) }

    get("api/starlinebid/user-history/{}") { c -> myWins("starline", c).let { ok("Winning history", "totalWins" to it.size, "data" to it) } }

    // ---- jackpot ----
    get("api/jackpotMarket/getAllMarket") { c -> c.user(); ok("Markets", "data" to markets("jackpot")) }

    get("api/jackpotRate/getBetRates") { c -> c.user(); store.rates.obj("jackpot") }

    // Read as JackpotResponse<Unit>: "results" only, no "data".
    get("api/jackpotDeclareResult/getResult") { c -> c.user(); ok("Results", "results" to store.results.getValue("jackpot").asReversed()) }

    post("api/jackpotBid/addBid") { c ->
        val entries = c.list("bids")
        val ms = entries.map { open("jackpot", it.s("gamename") ?: it.s("gameName")) }.iterator()
        placeBids("jackpot", c, entries) { e ->
            val m = ms.next()
            store.rec("market" to "Jackpot", "gamename" to m.name, "gametype" to (e.s("gametype") ?: "jodi_digit"), "bidId" to store.newId(), "open_time" to Store.hm(m.open))
        }
    }

    get("api/jackpotBid/getBidById/{}") { c -> ok("Bids", "status" to true, "jackpotBids" to mine("jackpot", c)) }

    get("api/jackpotDeclareResult/user-history/{}") { c -> ok("Winning history", "status" to true, "data" to myWins("jackpot", c)) }

    // ---- Gali Disawar ----
    get("api/GaliDisawar/getAllMarket") { c -> c.user(); ok("Markets", "data" to markets("gali")) }

    get("api/GaliDisawarRate/getBetRates") { c -> c.user(); store.rates.obj("gali") }

    get("api/GaliDisawarDeclareResult/getResult") { c -> c.user(); ok("Results", "results" to store.results.getValue("gali").asReversed()) }

    post("api/GaliDisawarbid/addBid") { c ->
        val m = open("gali", c.str("gameName", "gamename"))
        val type = c.str("gameType", "gametype") ?: "jodi_digit"
        placeBids("gali", c, c.list("bids")) { e -> store.rec("market" to "Gali Disawar", "gameName" to m.name, "gameType" to type, "type" to e.s("type")) }
    }

    // The admin's hand, not called by the app: declare a result (as StandInServer.declare).
    post("admin/declare") { c -> store.declare(c.str("kind") ?: "main", c.str("market") ?: "", c.str("result") ?: "", c.str("session") ?: "open") }
}
