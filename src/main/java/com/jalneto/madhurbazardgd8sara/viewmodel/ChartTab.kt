/*
 * Names the three chart categories the view model switches between, each with a title.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

enum class ChartTab(val title: String) {
    MAIN("Main Market"),
    STARLINE("Starline"),
    JACKPOT("Jackpot")
}
