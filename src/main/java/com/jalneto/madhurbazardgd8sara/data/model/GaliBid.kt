/*
 * One bid: digit and points are required, open is nullable, and type defaults to null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliBid(
    val digit: String,
    val points: Int,
    val open: String?,
    val type: String? = null
)
