/*
 * Holds one quiz question, where correctAnswerIndex points into options.
 */
package com.jalneto.madhurbazardgd8sara.data.repository

data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctAnswerIndex: Int,
    val category: String
)
