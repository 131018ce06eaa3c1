package features.splash.screen.presentation.splash_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of a screen that fills the whole window with the view its binding inflates. The hooks run
 * in this order: onPreInit when the fragment is created, then onViewReady, setupViews and
 * onPostInit once its view exists.
 */
abstract class FullscreenBindingFragment<B : ViewBinding, VM : ViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    private var _binding: B? = null
    protected val binding: B get() = _binding!!

    abstract val viewModel: VM

    abstract fun onPreInit()

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    abstract fun setupViews()

    abstract fun onPostInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
        setupViews()
        onPostInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
