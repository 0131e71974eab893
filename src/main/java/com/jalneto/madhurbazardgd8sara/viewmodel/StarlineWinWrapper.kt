/*
 * Pairs a StarlineWinItem with a mutable flag, false by default, marking whether it has been
 * consumed.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.StarlineWinItem

    data class StarlineWinWrapper(
        val item: StarlineWinItem,
        var isConsumed: Boolean = false
    )
