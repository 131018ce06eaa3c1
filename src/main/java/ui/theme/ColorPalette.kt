package ui.theme

import androidx.compose.ui.graphics.Color

// --- Primary ---
val primary: Color = Color(0xFFFF6D02) // orange
val onPrimary: Color = Color(0xFFFFFFFF) // white

/**
 * The container roles repeat the base role colors, so primary and primaryContainer are identical.
 */
val primaryContainer: Color = Color(0xFFFF6D02) // orange
val onPrimaryContainer: Color = Color(0xFFFFFFFF) // white

// --- Secondary ---
val secondary: Color = Color(0xFFFFFFFF)        // white
val onSecondary: Color = Color(0xFF808080)      // gray

/**
 * Same white as secondary, with the same gray foreground below.
 */
val secondaryContainer: Color = Color(0xFFFFFFFF)
val onSecondaryContainer: Color = Color(0xFF808080) // gray

// --- Tertiary ---
val tertiary: Color = Color(0xFFF7F7F7)         // light gray
val onTertiary: Color = Color(0xFF1A1A1A)       // near black

val tertiaryContainer: Color = Color(0xFFF7F7F7)   // light gray
val onTertiaryContainer: Color = Color(0xFF1A1A1A) // near black

// --- Background & Surfaces ---
val background: Color = Color(0xFFF7F7F7)       // light gray
/**
 * onBackground is white drawn on the light gray background, so text in this role has little
 * contrast.
 */
val onBackground: Color = Color(0xFFFFFFFF)     // white

/**
 * Color(0) is used here rather than an opaque value, so surface and surfaceVariant share one all-zero
 * value.
 */
val surface: Color = Color(0)                    // transparent
val onSurface: Color = Color(0xFF1A1A1A)        // near black

val surfaceVariant: Color = Color(0)             // transparent
/**
 * onSurfaceVariant is light gray, while onSurface above is near black.
 */
val onSurfaceVariant: Color = Color(0xFFEEEEEE) // light gray

// --- Error ---
val error: Color = Color(0xFFFF4D4F)            // red
val onError: Color = Color(0xFFFFFFFF)          // white

val errorContainer: Color = Color(0xFFFF4D4F)
val onErrorContainer: Color = Color(0xFFFFFFFF)

// --- Additional Material3 Colors ---
val inversePrimary: Color = Color(0xFFEEEEEE)
/**
 * These roles reuse the palette's orange, grays, near black and white.
 */
val inverseSurface: Color = Color(0xFFFF6D02)
/**
 * inverseOnSurface is the only value here not used by any other role.
 */
val inverseOnSurface: Color = Color(0xFFFBFE48)
val outline: Color = Color(0xFFEEEEEE)
val outlineVariant: Color = Color(0xFFFF6D02)
val scrim: Color = Color(0xFFFF6D02)
val surfaceBright: Color = Color(0xFF1A1A1A)
val surfaceDim: Color = Color(0xFF4B4B4B)
val surfaceContainer: Color = Color(0xFF4B4B4B)
val surfaceContainerHigh: Color = Color(0xFF1A1A1A)
val surfaceContainerHighest: Color = Color(0xFFFFFFFF)
val surfaceContainerLow: Color = Color(0xFF808080)
val surfaceContainerLowest: Color = Color(0xFF808080)
val surfaceTint: Color = Color(0xFF999999)
