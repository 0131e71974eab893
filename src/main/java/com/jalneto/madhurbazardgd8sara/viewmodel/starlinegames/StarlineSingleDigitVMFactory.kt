/*
 * Builds StarlineSingleDigitViewModel instances bound to the given application and game name for
 * ViewModelProvider, which cannot supply those constructor arguments on its own.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class StarlineSingleDigitVMFactory(
    private val application: Application,
    private val gameName: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class returns this
        // view model too; any unrelated class throws.
        if (modelClass.java.isAssignableFrom(StarlineSingleDigitViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StarlineSingleDigitViewModel(application, gameName) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
