/*
 * Draws a laid-out text result onto a canvas. It first decides whether to clip, then reads the
 * span style and fills a null decoration, shadow or draw style with a default. It then paints the
 * multi-paragraph through one of two calls, depending on whether the style carries a brush. The
 * clip branch and the finally block share the same hasOverflow flag.
 */
package app.text3

import L0.U1_2
import L0.o0_2
import L0.p0_2
import L0.x0_2

import androidx.compose.ui.text.MultiParagraph

import v1.t_2

/** Paints a laid-out [TextLayoutResult] onto a canvas. */
internal object TextPainter {
    fun draw(canvas: p0_2, textLayoutResult: TextLayoutResult) {
        // Clip to the layout size when the text overflows and overflow is not drawn visibly.
        val hasOverflow = textLayoutResult.i() &&
            !u1.l_2.e(textLayoutResult.l().f(), u1.l_2.a.c())
        // The clip rectangle starts at the value from K0.g_2.b.c() and takes its width and height
        // from textLayoutResult.B().
        if (hasOverflow) {
            canvas.p()
            o0_2.e(
                canvas,
                K0.j_2.b(
                    K0.g_2.b.c(),
                    K0.n_2.a(t_2.g(textLayoutResult.B()), t_2.f(textLayoutResult.B())),
                ),
                0,
                2,
                null,
            )
        }
        val spanStyle = textLayoutResult.l().i().y()

        // Each of these three values falls back to a fixed default when the span style leaves it
        // null, so the draw calls below never receive null for them.
        val textDecoration =
            spanStyle.s() ?: u1.g_2.b.c()
        val shadow = spanStyle.r() ?: U1_2.d.a()
        val drawStyle = spanStyle.h() ?: N0.l_2.a
        try {
            val multiParagraph = textLayoutResult.w()
            val brush = spanStyle.f()
            // With a brush, the alpha comes from spanStyle.t() unless that value is the very
            // object d_2.b_2.b (an identity check, !==), in which case 1.0f is used.
            if (brush != null) {
                MultiParagraph.F(
                    multiParagraph,
                    canvas,
                    brush,
                    if (spanStyle.t() !== androidx.compose.ui.text.style.d_2.b_2.b) spanStyle.t().alpha else 1.0f,
                    shadow,
                    textDecoration,
                    drawStyle,
                    0,
                    64,
                    null,
                )
            } else {
                MultiParagraph.D(
                    multiParagraph,
                    canvas,
                    if (spanStyle.t() !== androidx.compose.ui.text.style.d_2.b_2.b) spanStyle.t().b() else {
                        // This value is used when spanStyle.t() is identical to d_2.b_2.b;
                        // otherwise spanStyle.t().b() is passed.
                        x0_2.b.a()
                    },
                    shadow,
                    textDecoration,
                    drawStyle,
                    0,
                    32,
                    null,
                )
            }
        } finally {
            // This runs only when the clip branch ran, and it sits in finally so it still runs if
            // either draw call throws.
            if (hasOverflow) canvas.j()
        }
    }
}
