package kerry.express.th.mobile.tracking.ui.camera

import io.fotoapparat.selector.a
import io.fotoapparat.selector.b
import io.fotoapparat.selector.d
import io.fotoapparat.selector.f
import mq.c_2
import oq.a_2

/**
 * Each camera pairs a lens selector with its configuration, so the two cannot be mixed up.
 */
sealed class Camera(val selector: Iterable<c_2>.() -> c_2?, val configuration: a_2) {

    /**
     * Same resolution, fps and flash rules as Back; only the selector and the first focus choice
     * differ.
     */
    object Front : Camera(
            selector = gr.f_2.c(),
            configuration = a_2(
                    previewResolution = d(f(a()), d(a())),
                    previewFpsRange = b(),
                    flashMode = gr.c_2.a(),
                    focusMode = d(gr.d_2.c(), gr.d_2.a())
            )
    )

    object Back : Camera(
            selector = gr.f_2.a(),
            configuration = a_2(
                    previewResolution = d(f(a()), d(a())),
                    previewFpsRange = b(),
                    flashMode = gr.c_2.a(),
                    focusMode = d(gr.d_2.b(), gr.d_2.a()),
                    frameProcessor = { }
            )
    )
}
