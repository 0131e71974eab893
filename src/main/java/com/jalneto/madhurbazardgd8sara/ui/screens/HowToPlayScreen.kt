package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.safePopBackStack
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.utils.HowToPlayTranslations
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import com.jalneto.madhurbazardgd8sara.utils.rdp
import com.jalneto.madhurbazardgd8sara.utils.rsp

/** The game's rules and terms in the app's language; the language icon picks English or Hindi (saved, app-wide). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HowToPlayScreen(navController: NavController) {
    val context = LocalContext.current
    // Picked on each composition from LanguageManager.isEnglish, which the dialog below changes
    // app-wide.
    val t = if (LanguageManager.isEnglish) HowToPlayTranslations.en else HowToPlayTranslations.hi
    var picking by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(t.title, color = SaraText, fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = { navController.safePopBackStack() }, content = ComposableSingletonsHowToPlayScreen.backIcon) },
                actions = { IconButton(onClick = { picking = true }, content = ComposableSingletonsHowToPlayScreen.languageIcon) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = SaraGold),
            )
        },
        containerColor = SaraBg,
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(rdp(16)),
            verticalArrangement = Arrangement.spacedBy(rdp(8)),
        ) {
            Heading(t.whatIsTitle)
            Paragraph(t.whatIsText)
            Heading(t.numbersTitle)
            Paragraph(t.numbersText)
            Heading(t.exampleTitle)
            // The example lines keep this order: first draw, second draw, then result.
            listOf(t.exampleFirstDraw, t.exampleSecondDraw, t.exampleResult).forEach { Paragraph(it) }
            Heading(t.termsTitle)
            listOf(t.termSingle, t.termJodi, t.termPanna, t.termSinglePana, t.termDoublePana, t.termTriplePana).forEach { Paragraph(it) }
        }
    }
    if (picking) {
        AlertDialog(
            onDismissRequest = { picking = false },
            confirmButton = {},
            title = { Text(t.selectLanguage, fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    // true stands for English. Each row names the language it selects.
                    listOf(true to t.english, false to t.hindi).forEach { (english, label) ->
                        Text(label, color = SaraText, fontSize = rsp(16), modifier = Modifier.fillMaxWidth().clickable {
                            // toggle flips the language, so it is called only when the row differs
                            // from the current one; tapping the current language changes nothing.
                            if (LanguageManager.isEnglish != english) LanguageManager.toggle(context)
                            // Either row closes the dialog. With an empty confirmButton, only a
                            // row or an outside tap can close it.
                            picking = false
                        }.padding(rdp(12)))
                    }
                }
            },
            containerColor = Color.White,
        )
    }
}

@Composable
private fun Heading(text: String) = Text(text, color = SaraGold, fontWeight = FontWeight.Bold, fontSize = rsp(18))

@Composable
private fun Paragraph(text: String) = Text(text, color = SaraText, fontSize = rsp(14))
