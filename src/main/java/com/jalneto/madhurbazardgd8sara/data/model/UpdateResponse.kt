/*
 * Gson maps snake_case JSON keys to camelCase fields: latest version, APK link and force-update
 * flag.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("latest_version") val latestVersion: String,
    @SerializedName("apk_url") val apkUrl: String,
    @SerializedName("force_update") val forceUpdate: Boolean
)
