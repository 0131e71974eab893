package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import unnamed.*

class SaraHubObserverDisposal(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val viewModel: HomeViewModel
) : DisposableEffectResult {

    /**
     * The observer is removed before the wallet loop stops, so that observer can no longer respond
     * after disposal.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.stopWalletLoop()
    }
}
