package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.ui.common.BackButton

// The market screen's top bar and game card for StarlineBazarScreen while TimeBazarScreen.kt (which holds them) is left out;
// they go when it lands.

@Composable
fun TimeBazarTopBar(title: String, balance: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onBack)
        Text(title, Modifier.weight(1f), color = Color(0xFF333333), fontSize = 13.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text("₹ $balance", Modifier.padding(end = 8.dp), color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun TimeBazarGameCard(gameName: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().background(Color(0xFFF0F0F0)).clickable { onClick() }.padding(horizontal = 12.dp, vertical = 22.dp),
        contentAlignment = Alignment.Center) {
        Text(gameName, color = Color(0xFF333333), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }
}
