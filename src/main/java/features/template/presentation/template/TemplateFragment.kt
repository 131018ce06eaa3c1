package features.template.presentation.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import templatebinding.TemplateBinding
import templateinflater.TemplateBindingInflater
import features.template.presentation.template.TemplateViewModel as SupportModule

@AndroidEntryPoint
class TemplateFragment :
  BindingFragment<TemplateBinding, SupportModule>(TemplateBindingInflater) {
  override fun onPreInit() {
  }

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
  }

  override val viewModel: SupportModule by viewModels<SupportModule>()

  /**
   * Left empty, so the layout is shown with no listeners or bindings attached.
   */
  override fun setupViews() {
  }

  override fun onPostInit() {
  }
}
