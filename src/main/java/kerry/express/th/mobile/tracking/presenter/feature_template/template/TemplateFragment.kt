/*
 * Declares a screen that inflates new_fragment_template through a Hilt-generated base class, typed
 * with ViewerBindingBase and a TemplateViewModel scoped to the fragment. Its lifecycle, observer
 * and listener hooks all have empty bodies.
 */
package kerry.express.th.mobile.tracking.presenter.feature_template.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.ViewerBindingBase
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateViewModel

@AndroidEntryPoint
class TemplateFragment: Hilt_TemplateFragment<ViewerBindingBase, TemplateViewModel>(R.layout.new_fragment_template){
    /**
     * The view model is scoped to this fragment.
     */
    override val viewModel: TemplateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
    }
    /**
     * setupViews has no override modifier, so the base class does not declare it, and it runs only
     * when something calls it directly.
     */
    fun setupViews() {
    }
    override fun setupListeners() {
    }
}
