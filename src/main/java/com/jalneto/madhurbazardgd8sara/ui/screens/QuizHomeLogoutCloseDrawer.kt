/*
 * Suspending callback that closes the held drawer state and resumes once the drawer has closed or
 * the animation was cancelled.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class QuizHomeLogoutCloseDrawer(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
