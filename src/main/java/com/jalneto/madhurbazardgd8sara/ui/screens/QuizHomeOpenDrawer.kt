/*
 * Suspending callback that opens the held drawer state, suspending until the Material3 open
 * animation finishes or is cancelled.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class QuizHomeOpenDrawer(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
