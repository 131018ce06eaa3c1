/*
 * Slides a view down into place from above and back up again. slideDown makes the view visible
 * when its animation starts and moves it over 500 ms from minus its height to its place. Four
 * seconds after it ends, slideUp is posted on the main thread. slideUp acts only on a visible
 * view: it moves the view up by its height and marks it INVISIBLE at the end.
 */
package app.ui.util

import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun View.slideDown() {
    // The offset uses the height at call time, so a view that is not laid out yet has height 0 and
    // does not visibly move.
    val animate = TranslateAnimation(
        0F,
        0F,
        -height.toFloat(),
        0F
    )
    animate.duration = 500
    // fillAfter keeps the view drawn at its final offset, because TranslateAnimation does not move
    // the view's layout position.
    animate.fillAfter = true

    animate.setAnimationListener(object: Animation.AnimationListener, AnimatorListenerAdapter(){

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    slideUp()
                },
                4_000,
            )
        }

        override fun onAnimationStart(animation: Animation?) {
            visibility = View.VISIBLE
        }

    })

    startAnimation(animate)
}

fun View.slideUp() {
    if (visibility == View.VISIBLE) {
        val animate = TranslateAnimation(
            0F,
            0F,
            0F,
            -height.toFloat()
        )
        animate.duration = 500
        animate.fillAfter = true

        animate.setAnimationListener(object: Animation.AnimationListener, AnimatorListenerAdapter(){
            override fun onAnimationRepeat(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.INVISIBLE
            }
            override fun onAnimationStart(animation: Animation?) {
            }

        })

        startAnimation(animate)
    }
}
