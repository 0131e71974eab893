// Stand-in for Google Play services' Task (com.google.android.gms.tasks): an already-finished result.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T>(private val result: T) {
    /**
     * The listener runs at once on the calling thread, whereas Play services calls it later, on
     * the main thread by default.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply { listener.onSuccess(result) }
}
