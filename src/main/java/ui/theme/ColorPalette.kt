package ui.theme

import app.util.half.ColorCodec

// --- Primary ---
val primary: Long = ColorCodec.fromLong(0xFFFF6D02) // orange
val onPrimary: Long = ColorCodec.fromLong(0xFFFFFFFF) // white

/**
 * The container roles repeat the base role colors, so primary and primaryContainer are identical.
 */
val primaryContainer: Long = ColorCodec.fromLong(0xFFFF6D02) // orange
val onPrimaryContainer: Long = ColorCodec.fromLong(0xFFFFFFFF) // white

// --- Secondary ---
val secondary: Long = ColorCodec.fromLong(0xFFFFFFFF)        // white
val onSecondary: Long = ColorCodec.fromLong(0xFF808080)      // gray

/**
 * Same white as secondary, with the same gray foreground below.
 */
val secondaryContainer: Long = ColorCodec.fromLong(0xFFFFFFFF)
val onSecondaryContainer: Long = ColorCodec.fromLong(0xFF808080) // gray

// --- Tertiary ---
val tertiary: Long = ColorCodec.fromLong(0xFFF7F7F7)         // light gray
val onTertiary: Long = ColorCodec.fromLong(0xFF1A1A1A)       // near black

val tertiaryContainer: Long = ColorCodec.fromLong(0xFFF7F7F7)   // light gray
val onTertiaryContainer: Long = ColorCodec.fromLong(0xFF1A1A1A) // near black

// --- Background & Surfaces ---
val background: Long = ColorCodec.fromLong(0xFFF7F7F7)       // light gray
/**
 * onBackground is white drawn on the light gray background, so text in this role has little
 * contrast.
 */
val onBackground: Long = ColorCodec.fromLong(0xFFFFFFFF)     // white

/**
 * fromInt(0) is used here rather than fromLong, so surface and surfaceVariant share one all-zero
 * value.
 */
val surface: Long = ColorCodec.fromInt(0)                    // transparent
val onSurface: Long = ColorCodec.fromLong(0xFF1A1A1A)        // near black

val surfaceVariant: Long = ColorCodec.fromInt(0)             // transparent
/**
 * onSurfaceVariant is light gray, while onSurface above is near black.
 */
val onSurfaceVariant: Long = ColorCodec.fromLong(0xFFEEEEEE) // light gray

// --- Error ---
val error: Long = ColorCodec.fromLong(0xFFFF4D4F)            // red
val onError: Long = ColorCodec.fromLong(0xFFFFFFFF)          // white

val errorContainer: Long = ColorCodec.fromLong(0xFFFF4D4F)
val onErrorContainer: Long = ColorCodec.fromLong(0xFFFFFFFF)

// --- Additional Material3 Colors ---
val inversePrimary: Long = ColorCodec.fromLong(0xFFEEEEEE)
/**
 * These roles reuse the palette's orange, grays, near black and white.
 */
val inverseSurface: Long = ColorCodec.fromLong(0xFFFF6D02)
/**
 * inverseOnSurface is the only value here not used by any other role.
 */
val inverseOnSurface: Long = ColorCodec.fromLong(0xFFFBFE48)
val outline: Long = ColorCodec.fromLong(0xFFEEEEEE)
val outlineVariant: Long = ColorCodec.fromLong(0xFFFF6D02)
val scrim: Long = ColorCodec.fromLong(0xFFFF6D02)
val surfaceBright: Long = ColorCodec.fromLong(0xFF1A1A1A)
val surfaceDim: Long = ColorCodec.fromLong(0xFF4B4B4B)
val surfaceContainer: Long = ColorCodec.fromLong(0xFF4B4B4B)
val surfaceContainerHigh: Long = ColorCodec.fromLong(0xFF1A1A1A)
val surfaceContainerHighest: Long = ColorCodec.fromLong(0xFFFFFFFF)
val surfaceContainerLow: Long = ColorCodec.fromLong(0xFF808080)
val surfaceContainerLowest: Long = ColorCodec.fromLong(0xFF808080)
val surfaceTint: Long = ColorCodec.fromLong(0xFF999999)
