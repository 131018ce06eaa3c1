/*
 * Base for background bitmap jobs. A subclass computes an Object off the main thread, and
 * onPostExecute passes that result to the listener set beforehand.
 */
package app.image.task;

import android.os.AsyncTask;

public abstract class BitmapTask extends AsyncTask<Void, Void, Object> {
    ResultListener listener;
    protected String tag;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result) {
        // Without a listener, the result is dropped silently.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    protected void onCancelled() {
    }

    public interface ResultListener {
        void onResult(Object bitmap);
    }
}
