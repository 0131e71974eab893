/*
 * Carries one optional notice message, read from the JSON key message.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class AddFundNotice(
    val message: String?
)
