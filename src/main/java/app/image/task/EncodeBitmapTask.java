/*
 * Encodes a bitmap into a byte array in the background, optionally with an int matrix. It returns
 * null if encoding throws, and the superclass handles the result.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.util.Log;

import imagefilter.ImageFilters;

import threadpool.ThreadPools;

public class EncodeBitmapTask extends ImageProcessingTask {

    /**
     * Stays null when the one-argument constructor is used, and that null is passed straight to
     * encode.
     */
    private int[][] matrix = null;
    private Bitmap bitmap;

    public EncodeBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public EncodeBitmapTask(Bitmap bitmap, int[][] matrix) {
        this(bitmap);
        this.matrix = matrix;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        try {
            byte[] image = ImageFilters.encode(bitmap, matrix, ThreadPools.get());
            return image;
        } catch (Exception e) {
            // The stack trace is printed without logging. The inner catch logs under tag only if
            // printing itself throws, so ordinary encode failures leave no log entry.
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                Log.e(tag, "Exception = " + ee.toString());
                ee.printStackTrace();
            }
            return null;
        }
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
