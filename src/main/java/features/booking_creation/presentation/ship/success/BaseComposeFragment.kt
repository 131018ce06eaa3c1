package features.booking_creation.presentation.ship.success

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import co.th.common.base_class.BaseFragment

/**
 * Base of a screen whose layout holds a ComposeView: onPrepareUi runs when the fragment is
 * created, before any view exists; onReleaseUi runs when its view is destroyed.
 */
abstract class BaseComposeFragment<T : ViewDataBinding, VM : ViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<T, VM>(layoutId) {

    abstract fun onPrepareUi()

    abstract fun onReleaseUi()

    override fun initData() {
        onPrepareUi()
    }

    override fun onDestroyView() {
        onReleaseUi()
        super.onDestroyView()
    }
}
