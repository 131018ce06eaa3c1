package callback;

import android.view.View;

/**
 * The data-binding click callback: hands each click on to the binding with the id of the view
 * expression that set it.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback mListener;

    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
