/*
 * Lets a user rate with a star bar, pick suggestions from a grid and write a remark, then submit
 * them through RatingKFViewModel. The screen needs a RatingKFBundle extra. initListeners hands it
 * to the view model, and the screen closes if the extra is missing. After that the view model's
 * live data drive the screen: the bundle goes to the layout binding and the suggestions go to the
 * grid adapter. Loading, error and success states open the progress, error and confirmation
 * dialogs.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import app.binding3.RatingKFBinding
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.util.toggleProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle
import kerry.express.th.mobile.tracking.dialog.CustomAlertSingleButtonDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import view.SvgRatingBar

@AndroidEntryPoint
class RatingKFActivity : Hilt_RatingKFActivity<RatingKFBinding, RatingKFViewModel>(R.layout.activity_rating_kf) {

    companion object

    protected val viewModel by viewModels<RatingKFViewModel>()
    private val suggestionAdapter = RatingKFSuggestionAdapter()
    private val progressDialog by lazy { ProgressDialog.FACTORY.create() }

    override fun initViews(savedInstanceState: Bundle?) {
        // With edge-to-edge drawing, the insets listener below must apply the status bar height
        // and the keyboard or navigation bar height as margins itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { insetView, insetValues ->
            val keyboardOpened = insetValues.isVisible(WindowInsetsCompat.Type.ime())
            // The confirm bar is hidden while the keyboard is open
            binding.cardBottom.isVisible = !keyboardOpened
            val topMargin = insetValues.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // While the keyboard is open, its inset takes the place of the navigation bar inset,
            // so the content sits above the keyboard. For example, a keyboard bottom inset of 800
            // px becomes an 800 px bottom margin.
            val bottomInsetsType = when (insetValues.isVisible(WindowInsetsCompat.Type.ime())) {
                true -> WindowInsetsCompat.Type.ime()
                else -> WindowInsetsCompat.Type.navigationBars()
            }
            val bottomMargin = insetValues.getInsets(bottomInsetsType).bottom
            insetView.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = topMargin
                this.bottomMargin = bottomMargin
            }
            // Returning the insets unconsumed lets child views still receive them.
            insetValues
        }
        binding.ratingBar.setOnRatingChangeListener(object : SvgRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // The submit button is enabled only after the first rating change. A rating of 5
                // shows its own note, and every other rating shows a shared note.
                binding.submitButton.isEnabled = true
                val noteRes = if (rating == 5) R.string.rating_kf_note_5 else R.string.rating_kf_note_x
                binding.noteText.setText(noteRes)
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        setupRecyclerView()
    }

    override fun initData() = Unit

    override fun initListeners() {
        // The extra is read as a plain Parcelable and then cast safely, so a missing extra and a
        // wrong type both give null and close the screen.
        val bundle = intent.getParcelableExtra<Parcelable>("extra_kf_rating_bundle") as? RatingKFBundle
        if (bundle != null) {
            viewModel.setBundle(bundle)
        } else {
            finish()
        }
    }

    override fun observeData() {
        viewModel.bundleLiveData.observe(this) { applyBundle(it) }
        // A null suggestion list empties the grid.
        viewModel.suggestionsLiveData.observe(this) { suggestionAdapter.setDataItem(it.orEmpty()) }
        viewModel.loading.observe(this) { progressDialog.toggleProgressDialog(supportFragmentManager, it) }
        viewModel.error.observe(this) { showErrorDialog() }
        viewModel.successLiveData.observe(this) { showConfirmDialog() }
    }

    private fun setupRecyclerView() {
        binding.itemList.run {
            // Shows three suggestion columns. The item animator is off, so selection changes
            // redraw without animation.
            layoutManager = GridLayoutManager(this@RatingKFActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = suggestionAdapter
            itemAnimator = null
        }
        // Each tap sends the row position and its new selected state to the view model.
        suggestionAdapter.setSelectionListener { position, isSelected ->
            viewModel.updateSuggestion(position, isSelected)
        }
    }

    private fun applyBundle(bundle: RatingKFBundle) {
        binding.setBundle(bundle)
    }

    // region - Dialogs

    private fun showErrorDialog() {
        ErrorDialog().apply {
            setOnConfirmListener { dismiss() }
        }.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun showConfirmDialog() {
        CustomAlertSingleButtonDialog.newInstance(
            title = getString(R.string.rating_kf_success_title),
            description = getString(R.string.rating_kf_success_message),
            positive = getString(R.string.rating_kf_success_button),
            iconRes = R.drawable.ic_successful
        ).apply {
            setOnButtonClickListener(object : CustomAlertSingleButtonDialog.OnButtonClickListener {
                override fun onClicked() {
                    // Confirming success opens MainActivity, and this screen is not finished here.
                    val intent = Intent(this@RatingKFActivity, MainActivity::class.java)
                    startActivity(intent)
                }
            })
        }.show(supportFragmentManager, CustomAlertSingleButtonDialog::class.simpleName)
    }

    // endregion - Dialogs

    // region - UI Events

    fun formatCountText(count: Int?): String {
        // NumberFormat groups digits by the device locale, so 1234 becomes "1,234" in English. A
        // null count makes format throw, and the text then falls back to "0".
        val formatted = try {
            NumberFormat.getInstance().format(count)
        } catch (ex: Exception) {
            "0"
        }
        return getString(R.string.rating_kf_count, formatted)
    }

    fun submitRating() {
        // The rating is read from the bar when the user submits, and an empty or null comment is
        // sent as an empty remark.
        viewModel.submitRating(
            rating = binding.ratingBar.getRating(),
            remark = binding.commentInput.text?.toString().orEmpty()
        )
    }

    // endregion - UI Events
}
