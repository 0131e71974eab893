/*
 * Defines the app's palette as top-level Compose colors. A few values are literal ARGB constants,
 * and most of the rest are aliases that chain back to them. Changing a base constant therefore
 * recolors every alias that resolves to it. Names often disagree with the colors they end up as:
 * PrimaryGreen, ThemeRed and Accent all resolve to the gold 0xFFFFB800. The theme's color schemes
 * read these aliases rather than the literals.
 */
package com.jalneto.madhurbazardgd8sara.ui.theme

import androidx.compose.ui.graphics.Color

val GradientStart = Color(0xFFFFF8E1)
val GradientEnd = Color(0xFFFFF3E0)
val GradientMid = Color(0xFFFFE082)

val SaraGold = Color(0xFFFFB800)
val SaraGoldDark = Color(0xFFF4B41A)
val SaraBg = Color(0xFFF5F5F5)
val SaraGameBg = Color(0xFFF0F0F0)
val SaraText = Color(0xFF333333)
val SaraMuted = Color(0xFF888888)
val SaraDivider = Color(0xFFE8E8E8)
val SaraAuthOrange = Color(0xFFF9A825)
val SaraInputBg = Color(0xFFF2F2F2)
val SaraWhite = Color(0xFFFFFFFF)

/**
 * BrandGold is SaraGold, so the hero gradient ends on that gold, and so does every alias built on
 * BrandGold.
 */
val BrandGold = SaraGold
val BrandGoldDark = Color(0xFFE6A600)
val BrandGoldLight = Color(0xFFFFF3CC)
val YellowHeroStart = Color(0xFFFFD54F)
val YellowHeroEnd = BrandGold

val BgBase = SaraBg
val BgCard = SaraWhite
val BgElevated = Color(0xFFFFE082)
val BgInput = SaraInputBg
val BgPanel = BgCard

val TextPrimary = SaraText
val TextSecondary = Color(0xFF666666)
val TextMuted = SaraMuted
val TextOnYellow = Color(0xFFFFFFFF)

val StatusGreen = Color(0xFF2E7D32)
val StatusRed = Color(0xFFC62828)
val StatusOrange = Color(0xFFE65100)
val StatusBlue = Color(0xFF1565C0)

val BorderSubtle = Color(0xFFFFCC80)
val BorderStrong = Color(0xFFFFB74D)

/**
 * This White is a warm off-white rather than the pure SaraWhite. The theme uses it for onPrimary
 * and onError.
 */
val White = Color(0xFFFFFDF7)
val Black = Color(0xFF000000)
val Transparent = Color(0x00000000)

/**
 * Header resolves to YellowHeroEnd, then BrandGold, then SaraGold, so ThemeRed and PrimaryGreen
 * are the gold 0xFFFFB800.
 */
val Header = YellowHeroEnd
val ThemeRed = Header
val ThemeDarkRed = BrandGoldDark
val ThemeGreen = StatusGreen
val ThemeYellowNotice = BrandGoldLight
val ThemeBgLight = BgBase
val ThemePurple = ThemeDarkRed

val PrimaryGreen = ThemeRed
val PrimaryLight = ThemeYellowNotice
val BackgroundLight = ThemeBgLight
val SurfaceWhite = BgPanel
val ErrorRed = StatusRed
val SuccessGreen = ThemeGreen
val BorderColor = BorderSubtle
val BorderGray = BorderStrong

val GreenPrimary = PrimaryGreen
/**
 * GreenDark resolves to ThemePurple, then ThemeDarkRed, then BrandGoldDark, which is 0xFFE6A600.
 */
val GreenDark = ThemePurple
val GreenLight = PrimaryLight
val BgColor = BackgroundLight
val SurfaceColor = SurfaceWhite
val TextDark = TextPrimary
val TextLight = TextSecondary
val ErrorColor = ErrorRed

val PrimaryDark = GreenDark
val Primary = GreenPrimary
val GreenMain = Primary
/**
 * Accent walks GreenMain, Primary, GreenPrimary and PrimaryGreen back to SaraGold.
 */
val Accent = GreenMain

val AccentNeonTeal = Color(0xFFFFB300)
val AccentNeonPurple = Color(0xFFFF8F00)

val GreenFaded = GreenLight
val WhiteFaded = BgElevated

val NavInactive = TextMuted
val Danger = ErrorColor
val Red = Danger
val InfoBlue = StatusBlue
/**
 * WarningYellow is Accent, so FundPrimary and FundAccentYellow are the same gold as PrimaryGreen.
 */
val WarningYellow = Accent
val Purple = PrimaryDark

val FundPrimary = WarningYellow
val FundPrimaryLight = GreenFaded
val FundHeaderText = TextDark
val FundBackground = BgColor
val FundSurface = SurfaceColor
val FundText = FundHeaderText
val FundTextSecondary = TextLight
val FundBorder = BorderColor
val FundAccentYellow = FundPrimary
val FundAccentYellowLight = FundPrimaryLight
/**
 * FundError resolves through Red, Danger, ErrorColor and ErrorRed to StatusRed, 0xFFC62828.
 */
val FundError = Red

// Lower-case names some files import; each JVM getter is renamed so it does not clash with its capitalised twin's.
val bgInput @JvmName("bgInputLower") get() = BgInput
/**
 * Each getter reads its target on every access and returns the same color, so the two names can
 * never drift apart.
 */
val borderSubtle @JvmName("borderSubtleLower") get() = BorderSubtle
val brandGold @JvmName("brandGoldLower") get() = BrandGold
val fundBorder @JvmName("fundBorderLower") get() = FundBorder
val fundPrimary @JvmName("fundPrimaryLower") get() = FundPrimary
val fundSurface @JvmName("fundSurfaceLower") get() = FundSurface
val fundText @JvmName("fundTextLower") get() = FundText
val fundTextSecondary @JvmName("fundTextSecondaryLower") get() = FundTextSecondary
val primaryGreen @JvmName("primaryGreenLower") get() = PrimaryGreen
val saraGold @JvmName("saraGoldLower") get() = SaraGold
val saraText @JvmName("saraTextLower") get() = SaraText
val statusRed @JvmName("statusRedLower") get() = StatusRed
val textOnYellow @JvmName("textOnYellowLower") get() = TextOnYellow
val textPrimary @JvmName("textPrimaryLower") get() = TextPrimary
val textSecondary @JvmName("textSecondaryLower") get() = TextSecondary
