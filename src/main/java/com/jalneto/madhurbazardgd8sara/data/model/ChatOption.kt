/*
 * Holds one chat choice with its display text, a next-node key, an icon and a keyword list.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class ChatOption(val text: String, val nextNode: String, val icon: String, val keywords: List<String>)
