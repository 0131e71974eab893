/*
 * Lists the ids of messages to delete along with a deleteType string.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class DeleteRequest(val messageIds: List<String>, val deleteType: String)
