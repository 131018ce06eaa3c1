/*
 * Copies a drag event's position into a new Compose Offset with the same x and y.
 */
package app.dragdrop

import androidx.compose.ui.geometry.Offset

fun getDragPosition(dragEvent: DragAndDropEvent): Offset =
    Offset(dragEvent.dragPosition.x, dragEvent.dragPosition.y)
