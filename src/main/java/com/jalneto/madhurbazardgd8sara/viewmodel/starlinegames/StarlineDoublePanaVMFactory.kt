/*
 * Builds StarlineDoublePanaViewModel with the Application and a game name, which a
 * constructor-less default factory cannot pass.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class StarlineDoublePanaVMFactory(
    private val app: Application,
    private val gameName: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // modelClass is ignored, so this view model is returned whatever type is requested.
        return StarlineDoublePanaViewModel(app, gameName) as T
    }
}
