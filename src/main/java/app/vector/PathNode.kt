/*
 * Describes one vector path as immutable values, beneath VectorNode: its segment list, the fill
 * and stroke brushes with their alpha, width, cap, join and miter, and the trim range and offset.
 * addChildNodes copies each of these into a PathComponent when it builds the drawing tree. Because
 * this is a plain class rather than a data class, value equality comes from the hand-written
 * equals and hashCode below.
 */
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class PathNode(
    val name: String,
    /**
     * 路径数据
     */
    val pathData: List<PathSegment>,
    /**
     * 填充策略
     */
    val fillType: PathFillType,
    /**
     * 填充的绘制策略
     */
    val fill: Brush?,
    /**
     * 填充的透明度
     */
    val fillAlpha: Float,
    /**
     * 描边的绘制策略
     */
    val stroke: Brush?,
    /**
     * 描边的透明度
     */
    val strokeAlpha: Float,
    /**
     * 描边的宽度
     */
    val strokeWidth: Float,
    /**
     * 描边形状
     */
    val strokeLineCap: StrokeCap,
    /**
     * 描边连接形状
     */
    val strokeLineJoin: StrokeJoin,
    /**
     * 描边在使用斜接连接时之间斜接的阈值
     */
    val strokeLineMiter: Float,
    /**
     * 路径开始部分的裁切百分比
     */
    val trimPathStart: Float,
    /**
     * 路径结束部分的裁切百分比
     */
    val trimPathEnd: Float,
    /**
     * 路径裁剪区域的偏移量
     */
    val trimPathOffset: Float
) : VectorNode() {

    /**
     * Two nodes are equal only when all fourteen properties match; pathData is checked last with
     * List equality, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an instance of a subclass never equals a PathNode, and vice
        // versa.
        if (other == null || javaClass != other.javaClass) return false

        other as PathNode

        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        if (strokeLineCap != other.strokeLineCap) return false
        if (strokeLineJoin != other.strokeLineJoin) return false
        if (strokeLineMiter != other.strokeLineMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (fillType != other.fillType) return false
        if (pathData != other.pathData) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same fourteen properties, with a null brush adding
        // 0. A property added to equals must be added here too, or equal nodes could hash
        // differently.
        var result = name.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeLineCap.hashCode()
        result = 31 * result + strokeLineJoin.hashCode()
        result = 31 * result + strokeLineMiter.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + fillType.hashCode()
        return result
    }
}
