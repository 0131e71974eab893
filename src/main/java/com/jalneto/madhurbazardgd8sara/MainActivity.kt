package com.jalneto.madhurbazardgd8sara

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.screens.SplashScreen
import com.jalneto.madhurbazardgd8sara.ui.theme.NewTestMatakaTheme

/** The launcher activity: the app's screens in one NavHost, starting at the splash. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NewTestMatakaTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = Routes.Splash) {
                    composable(Routes.Splash) { SplashScreen(navController) }
                }
            }
        }
    }
}
