/*
 * Concrete PrinterBase that passes each received-data, connected and reset callback unchanged to
 * the Delegate given at construction, so that behavior lives in the delegate.
 */
package printer;

import android.content.Context;

public class DelegatingPrinter extends PrinterBase {
    public final Delegate delegate;

    public DelegatingPrinter(Delegate delegate, Context context, Options options) {
        super(context, options);
        this.delegate = delegate;
    }

    @Override
    public void onDataReceived(byte[] data) {
        this.delegate.onDataReceived(data);
    }

    @Override
    public void onConnected() {
        delegate.onConnected();
    }

    @Override
    public void onReset() {
        delegate.onReset();
    }
}
