/*
 * Contract for blur controllers: draw, rebuild after a size change, release.
 */
package eightbitlab.com.blurview;

import android.graphics.Canvas;

import blur.BlurSettings;

interface BlurController extends BlurSettings {
    boolean draw(Canvas canvas);
    void updateBlur();
    void destroy();
}
