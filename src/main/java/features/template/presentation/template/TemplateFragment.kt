/*
 * A fragment skeleton that inflates new_fragment_template as RootLayoutBinding inside
 * FullscreenBindingFragment and gets TemplateViewModel lazily; every lifecycle hook is empty.
 */
package features.template.presentation.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.binding3.RootLayoutBinding
import features.splash.screen.presentation.splash_screen.FullscreenBindingFragment
import kerry.express.th.mobile.tracking.R
import features.template.presentation.template.TemplateViewModel

@AndroidEntryPoint
class TemplateFragment :
  FullscreenBindingFragment<RootLayoutBinding, TemplateViewModel>({ inflater, container, attach ->
    DataBindingUtil.inflate(inflater, R.layout.new_fragment_template, container, attach)
  }) {
  override fun onPreInit() {
  }

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
  }

  override val viewModel: TemplateViewModel by viewModels<TemplateViewModel>()

  override fun setupViews() {
  }

  override fun onPostInit() {
  }
}
