/*
 * Runs the inherited process step and then thresholding with an optional int matrix in the
 * background. It returns a Bitmap, or null on any exception.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.util.Log;

import imagefilter.ImageFilters;

public class ThresholdBitmapTask extends ImageProcessingTask {

    /**
     * Stays null unless the two-argument constructor is used, and is then passed to threshold
     * unchanged.
     */
    private int[][] matrix = null;
    private Bitmap bitmap;

    public ThresholdBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ThresholdBitmapTask(Bitmap bitmap, int[][] matrix) {
        this(bitmap);
        this.matrix = matrix;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            // If process returns null, the following copy throws. The catch block logs it, and the
            // task returns null.
            bitmap = process(bitmap);
            // keep the mutable copy; it is the fallback when the filter gives no result
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap immutableBitmap = ImageFilters.threshold(bitmap, matrix);
            // When thresholding gives no bitmap, an immutable copy of the processed input is
            // returned instead.
            if (immutableBitmap == null) {
                return bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            return immutableBitmap;
        } catch (Exception e) {
            Log.e(tag, "Exception = " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
