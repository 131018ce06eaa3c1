/*
 * Combines a Compose modifier node with drop-target callbacks, so one node receives drag events.
 */
package app.dragdrop

import androidx.compose.ui.node.DelegatableNode

internal interface DragAndDropTargetNode : DelegatableNode, DragAndDropTarget
