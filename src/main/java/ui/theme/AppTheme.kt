/*
 * Wraps composable content in a MaterialTheme that takes its colors from one of two schemes and
 * its typography from createTypography. Both schemes are built once, at file level, from the
 * palette values. The light scheme sets only the four primary roles, so every other role keeps the
 * lightColorScheme defaults. The dark scheme also sets the secondary, tertiary, background,
 * surface, error, outline and several surface-container roles.
 */
package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

// --- Light Scheme ---
private val lightScheme =
    lightColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer
    )

// --- Dark Scheme ---
private val darkScheme =
    darkColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        onSurfaceVariant = onSurfaceVariant,
        outline = outline,
        outlineVariant = outlineVariant,
        surfaceContainer = surfaceContainer,
        surfaceContainerHigh = surfaceContainerHigh,
        surfaceContainerLow = surfaceContainerLow
    )

/**
 * darkTheme defaults to false, and only this flag picks the scheme. Nothing here reads the system
 * dark-mode setting, so callers must pass it.
 */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
  // createTypography is called during composition because it is composable and reads the current
  // language.
  MaterialTheme(
      colorScheme = if (darkTheme) lightScheme else darkScheme,
      typography = createTypography(),

      content = content,
  )
}
