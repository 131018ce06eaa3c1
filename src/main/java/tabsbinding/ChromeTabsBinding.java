package tabsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_chrome_tabs: a bare root, no bound views or variables.
 */
public abstract class ChromeTabsBinding extends ViewDataBinding {

    protected ChromeTabsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
