/*
 * Keeps each success-screen icon as a single stored composable lambda. Callers such as
 * TitleBarBackButton reuse that one instance instead of building a new lambda each time.
 */
package features.booking_creation.presentation.ship.success

import androidx.compose.runtime.Composable

object GarsaLinSuccessComposables {
    val backIconLambda: @Composable () -> Unit = { BackIconContent.Content() }

    /**
     * Renders nothing, for slots that need some composable.
     */
    val placeholderLambda: @Composable () -> Unit = { PlaceholderContent.Content() }

    val shareIconLambda: @Composable () -> Unit = { ShareIconContent.Content() }

    val downloadIconLambda: @Composable () -> Unit = { DownloadIconContent.Content() }

    val itemIconLambda: @Composable () -> Unit = { ItemIconContent.Content() }
}
