package features.template.presentation.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.binding3.RootLayoutBinding as TemplateBinding
import features.splash.screen.presentation.splash_screen.FullscreenBindingFragment as BindingFragment
import kerry.express.th.mobile.tracking.R
import features.template.presentation.template.TemplateViewModel as SupportModule

@AndroidEntryPoint
class TemplateFragment :
  BindingFragment<TemplateBinding, SupportModule>({ inflater, container, attach ->
    DataBindingUtil.inflate(inflater, R.layout.new_fragment_template, container, attach)
  }) {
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
