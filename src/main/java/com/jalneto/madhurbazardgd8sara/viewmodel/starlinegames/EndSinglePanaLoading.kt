/*
 * Suspend function object that sets StarlineSinglePanaViewModel's isLoading to false, ignoring the
 * scope it is invoked with.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import kotlinx.coroutines.CoroutineScope

internal class EndSinglePanaLoading(
    private val viewModel: StarlineSinglePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
