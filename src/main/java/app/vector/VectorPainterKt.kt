/*
 * Builds a Compose VectorPainter from a VectorPainterSpec. rememberVectorPainter derives a cache
 * key from the spec and the current density. Only when that key changes does it walk the spec's
 * VectorGroup tree through addChildNodes into a fresh GroupComponent root and pass that root to
 * createVectorPainter. createVectorPainter converts the spec's dimensions to pixels, resolves the
 * intrinsic size and builds an optional tint filter. applyPainterProperties then sets these values
 * on the painter and returns the same instance.
 */
package app.vector

import K0.m_2
import K0.n_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// 应用 VectorPainter 的属性
fun applyPainterProperties(
    painter: VectorPainter,
    size: Long,
    intrinsicSize: Long,
    name: String,
    tintFilter: ColorFilter?,
    autoMirror: Boolean
): VectorPainter {
    painter.x(size) // 标准大小 px
    painter.t(autoMirror)
    painter.u(tintFilter)
    painter.y(intrinsicSize)
    painter.w(name)
    return painter
}

// 构造颜色过滤器，色值为 16（未指定颜色）表示不染色
private fun tintFilterFromColor(color: Long, blendMode: Int): ColorFilter? =
    if (color != 16L) {
        ColorFilter.tint(color, blendMode)
    } else {
        null
    }

/**
 * 递归构建矢量数据的树形结构
 * @param root 挂载点
 * @param group 解析树中需添加的元素
 */
fun addChildNodes(root: GroupComponent, group: VectorGroup): GroupComponent {
    // Children are visited in index order, and each built component is inserted with the child's
    // own index i, not with a count of components inserted so far.
    for (i in 0 until group.n()) {
        when (val child = group.d(i)) {
            // 构造路径节点
            is PathNode -> PathComponent().let { target ->
                with(target) {
                    k(child.pathData)
                    l(child.fillType)
                    j(child.name)
                    h(child.fill)
                    i(child.fillAlpha)
                    m(child.stroke)
                    n(child.strokeAlpha)
                    r(child.strokeWidth)
                    o(child.strokeLineCap)
                    p(child.strokeLineJoin)
                    q(child.strokeLineMiter)
                    u(child.trimPathStart)
                    s(child.trimPathEnd)
                    t(child.trimPathOffset)
                }
                target
            }

            is VectorGroup -> GroupComponent().let { target ->
                with(target) {
                    p(child.f())
                    s(child.j())
                    t(child.k())
                    u(child.l())
                    v(child.o())
                    w(child.q())
                    q(child.h())
                    r(child.i())
                    o(child.e())
                }
                // 递归插入子节点
                addChildNodes(target, child)
                target
            }

            // 其他节点类型不插入
            else -> null
        }?.let { insert ->
            root.i(i, insert)
        }
    }

    return root
}


/**
 * VectorPainter 的工厂函数
 */
fun createVectorPainter(
    density: Density, spec: VectorPainterSpec, root: GroupComponent
): VectorPainter {
    val size = density.toPixelSize(spec.e(), spec.d())

    return applyPainterProperties(
        VectorPainter(root),
        size = size,
        intrinsicSize = size.resolveSize(
            preferredWidth = spec.l(),
            preferredHeight = spec.k()
        ),
        name = spec.g(),
        tintFilter = tintFilterFromColor(
            color = spec.j(), blendMode = spec.i()
        ),
        autoMirror = spec.c()
    )
}

/**
 * 按密度转换为打包后的像素大小
 */
private fun Density.toPixelSize(width: Float, height: Float) = n_2.a(
    width.h1(), height.h1()
)

/**
 * 解析为打包后的大小，未指定（NaN）时取当前大小
 */
private fun Long.resolveSize(preferredWidth: Float, preferredHeight: Float) =
    n_2.a(
        if (preferredWidth.isNaN()) {
            m_2.i(this)
        } else preferredWidth, if (preferredHeight.isNaN()) {
            m_2.g(this)
        } else preferredHeight
    )

/**
 * 创建 VectorPainter 样式的工厂函数
 * @param spec - 矢量图的具体参数
 */
@Composable
fun rememberVectorPainter(spec: VectorPainterSpec): VectorPainter {
    val density = LocalDensity.current
    // 将两个浮点数打包为同一个 key
    val key = (spec.f().toRawBits().toLong() shl 32) or (density.density.toRawBits().toLong() and 0xffffffffL)

    return remember(key) {
        createVectorPainter(
            density = density,
            spec = spec,
            root = GroupComponent().let { root ->
                addChildNodes(
                    root = root,
                    group = spec.h()
                )
            }
        )
    }
}
