package features.kerry.club.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.databinding.ImageTextsBinding
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LorvaLinEarnPointDialogFragment : BaseDialogFragment<ImageTextsBinding, AppSettings>(
    R.layout.dialog_fragment_point_expired
) {

    override val viewModel: AppSettings by viewModels()

    @DrawableRes
    private var iconRes: Int? = null
    private var title: String? = null
    private var point: String? = null
    private var pointExpire: String? = null
    private var remark: String? = null

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        with(binding) {
            // The outer qualifier is needed because the binding also has a view named title; a
            // bare title would resolve to that view.
            footer.text = this@LorvaLinEarnPointDialogFragment.title
            caption.text = point
            // The view named title shows pointExpire, not the title field; footer shows the title.
            title.text = pointExpire
            action.text = remark
            // iconRes is set only by newInstance, so a dialog built any other way throws here.
            avatar.setImageResource(iconRes!!)
            // An empty or null expiry hides its row rather than leaving a blank line.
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
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        fun newInstance(
            @DrawableRes icon: Int,
            title: String,
            point: String,
            pointExpire: String,
            remark: String,
        ): LorvaLinEarnPointDialogFragment {
            // Values live in plain fields, not arguments, so they are null after the fragment is
            // recreated.
            return LorvaLinEarnPointDialogFragment().also {
                it.iconRes = icon
                it.title = title
                it.point = point
                it.pointExpire = pointExpire
                it.remark = remark
            }
        }
    }
}
