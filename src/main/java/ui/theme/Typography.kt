/*
 * Builds the Material3 Typography so that font family and sizes follow the current language. The
 * language code "zh" selects ChineseFontFamily and the second, smaller size of each pair. Any
 * other language selects DefaultFontFamily and the first size. The localized helpers each pass a
 * size pair to pickLocalizedColor, and createTypography assigns them to the Material text roles.
 * Each role group gets its own weight: Bold for headline, Medium for title, Normal for body and
 * Light for label.
 */
package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kerry.express.th.mobile.tracking.R

// Set of Material typography styles


// Default fonts
private val DefaultFontFamily =
    FontFamily(
        Font(
            resId = R.font.light,
            weight = FontWeight.Light
        ),
        Font(
            resId = R.font.regular,
            weight = FontWeight.Normal
        ),
        Font(
            resId = R.font.medium,
            weight = FontWeight.Medium
        ),
        Font(
            resId = R.font.bold,
            weight = FontWeight.Bold
        )
    )

// Chinese fonts
private val ChineseFontFamily =
    FontFamily(
        Font(
            resId = R.font.lightC,
            weight = FontWeight.Light
        ),
        Font(
            resId = R.font.regularC,
            weight = FontWeight.Normal
        ),
        Font(
            resId = R.font.mediumC,
            weight = FontWeight.Medium
        ),
        Font(
            resId = R.font.boldC,
            weight = FontWeight.Bold
        )
    )

/**
 * Returns 14 sp, or 11 sp when the language is "zh".
 */
@Composable
@JvmName("localizedHeadlineLarge")
fun localizedHeadlineLarge() = pickLocalizedColor(14, 11)

/**
 * Returns 16 sp, or 12 sp for "zh". It sizes titleSmall, bodySmall and labelSmall.
 */
@Composable
@JvmName("localizedHeadlineMedium")
fun localizedHeadlineMedium() = pickLocalizedColor(16, 12)

/**
 * Returns 18 sp, or 14 sp for "zh". It sizes titleMedium, bodyMedium and labelMedium.
 */
@Composable
@JvmName("localizedHeadlineSmall")
fun localizedHeadlineSmall() = pickLocalizedColor(18, 14)

/**
 * Returns 20 sp, or 16 sp for "zh". It sizes headlineSmall, titleLarge, bodyLarge and labelLarge.
 */
@Composable
@JvmName("localizedTitleLarge")
fun localizedTitleLarge() = pickLocalizedColor(20, 16)

/**
 * Returns 24 sp, or 18 sp for "zh". It sizes headlineMedium.
 */
@Composable
@JvmName("localizedTitleMedium")
fun localizedTitleMedium() = pickLocalizedColor(24, 18)

/**
 * Returns 28 sp, or 22 sp for "zh". It sizes headlineLarge.
 */
@Composable
@JvmName("localizedTitleSmall")
fun localizedTitleSmall() = pickLocalizedColor(28, 22)

/**
 * Returns 38 sp, or 28 sp for "zh".
 */
@Composable
@JvmName("localizedDisplayLarge")
fun localizedDisplayLarge() = pickLocalizedColor(38, 28)

// Font size in sp, smaller when the current language is Chinese
@Composable
fun pickLocalizedColor(defaultSize: Int, chineseSize: Int): TextUnit {
  // remember has no keys, so each call site reads the language once and keeps that value while it
  // stays in composition. A locale change is seen only after the call site leaves composition and
  // is composed again.
  return if (remember { Locale.current.language } == "zh") {
    // For example, pickLocalizedColor(20, 16) gives 16.sp here.
    chineseSize.sp
  } else {
    // Every language other than "zh" takes this branch, so the same call gives 20.sp.
    defaultSize.sp
  }
}

@Composable
fun createTypography(): Typography {
  // This remembered read is separate from the helpers' reads, so the family and the sizes each
  // come from their own cached value.
  val currentLanguage = remember { Locale.current.language }
  // The two families map the same four weights to different font resources, so each TextStyle
  // weight below finds a matching font.
  val fontFamily = if (currentLanguage == "zh") ChineseFontFamily else DefaultFontFamily
  // Text roles left out here keep the Typography defaults, which use neither of these font
  // families.
  return Typography(
      headlineLarge = TextStyle(
          fontSize = localizedTitleSmall(),
          fontWeight = FontWeight.Bold,
          fontFamily = fontFamily
      ),
      headlineMedium = TextStyle(
          fontSize = localizedTitleMedium(),
          fontWeight = FontWeight.Bold,
          fontFamily = fontFamily
      ),
      headlineSmall = TextStyle(
          fontSize = localizedTitleLarge(),
          fontWeight = FontWeight.Bold,
          fontFamily = fontFamily
      ),
      // Title sizes
      titleLarge = TextStyle(
          fontSize = localizedTitleLarge(),
          fontWeight = FontWeight.Medium,
          fontFamily = fontFamily
      ),
      titleMedium = TextStyle(
          fontSize = localizedHeadlineSmall(),
          fontWeight = FontWeight.Medium,
          fontFamily = fontFamily
      ),
      titleSmall = TextStyle(
          fontSize = localizedHeadlineMedium(),
          fontWeight = FontWeight.Medium,
          fontFamily = fontFamily
      ),
      // Body sizes
      bodyLarge = TextStyle(
          fontSize = localizedTitleLarge(),
          fontWeight = FontWeight.Normal,
          fontFamily = fontFamily
      ),
      bodyMedium = TextStyle(
          fontSize = localizedHeadlineSmall(),
          fontWeight = FontWeight.Normal,
          fontFamily = fontFamily
      ),
      bodySmall = TextStyle(
          fontSize = localizedHeadlineMedium(),
          fontWeight = FontWeight.Normal,
          fontFamily = fontFamily
      ),
      // Label sizes
      labelLarge = TextStyle(
          fontSize = localizedTitleLarge(),
          fontWeight = FontWeight.Light,
          fontFamily = fontFamily
      ),
      labelMedium = TextStyle(
          fontSize = localizedHeadlineSmall(),
          fontWeight = FontWeight.Light,
          fontFamily = fontFamily
      ),
      labelSmall = TextStyle(
          fontSize = localizedHeadlineMedium(),
          fontWeight = FontWeight.Light,
          fontFamily = fontFamily
      )
  )
}
