/*
 * Shows the details of one notification. The screen reads a notification id, a type and a
 * back-arrow flag from its intent arguments, asks NotificationDetailViewModel to load that
 * notification, and binds the result into the layout through data binding. initListeners must fill
 * the lateinit fields before initViews reads them. Any load error shows a one-button alert, and
 * closing that alert finishes the screen.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ActivityNotificationDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kerry.express.th.mobile.tracking.dialog.CustomAlertSingleButtonDialog
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class NotificationDetailActivity :
    Hilt_NotificationDetailActivity<ActivityNotificationDetailBinding, NotificationDetailViewModel>(
        R.layout.activity_notification_detail
    ) {

    companion object {
        const val MAX_LINES = 8
    }

    private val viewModelLazy by viewModels<NotificationDetailViewModel>()

    private var showNavigationIcon: Boolean = false
    private lateinit var notificationId: String
    private lateinit var type: String

    private val viewModel: NotificationDetailViewModel
        get() = viewModelLazy

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)

        // The back arrow is drawn only when the isFlagged argument was true; otherwise the toolbar
        // keeps its default navigation icon.
        if (showNavigationIcon)
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp)
        // This call only starts the load. The result arrives later through the LiveData observed
        // in observeData, so nothing is bound here.
        viewModel.getNotificationDetail(notificationId, type)
    }

    /** Formats a "yyyy-MM-dd'T'HH:mm:ss" datetime string as "dd MMM yyyy HH:mm:ss"; returns "" if it cannot be parsed */
    fun formatDate(strDate: String?): String {
        var formattedDate = ""
        // Both formats use Locale.getDefault(), so the MMM month abbreviation in the output
        // follows the device language.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault())
        try {
            val date = inputFormat.parse(strDate ?: "")
            // A null parse result is replaced by "", and DateFormat.format rejects a String with
            // an exception. That exception and any ParseException end in the empty catch, so
            // formattedDate stays "".
            formattedDate = outputFormat.format(date ?: "")
        } catch (e: Exception) {

        }

        return formattedDate
    }

    fun showAlertDialog(function: (() -> Unit)?) {
        val dialogFragment = CustomAlertSingleButtonDialog.newInstance(
            getString(R.string.alert),
            getString(R.string.there_was_an_error_occured_please_try_again),
            getString(R.string.close),
            R.drawable.ic_close_white_24dp
        )
        dialogFragment.setOnButtonClickListener(object :
            CustomAlertSingleButtonDialog.OnButtonClickListener {
            // The dialog is dismissed first and the optional callback runs after it. A null
            // callback only closes the dialog.
            override fun onClicked() {
                dialogFragment.dismiss()
                function?.invoke()
            }
        })
        dialogFragment.show(
            supportFragmentManager,
            CustomAlertSingleButtonDialog::class.java.name
        )
    }

    override fun initListeners() {
        // With no extras nothing is assigned here, and the lateinit reads in initViews would then
        // throw UninitializedPropertyAccessException.
        intent.extras?.let {
            notificationId = NotificationDetailActivityArgs.fromBundle(it).bundle.notificationId
            type = NotificationDetailActivityArgs.fromBundle(it).bundle.type
            showNavigationIcon = NotificationDetailActivityArgs.fromBundle(it).bundle.isFlagged
        }
    }

    override fun initData() {
        // This lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun observeData() {
        viewModel.notificationDetail.observe(this) {
            binding.setNotification(it)
        }
        // Every error value, whatever its content, leads to the same generic alert, and the
        // alert's button finishes the activity.
        viewModel.error.observe(this) {
            showAlertDialog {
                finish()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        }
        // Other items go to the default handling. The analytics call runs in both branches, so
        // every selected item is tracked.
        return super.onOptionsItemSelected(item).also { SensorsDataAutoTrackHelper.trackMenuItem(this, item) }
    }
}
