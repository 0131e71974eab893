/*
 * Holds one process-wide flag, marked volatile so writes are visible across threads.
 */
package com.jalneto.madhurbazardgd8sara.utils

object AppState {
    @Volatile
    var isChatScreenVisible: Boolean = false
}
