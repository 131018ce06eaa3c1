// Stand-in for BlurView (not served): the blur, done as a box blur in plain Java (RenderScript is gone from current Android).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int r = Math.max(1, Math.round(blurRadius));
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        pass(in, out, w, h, r, 1, w);
        pass(out, in, h, w, r, w, 1);
        bitmap.setPixels(in, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along lines of length n (step between pixels), lines apart by lineStep. */
    private static void pass(int[] src, int[] dst, int n, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, red = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(n - 1, i + r); k++) {
                    int c = src[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                dst[base + i * step] = (a / count) << 24 | (red / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean canModifyBitmap() {
        return true;
    }

    @Override
    public void release() {
    }
}
