/*
 * Holds WhatsApp and call contact strings, each defaulting to empty.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class ContactDetails(
    val whatsapp: String = "",
    val call: String = ""
)
