package com.jalneto.madhurbazardgd8sara.ui.components

import unnamed.q11
import unnamed.vn0
import unnamed.*

internal class SaraHubComponentsSaraTabHubScaffoldClosure3x1x1x1x1(
    private val drawerState: q11
) : suspend (vn0) -> Unit {

    /**
     * Passes the captured drawer state's call through inside the coroutine scope; nothing here
     * reads the scope.
     */
    override suspend fun invoke(scope: vn0) {
        drawerState.j()
    }
}
