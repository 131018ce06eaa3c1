/*
 * Gives lookahead-pass coordinates by reusing the real NodeCoordinator's conversions, corrected by
 * calculateOffsetFromRoot. That offset is the gap between where this layout sits relative to its
 * outermost lookahead root in lookahead and where it sits in the real layout. localPositionOf
 * carries the main logic and has three paths: a source of another coordinates type, a source that
 * shares a lookahead ancestor, and a source in a separate lookahead tree. The outermost root is
 * searched again on every call.
 */
package layout

import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import checks.preconditionFailed
import geometry.Offset
import geometry.Rect
import unit.IntSize
import unit.round

/**
 * An implementation of [LayoutCoordinates] backed by a [LookaheadDelegate].
 * Calls are forwarded to the delegate's [NodeCoordinator], with positions shifted by the
 * offset to the outermost lookahead root; coordinates without a common ancestor are
 * resolved through those roots.
 */
class WrappedCoordinates(
    private val wrapped: LookaheadDelegate
) : LayoutCoordinates {
    val coordinator: NodeCoordinator
        get() = wrapped.coordinator

    /**
     * Returns the [LayoutCoordinates] of the parent layout, which is the containing parent
     * of the *layout* modifier, rather than the parent modifier.
     */
    override fun parentLayoutCoordinates(): LayoutCoordinates? {
        if (!isAttached()) {
            preconditionFailed("LayoutCoordinate operations are only valid when isAttached is true")
        }
        // Steps to the coordinator wrapping this node's outer coordinator and returns its
        // lookahead coordinates; this is null when there is no wrapper or the wrapper has no
        // lookahead delegate.
        return coordinator.layoutNode.outerCoordinator.wrappedBy?.lookaheadDelegate?.coordinates
    }

    /**
     * The size comes from the lookahead delegate, so it can differ from the real coordinator's
     * measured size.
     */
    override fun size(): IntSize = IntSize(wrapped.width, wrapped.height)

    override fun screenToLocal(offset: Offset): Offset {
        // Inbound conversions shift after the real mapping to local, while outbound ones below
        // shift the point before handing it to the coordinator.
        return coordinator.screenToLocal(offset) + calculateOffsetFromRoot()
    }

    override fun windowToLocal(offset: Offset): Offset {
        return coordinator.windowToLocal(offset) + calculateOffsetFromRoot()
    }

    override fun localToRoot(offset: Offset): Offset {
        return coordinator.localToRoot(offset + calculateOffsetFromRoot())
    }

    override fun localToWindow(offset: Offset): Offset {
        return coordinator.localToWindow(offset + calculateOffsetFromRoot())
    }

    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        offset: Offset
    ): Offset = localPositionOf(sourceCoordinates, offset, true)

    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        offset: Offset,
        clipBounds: Boolean
    ): Offset {
        // A foreign source is measured in two legs: from the outermost lookahead root to this
        // layout in lookahead space, plus the source's real position relative to that root's
        // coordinator.
        if (sourceCoordinates !is WrappedCoordinates) {
            val root = wrapped.findOutermostCoordinator()
            return localPositionOf(
                root.lookaheadLayoutCoordinates,
                offset,
                clipBounds
            ) + root.coordinator.coordinates.localPositionOf(
                sourceCoordinates,
                Offset.Zero,
                clipBounds
            )
        }
        sourceCoordinates.coordinator.onCoordinatesUsed()
        val commonAncestor = coordinator
            .findCommonAncestor(sourceCoordinates.coordinator)
        val commonAncestorWrapped = commonAncestor
            .lookaheadDelegate
        return if (commonAncestorWrapped != null) {
            // With the source at (10,5) and this layout at (4,2) in the shared ancestor, and an
            // offset of (1,1), the result is (10+1-4, 5+1-2) = (7,4). The offset is rounded to
            // whole pixels first.
            val pathConnecting = sourceCoordinates.wrapped.positionIn(
                commonAncestorWrapped,
                !clipBounds
            ) + offset.round() - wrapped.positionIn(commonAncestorWrapped, !clipBounds)
            Offset(pathConnecting.x.toFloat(), pathConnecting.y.toFloat())
        } else {
            // No common lookahead ancestor: convert through the outermost roots of both sides
            val otherOutermost = sourceCoordinates.wrapped.findOutermostCoordinator()
            // Each side's position is taken relative to its own outermost root, plus that root's
            // position.
            val otherOffset = sourceCoordinates.wrapped.positionIn(otherOutermost, !clipBounds) +
                    otherOutermost.position + offset.round()
            val selfOutermost = wrapped.findOutermostCoordinator()
            val selfOffset = otherOffset - (
                wrapped.positionIn(selfOutermost, !clipBounds) + selfOutermost.position
            )
            val positionInRoot = Offset(selfOffset.x.toFloat(), selfOffset.y.toFloat())
            // These throw if either outermost root has no wrapping coordinator; the remaining
            // difference is then mapped between those two wrappers in real layout.
            val child = selfOutermost.coordinator.wrappedBy!!
            val parent = otherOutermost.coordinator.wrappedBy!!
            child.localPositionOf(parent, positionInRoot, clipBounds)
        }
    }

    override fun localBoundingBoxOf(
        sourceCoordinates: LayoutCoordinates,
        clipBounds: Boolean
    ): Rect {
        // This and the two transforms below forward unchanged, with no lookahead offset applied.
        return coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds)
    }

    override fun transformToScreen(matrix: FloatArray): Unit =
        coordinator.transformToScreen(matrix)

    override fun transformFrom(
        sourceCoordinates: LayoutCoordinates,
        matrix: FloatArray
    ): Unit = coordinator.transformFrom(sourceCoordinates, matrix)
    private fun calculateOffsetFromRoot(): Offset {
        // If this layout is at (20,0) from the root in lookahead but at (12,0) in the real layout,
        // the result is (8,0).
        val root = wrapped.findOutermostCoordinator()
        // find the offset from the local position to the containing root
        return localPositionOf(root.coordinates, Offset.Zero) -
                coordinator.localPositionOf(root.coordinator, Offset.Zero)
    }

    override fun isAttached(): Boolean = coordinator.isAttached()
}
