/*
 * Filters a bitmap and compresses it to bytes in the background. It returns null if any step
 * throws, and the superclass handles the result.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.util.Log;

import imagefilter.ImageFilters;

import threadpool.ThreadPools;

public class CompressBitmapTask extends ImageProcessingTask {

    private Bitmap bitmap;

    public CompressBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        try {
            Bitmap filtered = ImageFilters.filter(bitmap, 0);
            // A null filter result falls back to an immutable ARGB_8888 copy of the input, so
            // compression still gets a bitmap.
            if (filtered == null) {
                filtered = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            byte[] jpegImageData = ImageFilters.compress(filtered, ThreadPools.get());
            return jpegImageData;
        } catch (Exception e) {
            // Because failures are only logged, the caller sees a null result and cannot tell it
            // from other errors.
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
