// Stand-in for the Lanlavo printer SDK's image processing (not served): turns a scan into black and white for printing.
package a.a;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapProcessor {
    /** A black-and-white copy of the image; mode 2 (scan) uses the mean grey as the threshold, others mid-grey. */
    public static Bitmap process(Bitmap src, int mode) {
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        long sum = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            px[i] = grey;
            sum += grey;
        }
        int threshold = mode == 2 && px.length > 0 ? (int) (sum / px.length) : 128;
        for (int i = 0; i < px.length; i++) px[i] = px[i] < threshold ? Color.BLACK : Color.WHITE;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
