/*
 * Fragment version of the notification detail. The notification arrives in the arguments under
 * param, is read in onCreate and is bound to the views in onViewCreated by the same rules as the
 * detail activity. A host activity that implements NotifyDetailListener is kept as the listener
 * from onAttach until onDetach clears it.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import databinding.FragmentNotifyDetailBinding
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.extension.loadImagePath
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment

class NotifyDetailFragment : BaseFragment<FragmentNotifyDetailBinding>(FragmentNotifyDetailBinding::inflate) {
    private var notifyResponse: NotifyResponse? = null
    private var listener: NotifyDetailListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface leaves listener null, and attaching still
        // succeeds.
        if (context is NotifyDetailListener) {
            listener = context
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Expects the arguments to hold a NotifyResponse under param, and when there are no
            // arguments at all the field stays null.
            notifyResponse = it.getParcelable<Parcelable>("param") as NotifyResponse
        }
    }
    override fun onDetach() {
        super.onDetach()
        // Clearing the reference on detach stops the fragment from holding on to the host activity
        // after it has left.
        listener = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner is hidden when its URL is empty, and a null URL is not loaded below so the
        // logo still loads.
        if (this.notifyResponse?.imageTitleURL.isNullOrEmpty()) {
            binding.imgBanner.visibility = View.GONE
        }
        try{
            notifyResponse?.imageTitleURL?.let {
                binding.imgBanner.loadImagePath(it)
            }
            binding.imgLogo.loadImagePath(
                notifyResponse?.iconURL!!
            )
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        if (notifyResponse?.notifyTime != null) {
            // The !! here is reached only after the null check above on the same private field.
            binding.txtDate.text = DateUtils.formatDayMonthYear(notifyResponse?.notifyTime!!)
        }
        // Same selection as in the activity: th picks the Thai fields and every other language
        // gets the English ones.
        if (LocaleHelper.getLanguage() == "th") {
            binding.txtTitle.text = notifyResponse?.notificationTitle?.th
            binding.txtDescription.text = notifyResponse?.notificationDescription?.th
        } else {
            binding.txtTitle.text = notifyResponse?.notificationTitle?.en
            binding.txtDescription.text = notifyResponse?.notificationDescription?.en
        }
    }
    /**
     * Declares no methods, so a host only marks itself by implementing it.
     */
    interface NotifyDetailListener {}

    companion object

}
