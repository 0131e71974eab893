/*
 * Click handler that navigates to the quiz_play route, putting the subject's title in as the final
 * path segment.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.navigation.NavController

internal class QuizHomeSubjectClick(
    private val navController: NavController,
    private val subject: QuizSubject,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("quiz_play/${subject.title}")
    }
}
