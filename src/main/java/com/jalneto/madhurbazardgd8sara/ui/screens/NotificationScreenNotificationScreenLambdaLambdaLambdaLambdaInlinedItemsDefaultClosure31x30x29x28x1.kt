package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Returns null for every item, so all rows share one content type and can reuse each other's
 * layouts.
 */
object NotificationScreenNotificationScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure31x30x29x28x1 : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
