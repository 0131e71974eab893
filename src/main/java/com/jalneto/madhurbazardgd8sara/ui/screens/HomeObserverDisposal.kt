/*
 * Cleanup for a disposed effect. It removes the observer from the owner's lifecycle and then calls
 * stopPolling on the view model, in that order.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.lifecycle.LifecycleEventObserver
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import unnamed.*
import unnamed.EffectDisposable
import unnamed.LifecycleHost

class HomeObserverDisposal(
    internal val lifecycleOwner: LifecycleHost,
    internal val observer: LifecycleEventObserver,
    internal val viewModel: HomeViewModel
) : EffectDisposable {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.stopPolling()
    }
}
