package app.shared.presentation.specifically.main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ForceUpdateDialogBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

/**
 * Force-update dialog (non-dismissable via back press / touch outside).
 *
 * @property description Update description text shown in the dialog.
 * @property onConfirm Callback executed when the user taps the primary button.
 */
class ForceUpdateDialog : BaseDialogFragment<ForceUpdateDialogBinding, AppSettings>(
  layoutId = R.layout.forceUpdateDialog,
) {
  companion object {
    /**
     * description is set on the instance, not in fragment arguments, so it is not restored if the
     * system recreates the dialog and falls back to the empty string.
     */
    fun create(description: String): ForceUpdateDialog = ForceUpdateDialog().apply { this.description = description }
  }

  var description = ""
  private var onConfirm: (() -> Unit)? = null

  override val viewModel: AppSettings by viewModels<AppSettings>()

  override fun initData() {
    // Blocks back press and outside touch, so the primary button is the only way out.
    isCancelable = false
  }

  override fun initViews() {}

  override fun observeData() {
    binding.primaryButton.setOnClickListener {
      // With no callback set, tapping the button does nothing and the dialog stays open.
      onConfirm?.invoke()
    }
  }

  override fun setupViewContent(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // Runs before the title text is set.
    BaseDialogFragment.showSharedDialog(dialog)
    binding.titleText.text = description
  }

  fun setOnConfirm(onConfirm: (() -> Unit)?) {
    this.onConfirm = onConfirm
  }
}
