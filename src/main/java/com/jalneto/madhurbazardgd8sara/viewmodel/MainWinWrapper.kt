package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WinnerDetailItem

/**
 * Pairs a [WinnerDetailItem] with its game, market and result details.
 *
 * @property winner      Original winner detail item.
 * @property gameName    Game name.
 * @property marketName  Optional market name.
 * @property winGameType Optional game type of the win.
 * @property winSession  Optional session label.
 * @property resultPanna Optional panna value if present.
 * @property resultDigit Optional digit value if present.
 * @property winDate     Optional winning date if present.
 */
data class MainWinWrapper(
    val winner      : WinnerDetailItem,
    val gameName    : String,
    val marketName  : String?,
    val winGameType : String?,
    val winSession  : String?,
    val resultPanna : String?,
    val resultDigit : String?,
    val winDate     : String?,
    /** Whether this win has been consumed. */
    var isConsumed: Boolean = false,
)
