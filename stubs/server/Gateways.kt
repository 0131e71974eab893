// Stand-in for the payment gateways (IMB create-order, Xtreem create-payment-intent): creates the order and its payment page, which stays unpaid.
package server

/** Orders made at the gateways, by order id: amount and status ("unpaid"). */
private val orders = mutableMapOf<String, Map<String, Any?>>()

private fun order(c: Call, amountKey: String): String {
    val id = c.str("order_id") ?: throw HttpError(400, "order_id is required")
    orders[id] = mapOf("order_id" to id, "amount" to c.str(amountKey), "status" to "unpaid")
    return "${StandInServer.baseUrl}gateway/pay/$id"
}

internal fun Router.gateways() {
    post("gateway/imb/create-order") { c -> mapOf("status" to true, "result" to mapOf("payment_url" to order(c, "amount"))) }
    post("gateway/xtreem/create-payment-intent") { c -> mapOf("status" to true, "data" to mapOf("upi_link" to order(c, "order_amount"))) }
    get("gateway/pay/{}") { c -> orders[c.params[0]] ?: throw HttpError(404, "No such order") }
}

/** Points the app's gateway URLs (system properties read by AddFundViewModel's closures) at this stand-in on [base]. */
fun useStandInGateways(base: String) {
    System.setProperty("imb.gateway.url", base + "gateway/imb/create-order")
    System.setProperty("xtreem.gateway.url", base + "gateway/xtreem/create-payment-intent")
}
