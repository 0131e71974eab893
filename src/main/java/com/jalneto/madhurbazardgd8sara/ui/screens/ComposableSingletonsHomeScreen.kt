/*
 * Keeps the fixed text pieces of the home screen's profile dialog and its buttons as composable
 * lambdas, each built once inside the object.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Composable lambdas shared by the home screen.
 */
object ComposableSingletonsHomeScreen {
    /**
     * The RowScope receiver matches the content slot of a Material3 Button; black is set
     * explicitly rather than taken from the button's content color.
     */
    internal val saveAndContinueLabel: @Composable RowScope.() -> Unit = {
        Text("Save & Continue", color = Color.Black)
    }

    internal val profileDialogTitle: @Composable () -> Unit = {
        Text("Complete Your Profile", fontWeight = FontWeight.Bold)
    }

    internal val fullNameLabel: @Composable () -> Unit = {
        Text("Your Full Name")
    }

    /**
     * Also a RowScope button slot; the 16 sp bold style overrides the default button text style.
     */
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text("OK", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
