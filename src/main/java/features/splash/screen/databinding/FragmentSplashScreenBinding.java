/*
 * Typed handle to the splash layout: a subclass constructor fills the two view fields once the
 * views are located, and the static inflate has data binding build the concrete binding for
 * fragment_splash_screen.
 */
package features.splash.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of fragment_splash_screen: the member's static splash and the animation the others see.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutSplash;

    @NonNull
    public final LottieAnimationView lottieSplash;

    /**
     * Called only by the concrete binding after it has mapped the inflated tree; the views are
     * kept in final fields so callers reach them without lookups.
     */
    protected FragmentSplashScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                          FrameLayout layoutSplash, LottieAnimationView lottieSplash) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSplash = layoutSplash;
        this.lottieSplash = lottieSplash;
    }

    @NonNull
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete class through the registered mappers by layout id;
        // with attachToRoot false the caller adds the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, root, attachToRoot);
    }
}
