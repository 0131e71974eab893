package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Home card of one market; open and close stay null when the market sends no time, and
 * originalName is the name as the server spells it.
 */
data class MarketGameUI(
    val nameCaps: String,
    val nameSmall: String,
    val open: String?,
    val close: String?,
    val status: String,
    val result: String
) {
    /**
     * An alias of nameSmall; whatever the mapper puts in nameSmall is what gets sent back to the
     * server.
     */
    val originalName: String get() = nameSmall
}
