package com.jalneto.madhurbazardgd8sara.ui.common

/**
 * The panas of the main market: three digits written in rising order, 0 counting as ten
 * (so "370" and "100", not "037" and "001").
 */
object PanaData {
    /**
     * Rank of each digit inside a pana. 0 ranks last, so the loops compare indexes in this list
     * rather than digit values.
     */
    private val order = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)

    /** 120 panas of three different digits, e.g. "128". */
    val singlePanaOptions: List<String> = buildList {
        // i < j < k over ranks yields each set of three different digits exactly once, 10·9·8/6 =
        // 120 panas.
        for (i in 0..9) for (j in i + 1..9) for (k in j + 1..9) add("${order[i]}${order[j]}${order[k]}")
    }

    /** 90 panas with one digit twice, e.g. "112" and "100". */
    val doublePanaOptions: List<String> = buildList {
        // Each ordered pair of distinct ranks gives one pana. i < j doubles the lower-ranked digit
        // ("112") and i > j doubles the higher one ("122"), so 10 × 9 = 90 with no repeats.
        for (i in 0..9) for (j in 0..9) if (i != j) {
            val (a, b) = if (i < j) order[i] to order[j] else order[j] to order[i]
            add(if (i < j) "$a$a$b" else "$a$b$b")
        }
    }.sortedBy { p -> p.map { order.indexOf(it.digitToInt()) }.joinToString("") }

    /** 10 panas of one digit thrice, "111" to "000". */
    val triplePanaOptions: List<String> = order.map { "$it$it$it" }

    /** Every pana of the market (single, double, triple): the sangam games take any of them. */
    val allPanaOptions: List<String> = singlePanaOptions + doublePanaOptions + triplePanaOptions
}
