package com.jalneto.madhurbazardgd8sara.ui.common

/** The panas of the game: three digits in the game's order (1 to 9, then 0), all different (single) or two the same (double). */
object PanaData {
    private val order = "1234567890"
    private val ordered = order.flatMap { a -> order.substring(order.indexOf(a)).flatMap { b -> order.substring(order.indexOf(b)).map { c -> "$a$b$c" } } }

    val singlePanaOptions: List<String> = ordered.filter { it.toSet().size == 3 }
    val doublePanaOptions: List<String> = ordered.filter { it.toSet().size == 2 }
}
