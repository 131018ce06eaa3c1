/*
 * Runs the inherited process step and then the filter on a bitmap in the background. It returns a
 * Bitmap, or null on any exception.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.util.Log;

import imagefilter.ImageFilters;

public class FilterBitmapTask extends ImageProcessingTask {

    private Bitmap bitmap;

    public FilterBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            // This overwrites the field, so after the task runs it holds the processed mutable
            // copy rather than the caller's bitmap. If process returns null, the copy call throws,
            // and the task yields null.
            bitmap = process(bitmap);
            // keep the mutable copy; it is the fallback when the filter gives no result
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap immutableBitmap = ImageFilters.filter(bitmap, 0);
            // A null filter result is replaced by an immutable copy of the processed bitmap, so
            // the caller still gets an image.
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
