/*
 * Holds one nullable status string, read from the JSON key status.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class AddFundQrSetting(
    val status: String?
)
