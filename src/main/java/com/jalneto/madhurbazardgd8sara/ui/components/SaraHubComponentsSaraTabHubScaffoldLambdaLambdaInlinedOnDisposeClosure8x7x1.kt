package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.lifecycle.LifecycleEventObserver as k
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import unnamed.*
import unnamed.lw0
import unnamed.uk2

class SaraHubComponentsSaraTabHubScaffoldLambdaLambdaInlinedOnDisposeClosure8x7x1(
    private val lifecycleOwner: uk2,
    private val observer: k,
    private val viewModel: HomeViewModel
) : lw0 {

    /**
     * The observer is removed before the wallet loop stops, so that observer can no longer respond
     * after disposal.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.stopWalletLoop()
    }
}
