/*
 * ViewModelProvider factory that builds a StarlineTriplePanaViewModel from the given Application
 * and gameName.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class StarlineTriplePanaVMFactory(
    private val app: Application,
    private val gameName: String
) : ViewModelProvider.Factory {
    /**
     * modelClass and extras are ignored, and the result is cast to T without checking that T is
     * StarlineTriplePanaViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        StarlineTriplePanaViewModel(app, gameName) as T
}
