/*
 * A suspend action that opens the given drawer state and ignores the launch scope it receives.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.*
import unnamed.DrawerStateHolder
import unnamed.LaunchScope

internal class HomeOpenDrawer(
    internal val drawerState: DrawerStateHolder
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        drawerState.open()
    }
}
