package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.ui.theme.FundPrimary
import com.jalneto.madhurbazardgd8sara.ui.theme.FundText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
import com.jalneto.madhurbazardgd8sara.viewmodel.QuizViewModel

/** One round of [subject] ("Random" mixes all): a question at a time against the clock, then the score and coins. */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuizPlayScreen(navController: NavController, subject: String, viewModel: QuizViewModel = viewModel()) {
    // Keyed on subject. A round starts on first composition, when subject changes, and whenever
    // the screen is composed anew.
    LaunchedEffect(subject) { viewModel.startQuiz(subject) }
    val singletons = `ComposableSingletons$QuizPlayScreenKt`
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = singletons.`lambda$1855348978` as @Composable () -> Unit)
            Text(subject, color = FundText, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text("Coins: ${viewModel.totalCoins.value}", color = FundText)
        }
        Spacer(Modifier.height(16.dp))
        // Once finished, only the result and its two buttons are drawn; the return below skips the
        // question UI.
        if (viewModel.isQuizFinished.value) {
            // The total is the size of the question list, e.g. 7 right of 10 shows "Score: 7/10".
            Text("Score: ${viewModel.score.value}/${viewModel.questions.value.size}", color = FundText, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text("Coins earned: ${viewModel.coinsEarned.value}", color = FundText, fontSize = 18.sp)
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = { navController.popBackStack() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = FundPrimary),
                content = singletons.`lambda$_262158314` as @Composable RowScope.() -> Unit,
            )
            OutlinedButton(
                onClick = { navController.navigate(Routes.QuizLeaderboard) },
                modifier = Modifier.fillMaxWidth(),
                content = singletons.`lambda$2051593827` as @Composable RowScope.() -> Unit,
            )
            return@Column
        }
        // An empty list or an index past the end draws nothing below the header, not a crash.
        val question = viewModel.questions.value.getOrNull(viewModel.currentQuestionIndex.value) ?: return@Column
        // The index is zero-based, so index 0 of 10 shows "Question 1/10".
        Text("Question ${viewModel.currentQuestionIndex.value + 1}/${viewModel.questions.value.size}   Time: ${viewModel.timeLeft.value}s", color = FundText)
        Text(question.question, color = FundText, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 16.dp))
        question.options.forEachIndexed { index, option ->
            val picked = viewModel.selectedOptionIndex.value
            // Nothing is coloured before a pick. After one, the correct option is green, a wrong
            // pick red, and the rest plain. The correct check comes first, so a right pick shows
            // green.
            val colors = when {
                picked == null -> ButtonDefaults.outlinedButtonColors()
                index == question.correctAnswerIndex -> ButtonDefaults.outlinedButtonColors(containerColor = StatusGreen.copy(alpha = 0.3f))
                index == picked -> ButtonDefaults.outlinedButtonColors(containerColor = StatusRed.copy(alpha = 0.3f))
                else -> ButtonDefaults.outlinedButtonColors()
            }
            // Clicks still reach handleAnswer after a pick; ignoring repeats is left to the
            // ViewModel.
            OutlinedButton(onClick = { viewModel.handleAnswer(index) }, colors = colors, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(option, color = FundText)
            }
        }
    }
}
