/*
 * Declares the callbacks a drag-and-drop target receives from the start to the end of a drag; only
 * onDrop returns a value, a Boolean.
 */
package app.dragdrop

interface DragAndDropTarget {
    fun onDragEntered(dragEvent: DragAndDropEvent)

    fun onDragMoved(dragEvent: DragAndDropEvent)

    fun onDragExited(dragEvent: DragAndDropEvent)

    fun onDragStarted(dragEvent: DragAndDropEvent)

    fun onDrop(dragEvent: DragAndDropEvent): Boolean

    fun onDragEnded(dragEvent: DragAndDropEvent)
}
