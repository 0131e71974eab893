/*
 * Returns null for every market, so all grid items share one content type.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket

object JackpotNullContentType : (JackpotMarket) -> Any? {
    override fun invoke(item: JackpotMarket): Any? = null
}
