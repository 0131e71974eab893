/*
 * Supplies a view model provider with JackpotJodiViewModel instances built from the application,
 * name and open time captured at construction.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JackpotJodiVMFactory(
    private val app: Application,
    private val name: String,
    private val openTime: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        // modelClass and extras are not read, so every request returns a new JackpotJodiViewModel
        // cast to T.
        return JackpotJodiViewModel(
            app,
            name,
            openTime
        ) as T
    }
}
