/*
 * Base type for the data-binding class of the text_label layout, which holds one
 * AppCompatTextView. Concrete subclasses must implement setText. The inflate methods create the
 * layout through ViewDataBinding.inflateInternal and return the result cast to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public abstract class TextLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;

    /**
     * Nothing in this class writes this field. A subclass that implements setText can keep the
     * value here.
     */
    protected String text;

    public abstract void setText(@Nullable String str);

    protected TextLabelBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.label = appCompatTextView;
    }

    @NonNull
    public static TextLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        // The cast succeeds only if the object that inflateInternal returns for text_label is a
        // TextLabelBinding. z2 is passed straight through, so attaching is left to the library.
        return (TextLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_label, viewGroup, z2, obj);
    }
}
