/*
 * Draws one subject's card body, a centered column with a circular icon badge above the subject
 * title. The subject's color is used twice: faded to 20% opacity as the badge fill and at full
 * strength as the icon tint. So each card's look comes entirely from the QuizSubject it was built
 * with.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.ui.theme.FundText

// Card content for one quiz subject: tinted round icon above the subject title.
internal class QuizHomeSubjectCardContent(
    private val subject: QuizSubject,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Content goes into its own inner Column, padded 16dp, with every child centered
        // horizontally.
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clipping comes before the background so the faded tint fills a 60dp circle rather
            // than a square, with the 32dp icon centered inside.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(subject.color.copy(alpha = 0.2f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = subject.icon,
                    contentDescription = subject.title,
                    modifier = Modifier.size(32.dp),
                    tint = subject.color,
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The title uses the theme's FundText color rather than the subject color, and
            // centered text keeps wrapped lines under the badge.
            Text(
                text = subject.title,
                color = FundText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
