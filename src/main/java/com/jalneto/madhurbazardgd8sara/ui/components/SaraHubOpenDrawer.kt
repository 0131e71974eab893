package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import unnamed.*

internal class SaraHubOpenDrawer(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes the captured drawer state's call through inside the coroutine scope; nothing here
     * reads the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
