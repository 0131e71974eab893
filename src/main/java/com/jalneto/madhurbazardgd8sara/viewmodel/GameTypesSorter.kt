package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class GameTypesSorter(
    private val rawList: List<String>,
    private val isOpenActive: Boolean,
    private val viewModel: TimeBazarViewModel
) : suspend (CoroutineScope) -> List<String> {
    /**
     * Returns game types sorted for display, hiding some types when the open session is inactive.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        // 1. Sort karein (customOrder ke hisaab se, anjaan type 99 par)
        val sortedList = rawList.sortedWith(object : Comparator<String> {
            override fun compare(o1: String, o2: String): Int {
                // Types missing from customOrder get 99 and sort after the known ones; sortedWith
                // is stable, so ties keep their original order.
                val v1 = viewModel.customOrder[o1] ?: 99
                val v2 = viewModel.customOrder[o2] ?: 99
                return compareValues(v1, v2)
            }
        })

        // 2. Logic: Agar Market Open ACTIVE hai -> Sari selectable hain
        if (isOpenActive) {
            return sortedList
        }

        // 3. Logic: Agar Market Open active nahi hai -> Filter karein
        return sortedList.filter { item ->
            val check = item.lowercase()
            !viewModel.hideGameTypesList.any { hide -> check.contains(hide) }
        }
    }
}
