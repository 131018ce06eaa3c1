/*
 * Holds the single Lottie animation view of an inflated layout, and offers a static bind that
 * turns an already inflated view into a binding of this type.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kerry.express.th.mobile.tracking.R;

public abstract class AnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    protected AnimationBinding(@Nullable Object component, @NonNull View layout, int id, LottieAnimationView animationView) {
        super(component, layout, id);
        this.animationView = animationView;
    }

    @NonNull
    public static AnimationBinding bind(@NonNull View view) {
        // Uses the default component, and the layout id decides which binding is built; the cast
        // holds only if the binding made for layout_loading_white extends this class.
        return (AnimationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading_white);
    }
}
