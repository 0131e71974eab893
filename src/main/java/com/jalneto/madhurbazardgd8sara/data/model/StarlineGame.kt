/*
 * Gson model for one starline game, holding its id, name, close time and active and open flags.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class StarlineGame(
    @SerializedName("_id") val id: String,

    @SerializedName("game_name") val gameName: String,

    @SerializedName("close_time") val closeTime: String,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean = false
) {
    /**
     * Returns gameName unchanged.
     */
    fun getOriginalName(): String = gameName
}
