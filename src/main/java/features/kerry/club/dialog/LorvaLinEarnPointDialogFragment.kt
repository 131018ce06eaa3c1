/*
 * Shows a dialog that can be dismissed, filled with an icon and four strings that newInstance
 * packs into the fragment's argument bundle. When setupViewContent runs, getters read those
 * arguments back and write each one into a view of the bound layout. The view that holds
 * pointExpire is hidden when that text is empty. observeData wires the icon view to close the
 * dialog and report the click to the analytics helper.
 */
package features.kerry.club.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.databinding.ImageTextsBinding
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LorvaLinEarnPointDialogFragment : BaseDialogFragment<ImageTextsBinding, AppSettings>(
    R.layout.dialog_fragment_point_expired
) {

    override val viewModel: AppSettings by viewModels()

    // The values are read from the arguments, so a dialog that the system restores shows them too.
    @get:DrawableRes
    private val iconRes: Int get() = requireArguments().getInt(ICON)
    /**
     * Unlike iconRes, these string getters return null instead of throwing when no arguments are
     * set.
     */
    private val title: String? get() = arguments?.getString(TITLE)
    private val point: String? get() = arguments?.getString(POINT)
    private val pointExpire: String? get() = arguments?.getString(POINT_EXPIRE)
    private val remark: String? get() = arguments?.getString(REMARK)

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        with(binding) {
            // Qualified with this@ because inside with(binding) a bare title resolves to the
            // binding's title view, and that view receives pointExpire below.
            footer.text = this@LorvaLinEarnPointDialogFragment.title
            caption.text = point
            title.text = pointExpire
            action.text = remark
            avatar.setImageResource(iconRes)
            // A null or empty pointExpire, for example "" passed to newInstance, removes its view
            // from the layout rather than leaving a blank line.
            if (pointExpire.isNullOrEmpty()) {
                title.visibility = View.GONE
            }
        }
    }

    override fun initViews() = Unit

    override fun initData() = Unit

    override fun observeData() = with(binding) {
        icon.setOnClickListener(::onCloseClick)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(it: View) {
        // Does nothing when no dialog exists, and the click is tracked either way.
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        private const val ICON = "icon"
        private const val TITLE = "title"
        private const val POINT = "point"
        private const val POINT_EXPIRE = "pointExpire"
        private const val REMARK = "remark"

        fun newInstance(
            @DrawableRes icon: Int,
            title: String,
            point: String,
            pointExpire: String,
            remark: String,
        ): LorvaLinEarnPointDialogFragment {
            return LorvaLinEarnPointDialogFragment().also {
                it.arguments = bundleOf(
                    ICON to icon,
                    TITLE to title,
                    POINT to point,
                    POINT_EXPIRE to pointExpire,
                    REMARK to remark
                )
            }
        }
    }
}
