package com.jalneto.madhurbazardgd8sara.utils

/** The how-to-play screen's texts in one language (HowToPlayTranslations.en, .hi), in the order the screen shows them. */
data class Translation(
    val title: String,
    val whatIsTitle: String,
    val whatIsText: String,
    val numbersTitle: String,
    val numbersText: String,
    val exampleTitle: String,
    val exampleFirstDraw: String,
    val exampleSecondDraw: String,
    val exampleResult: String,
    val termsTitle: String,
    val termSingle: String,
    val termJodi: String,
    val termPanna: String,
    val termSinglePana: String,
    val termDoublePana: String,
    val termTriplePana: String,
    val selectLanguage: String,
    val english: String,
    val hindi: String,
)
