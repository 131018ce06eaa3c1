/*
 * Collects a driver rating for one consignment: the user picks one to five stars, toggles service
 * categories in a three-column grid, then ticks reason chips and may type a comment. Star clicks
 * reset menuItems and ratingItems, onMenuItemClick rebuilds the chips through updateRatingItems,
 * and every change ends in updateSubmitState, which enables or disables Submit. Submit fills
 * reasons and selectedServices, then asks the presenter to check the consignment.
 * onCheckRatingRequestSuccess asks for club info, and onShowClubInfo builds the request from those
 * fields and submits it. The dialog callbacks close the screen, either returning the consignment
 * number or going to MainActivity.
 */
package kerry.express.th.mobile.tracking.ui.rating

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.ConsigneeInfo
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverInfo
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.Rating
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.Service
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.databinding.ActivityRatingBinding
import app.binding3.ChipBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.rating.dialog.OnePointDialog
import kerry.express.th.mobile.tracking.ui.rating.dialog.ResponseDialog
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.ui.rating.adapter.RatingMenuAdapter
import kerry.express.th.mobile.tracking.ui.rating.model.ModelChipGroup
import kerry.express.th.mobile.tracking.ui.rating.model.ModelRatingMenu
import app.rating.mvp.DriverRatingPresenter
import app.rating.mvp.RatingPresenter
import app.rating.mvp.RatingView
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig.Companion.hideKeyboard

/**
 * Rating screen Activity.
 */
class RatingActivity : BaseMvpActivity<ActivityRatingBinding, RatingView, RatingPresenter>(
    ActivityRatingBinding::inflate
), RatingView, View.OnClickListener, RatingMenuAdapter.Listener, OnePointDialog.DialogOnClickListener, ResponseDialog.DialogOnClickListener {

    /**
     * Current star count, 1 to 5 once read from the STAR extra or set by a star tap.
     * updateRatingItems picks positive or negative chips from it, and updateSubmitState branches
     * on whether it equals 5.
     */
    private var star = 0
    /**
     * Kept equal to star == 5 and handed to RatingMenuAdapter when it is created and on each
     * update call.
     */
    private var isFiveStar = false
    /**
     * Starts from the hasPoint extra and is replaced by the check-rating response when rating is
     * allowed. It picks the follow-up dialog in showRatingDialog and becomes 1 or 0 in
     * ConsigneeInfo.
     */
    private var hasPoint = false

    /**
     * True when the selection last seen by onMenuItemClick contained Other. It is set only while
     * at least one category stays selected, so deselecting everything or changing stars leaves its
     * previous value in place.
     */
    private var hasOtherChecked = false

    /**
     * Created once in setupViews; the star handlers pass it each new menu list through update.
     */
    private var adapter: RatingMenuAdapter? = null
    private var onePointDialog: OnePointDialog? = null
    private var responseDialog: ResponseDialog? = null
    /**
     * Driver details sent with the rating. They come from the driverInfo extra and are overwritten
     * from the check-rating response when that response allows rating.
     */
    private var driverInfo: NewTrackingResponse.DriverInfo? = null

    /**
     * The one presenter instance, also returned by createPresenter, so the calls made here and the
     * base class share the same object.
     */
    private val presenter: RatingPresenter = DriverRatingPresenter()
    private var consignmentNo = ""
    private var secondaryText = ""
    /**
     * Mirror of the search field text, refreshed on every text change. Submit appends it to
     * reasons only when it is not empty.
     */
    private var comment = ""
    /**
     * Stored from the club info response just before the request is built.
     */
    private var loyaltyNumber: String? = ""

    /**
     * Category tiles in grid order. onMenuItemClick indexes it by adapter position, so the adapter
     * must keep the same order, and Submit maps its selected entries to services.
     */
    private var menuItems: MutableList<ModelRatingMenu> = mutableListOf()
    /**
     * Reason chips for the selected categories. Each entry holds its label, a selected flag and
     * its category label as key. Chip taps flip entries here, and Submit copies the selected
     * labels into reasons.
     */
    private var ratingItems: MutableList<ModelChipGroup> = mutableListOf()
    /**
     * Rebuilt on each Submit: the selected chip labels followed by the comment, if there is one.
     * onShowClubInfo sends this list as the rating reasons.
     */
    private var reasons: MutableList<String> = mutableListOf()

    /**
     * Fixed catalogue filled by initServices. Submit looks entries up by their localized
     * description to build selectedServices.
     */
    private var services: MutableList<Service> = mutableListOf()
    /**
     * Services for the selected categories. Cleared and refilled on each Submit and read later by
     * onShowClubInfo.
     */
    private var selectedServices: MutableList<Service> = mutableListOf()
    /**
     * Shared loading dialog from getInstance. showLoading shows it only when it is not already
     * added.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.getInstance()

    /**
     * A chip's colours are fixed when it is created. So a tap flips the matching ModelChipGroup and
     * rebuilds the whole chip group, rather than restyling the tapped chip.
     */
    private fun createChip(label: String, selected: Boolean): View {
        val chip = ChipBinding.inflate(LayoutInflater.from(this), null, false)
        chip.chipView.setOnClickListener {
            // The chip text is trimmed before matching. A label in ratingItems with leading or
            // trailing spaces finds no entry, and the tap then only rechecks the submit state.
            val text = chip.chipView.text.trim()
            val variant = ratingItems.filter { it.label == text }
            if (variant.isNotEmpty()) {
                // Only the first entry with this label flips. If two entries share a label, the
                // others keep their state.
                variant[0].selected = !variant[0].selected
                // The group is rebuilt from ratingItems in list order, so chips keep their
                // positions after a tap. Each new chip gets its own listener from this method.
                binding.chipGroup.removeAllViews()
                for (item in ratingItems) {
                    binding.chipGroup.addView(createChip(item.label, item.selected))
                }
            }
            // Runs even when no entry matched, so Submit always reflects the current chips and
            // comment.
            updateSubmitState()
        }

        // Selected chips show white text on grey; unselected chips show dark blue text on the
        // lighter grey.
        if (selected) {
            chip.chipView.setTextColor(ContextCompat.getColor(this, R.color.white))
            chip.chipView.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey))
        } else {
            chip.chipView.setTextColor(ContextCompat.getColor(this, R.color.darkBlue))
            chip.chipView.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGrey5))
        }
        chip.chipView.text = label
        return chip.root
    }

    private fun updateRatingItems(list: List<ModelRatingMenu>) {
        // Builds a fresh chip list from the selected categories, with each chip keyed by its
        // category label. Other maps to no chips. Example: at three stars with Politeness and
        // Grooming selected, items gets four politeness chips and four grooming chips, eight in
        // all.
        val items: MutableList<ModelChipGroup> = mutableListOf()
        // This reads the Int field star, not the Boolean parameter of onMenuItemClick. Star 5 uses
        // the positive reason strings, and any other value uses the negative ones.
        if (star == 5) {
            for (i in list) {
                // Matching is against localized strings. It works because the menu labels come
                // from the same getString calls in fiveStarMenuItems and defaultMenuItems.
                when (i.label) {
                    // Five-star chip counts: three for politeness, two for grooming, three for
                    // parcel condition, two for on time and one for pre-call.
                    getString(R.string.reason_politeness) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_politeness_1),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_politeness_2),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_politeness_3),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                    }

                    getString(R.string.reason_grooming) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_grooming_1),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_grooming_2),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                    }

                    getString(R.string.reason_parcel_condition) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_parcel_1),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_parcel_2),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_parcel_3),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                    }

                    getString(R.string.reason_on_time) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_on_time_1),
                                false,
                                getString(R.string.reason_on_time)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_on_time_2),
                                false,
                                getString(R.string.reason_on_time)
                            )
                        )
                    }

                    getString(R.string.reason_pre_call) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_pos_pre_call_1),
                                false,
                                getString(R.string.reason_pre_call)
                            )
                        )
                    }
                }
            }
        } else {
            for (i in list) {
                when (i.label) {
                    // Lower ratings offer more negative options: four for politeness, four for
                    // grooming, three for parcel condition, two for on time and two for pre-call.
                    getString(R.string.reason_politeness) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_politeness_1),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_politeness_2),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_politeness_3),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_politeness_4),
                                false,
                                getString(R.string.reason_politeness)
                            )
                        )
                    }

                    getString(R.string.reason_grooming) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_grooming_1),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_grooming_2),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_grooming_3),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_grooming_4),
                                false,
                                getString(R.string.reason_grooming)
                            )
                        )
                    }

                    getString(R.string.reason_parcel_condition) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_parcel_1),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_parcel_2),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_parcel_3),
                                false,
                                getString(R.string.reason_parcel_condition)
                            )
                        )
                    }

                    getString(R.string.reason_on_time) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_on_time_1),
                                false,
                                getString(R.string.reason_on_time)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_on_time_2),
                                false,
                                getString(R.string.reason_on_time)
                            )
                        )
                    }

                    getString(R.string.reason_pre_call) -> {
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_pre_call_1),
                                false,
                                getString(R.string.reason_pre_call)
                            )
                        )
                        items.add(
                            ModelChipGroup(
                                getString(R.string.reason_neg_pre_call_2),
                                false,
                                getString(R.string.reason_pre_call)
                            )
                        )
                    }
                }
            }
        }
        // The old chips are removed even when items is empty. Selecting only Other therefore
        // leaves the group blank while ratingItems keeps its previous entries, and
        // updateSubmitState clears those.
        binding.chipGroup.removeAllViews()
        if (items.isNotEmpty()) {
            for (i in items) {
                // Carries each chip's selection across rebuilds by matching labels. Example: a
                // ticked politeness chip stays ticked after Grooming is added, and only the four
                // new grooming chips start unticked.
                if (ratingItems.isNotEmpty()) {
                    val temp = ratingItems.filter { it.label == i.label }
                    if (temp.isNotEmpty()) i.selected = temp[0].selected
                }
            }
            // The list is replaced only after the selections have been copied from the old one.
            ratingItems = items
            for (item in ratingItems) {
                binding.chipGroup.addView(createChip(item.label, item.selected))
            }
        }
    }

    private fun disableSubmit() {
        // Sets the enabled flag and the colours together, so the button's look matches whether it
        // accepts taps.
        binding.button.also {
            it.isEnabled = false
            it.setTextColor(ContextCompat.getColor(this, R.color.submitTv))
            it.setBackgroundResource(R.drawable.bg_button_grey_v2)
        }
    }

    private fun enableSubmit() {
        // Counterpart of disableSubmit, with white text on the blue background.
        binding.button.also {
            it.isEnabled = true
            it.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            it.setBackgroundResource(R.drawable.bg_button_blue)
        }
    }
    private fun fiveStarMenuItems(): MutableList<ModelRatingMenu> {
        // Same six categories in the same order as defaultMenuItems, all unselected. Only the
        // politeness and parcel tiles use their five-star icons.
        val items: MutableList<ModelRatingMenu> = mutableListOf()
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_politeness),
                R.drawable.ic_politeness_5,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_grooming),
                R.drawable.ic_grooming,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_parcel_condition),
                R.drawable.ic_parcel_5,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_on_time),
                R.drawable.ic_on_time,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_pre_call),
                R.drawable.ic_pre_call,
                false
            )
        )
        // Other has no chips in updateRatingItems. When it is the only selection, Submit depends
        // on a comment.
        items.add(ModelRatingMenu(getString(R.string.reason_other), R.drawable.ic_other, false))
        return items
    }

    private fun defaultMenuItems(): MutableList<ModelRatingMenu> {
        // Default set for one to four stars. It differs from fiveStarMenuItems only in the
        // politeness and parcel icons.
        val items: MutableList<ModelRatingMenu> = mutableListOf()
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_politeness),
                R.drawable.ic_politeness,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_grooming),
                R.drawable.ic_grooming,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_parcel_condition),
                R.drawable.ic_parcel,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_on_time),
                R.drawable.ic_on_time,
                false
            )
        )
        items.add(
            ModelRatingMenu(
                getString(R.string.reason_pre_call),
                R.drawable.ic_pre_call,
                false
            )
        )
        items.add(ModelRatingMenu(getString(R.string.reason_other), R.drawable.ic_other, false))
        return items
    }

    /**
     * Initializes the view display order and values.
     *
     */
    private fun setupViews() {
        // White status bar with the light-status-bar flag set, giving dark icons; see
        // setLightStatusBar.
        setStatusBar(R.color.colorWhite, false)

        // Submit and all five stars are handled in onClick.
        binding.button.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)
        binding.imageTwo.setOnClickListener(this)
        binding.imageThree.setOnClickListener(this)
        binding.imageFour.setOnClickListener(this)
        binding.imageFive.setOnClickListener(this)

        // The extras read here are STAR, CONSIGNMENTNO, hasPoint and driverInfo. Missing ones fall
        // back to 0, an empty string, false and null.
        star = intent.getIntExtra("STAR", 0)
        consignmentNo = intent.getStringExtra("CONSIGNMENTNO") ?: ""
        hasPoint = intent.getBooleanExtra("hasPoint", false)
        driverInfo = intent.getParcelableExtra("driverInfo")
        // finish() only schedules the close, so the rest of this method still runs for a missing
        // consignment or a zero star.
        if (consignmentNo.isEmpty() || star == 0) finish()

        // setStarTexts also finishes for any star outside 1 to 5.
        setStarTexts(star)
        // Runs before the TextWatcher is added below, so clearing the field here does not trigger
        // updateSubmitState.
        clearSelections()
        binding.textConsignmentNo.text = " $consignmentNo"
        // Submit starts disabled; only a five-star start enables it below.
        disableSubmit()

        // Called once per activity instance, because it appends to services.
        initServices()

        // isFiveStar is set together with the menu list, so the adapter created below gets the
        // matching variant.
        menuItems = if (star == 5) {
            isFiveStar = true
            fiveStarMenuItems()
        } else {
            isFiveStar = false
            defaultMenuItems()
        }

        // A five-star rating can be submitted without any selection
        if (star == 5) enableSubmit()

        // Three columns, so the six category tiles form two rows.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.setItemViewCacheSize(30)
        binding.recyclerView.layoutManager?.isItemPrefetchEnabled = true

        // The adapter receives menuItems itself, the same list that onMenuItemClick mutates before
        // calling update.
        adapter = RatingMenuAdapter(menuItems, this, isFiveStar)
        binding.recyclerView.adapter = adapter

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit refreshes comment and the submit state. That includes the setText calls
            // made by clearSelections and onMenuItemClick.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                comment = binding.searchField.text.toString()
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    private fun updateSubmitState() {
        // Below five stars Submit needs some input. Without Other it needs a non-Other category or
        // a comment; with Other it needs a ticked chip or a comment. Example: two stars with
        // Politeness ticked and an empty field enables Submit, while Politeness plus Other with no
        // chip ticked and no comment disables it.
        if (star != 5) {
            if (!hasOtherChecked) {
                // Only categories count in this branch; no chip needs to be ticked.
                val checked = menuItems.filter { it.isSelected && it.label != getString(R.string.reason_other) }
                // Enable Submit when menu items other than "Other" are selected or a comment is typed
                if (checked.isNotEmpty() || binding.searchField.text.isNotEmpty()) {
                    enableSubmit()
                } else {
                    disableSubmit()
                }
            } else {
                val selected = menuItems.filter { it.isSelected }
                // When Other is the only selected category, chips left from earlier selections are
                // dropped, so they neither count toward Submit nor reach reasons.
                if (selected.size <= 1) {
                    val tempA = selected.filter { it.label == getString(R.string.reason_other) }
                    if (tempA.isNotEmpty()) ratingItems.clear()
                }
                val selectedRatingItems = ratingItems.filter { it.selected }
                // Enable Submit when rating items are selected or a comment is typed
                if (selectedRatingItems.isNotEmpty() || binding.searchField.text.isNotEmpty()) {
                    enableSubmit()
                } else {
                    disableSubmit()
                }
            }
        } else {
            // At five stars Submit is enabled unless Other is selected with no chip ticked and no
            // comment. Example: five stars with nothing ticked enables Submit, and ticking only
            // Other disables it until text is typed.
            val other = menuItems.filter { it.isSelected && it.label == getString(R.string.reason_other) }
            val selected = menuItems.filter { it.isSelected }
            // Other being present with selected.size <= 1 means Other is the only selection.
            if (other.isNotEmpty() && selected.size <= 1) {
                ratingItems.clear()
            }
            val selectedRatingItems = ratingItems.filter { it.selected }
            // With "Other" selected, Submit needs a rating item or a comment
            if (other.isEmpty() || selectedRatingItems.isNotEmpty() || binding.searchField.text.isNotEmpty()) {
                enableSubmit()
            } else {
                disableSubmit()
            }
        }
    }

    private fun initServices(){
        // Each entry holds a code, an English and a Thai description. Submit matches menu labels
        // against descTh for the th locale and against descEn otherwise, so these texts must equal
        // the reason_* string values; any category without a match is left out of
        // selectedServices.
        services.add(Service("POLITENESS", "Politeness", "มารยาท/การให้บริการ"))
        services.add(Service("GROOMING", "Grooming", "การแต่งกายพนักงาน"))
        services.add(Service("PARCELCONDITION", "Parcel condition", "สภาพพัสดุ"))
        services.add(Service("ONTIME", "On time", "ความเร็วในการจัดส่ง"))
        services.add(Service("PRECALL", "Pre-call", "การติดต่อสื่อสาร"))
        services.add(Service("OTHER", "Other", "อื่นๆ"))
    }

    private fun clearSelections() {
        // Hides linearThree, which onMenuItemClick shows once a category is selected.
        binding.linearThree.visibility = View.GONE
        // Clears the current list in place; the star handlers then assign a new list and pass it
        // to the adapter.
        menuItems.clear()
        ratingItems.clear()
        // Once setupViews has registered the TextWatcher, this setText also runs onTextChanged.
        // comment is then reset and updateSubmitState runs against the emptied lists.
        binding.searchField.setText("")
    }

    private fun closeWithResult() {
        // Returns RESULT_OK with the consignment number under the consignment key, then finishes
        // with the same slide animation the other exits use.
        hideKeyboard(this)
        val data = Intent()
        data.putExtra("consignment", consignmentNo)
        setResult(Activity.RESULT_OK, data)
        finish()
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    // Region: RatingView Implementation

    /**
     * Updates the title texts and the star images for the given star rating.
     *
     * @param star: Int value coming from tracking adapter.
     */
    private fun setStarTexts(star: Int) {
        // Star n fills the first n images golden and strokes the rest. The second title line
        // counts down, so 1 star uses second_line_5 and 4 stars use second_line_2. Five stars also
        // switch to the positive first line.
        when (star) {
            1 -> {
                binding.textOne.text = getString(R.string.scan_detail_rating_title_first_line)
                binding.textTwo.text = getString(R.string.scan_detail_rating_title_second_line_5)
                binding.imageOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageFive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
            }

            2 -> {
                binding.textOne.text = getString(R.string.scan_detail_rating_title_first_line)
                binding.textTwo.text = getString(R.string.scan_detail_rating_title_second_line_4)
                binding.imageOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageFive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
            }

            3 -> {
                binding.textOne.text = getString(R.string.scan_detail_rating_title_first_line)
                binding.textTwo.text = getString(R.string.scan_detail_rating_title_second_line_3)
                binding.imageOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
                binding.imageFive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
            }

            4 -> {
                binding.textOne.text = getString(R.string.scan_detail_rating_title_first_line)
                binding.textTwo.text = getString(R.string.scan_detail_rating_title_second_line_2)
                binding.imageOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageFive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_stroke_yellow))
            }

            5 -> {
                binding.textOne.text = getString(R.string.scan_detail_rating_title_first_line_positive)
                binding.textTwo.text = getString(R.string.scan_detail_rating_title_second_line_1)
                binding.imageOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
                binding.imageFive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_fill_golden))
            }

            else -> {
                // Any other value, including 0 from a missing extra, shows a short toast and
                // finishes.
                Toast.makeText(this, "star = 0", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setLightStatusBar(status_bar_lightTint: Boolean) {
        // true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw light for a dark bar;
        // false sets it for dark icons on a light bar. Masking keeps the other visibility flags
        // unchanged.
        var flags = window.decorView.systemUiVisibility
        flags = if (status_bar_lightTint) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    @Suppress("DEPRECATION")
    private fun setStatusBar(color: Int, status_bar_lightTint: Boolean) {
        // Applies only on API 23 and above, where the light-status-bar flag exists; older devices
        // keep the theme's status bar. The translucent flag is cleared so the colour set here is
        // drawn.
        if (Build.VERSION.SDK_INT >= 23) {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(this@RatingActivity, color)
                setLightStatusBar(status_bar_lightTint)
            }
        }
    }

    /**
     * Displays an alert with the given message.
     *
     */
    override fun showAlert(msg: String) {
        // The alert cannot be cancelled, and its OK button only dismisses it.
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .setCancelable(false)
            .show()
    }

    override fun onPrimaryClick() {
        hideKeyboard(this)
        // Assigning intent calls setIntent, so this activity's own intent is replaced by the one
        // that starts MainActivity. CLEAR_TOP closes any activities above an existing MainActivity
        // in the task, and the RATING extra goes with it.
        intent = Intent(this, MainActivity::class.java)
        intent.putExtra("RATING", "RATING")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)

    }

    override fun onSecondaryClick() {
        // Ends the same way as the alert for a consignment that cannot be rated, returning the
        // consignment number to the caller.
        closeWithResult()
    }

    override fun onAcknowledged() {
        // Same exit as onSecondaryClick.
        closeWithResult()
    }

    override fun showErrorDialog(message: String) {
        // The OK handler dismisses with state loss allowed, so it does not throw if the activity
        // state was already saved.
        val errorDialog = ErrorDialog()
        errorDialog.setOnOkClick {
            errorDialog.dismissAllowingStateLoss()
        }
        errorDialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    override fun showLoading() {
        // For a null dialog, isAdded == false is false, so nothing is shown. An already added
        // dialog is not shown a second time.
        if (progressDialog?.isAdded == false) {
            progressDialog?.show(supportFragmentManager, "LoadingDialog")
        }
    }

    override fun hideLoading() {
        // Allows state loss, so hiding does not throw after the activity state is saved.
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun showRatingDialog() {
        // Here hasPoint is the value from the check-rating response if one arrived, and otherwise
        // the intent extra.
        if (hasPoint) {
            onePointDialog = OnePointDialog.newInstance()
            onePointDialog?.show(supportFragmentManager, "OnePointDialog")
        } else {
            responseDialog = ResponseDialog.newInstance()
            responseDialog?.show(supportFragmentManager, "ResponseDialog")
        }
    }

    override fun dismissDialog() {
    }

    // End Region: RatingView Implementation

    // Region: RatingMenuAdapter.Listener Implementation

    /**
     * Updates the second step (menu selection level) of the rating screen, depending on the menu item clicked.
     *
     * @param menu
     * @param position
     * @param star whether the five-star menu is shown
     */
    override fun onMenuItemClick(menu: ModelRatingMenu, position: Int, star: Boolean) {
        // The tapped item is looked up by position in menuItems, so position must index that list.
        // Inside this method the Boolean star parameter shadows the Int field.
        val isHeader = menuItems[position].label == getString(R.string.reason_politeness)
        // Items with an unknown label keep their selection state
        var matched = true
        // Icons are chosen from the state before the toggle below: a selected item gets its plain
        // icon and an unselected one its _selected icon. With the five-star flag, politeness and
        // parcel use their _5 icons. Example: tapping an unselected Grooming tile sets
        // ic_grooming_selected and then marks it selected.
        when {
            star -> {
                if (isHeader) {
                    if (menuItems[position].isSelected) {
                        val items = ratingItems.filter { it.key == getString(R.string.reason_politeness) }
                        menuItems[position].icon = R.drawable.ic_politeness_5
                    } else {
                        menuItems[position].icon = R.drawable.ic_politeness_5_selected
                    }
                } else if (menuItems[position].label == getString(R.string.reason_grooming)) {
                    menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_grooming else R.drawable.ic_grooming_selected
                } else if (menuItems[position].label == getString(R.string.reason_parcel_condition)) {
                    menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_parcel_5 else R.drawable.ic_parcel_5_selected
                } else if (menuItems[position].label == getString(R.string.reason_on_time)) {
                    menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_on_time else R.drawable.ic_on_time_selected
                } else if (menuItems[position].label == getString(R.string.reason_pre_call)) {
                    menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_pre_call else R.drawable.ic_pre_call_selected
                } else if (menuItems[position].label == getString(R.string.reason_other)) {
                    menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_other else R.drawable.ic_other_selected
                } else {
                    matched = false
                }
            }
            isHeader -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_politeness else R.drawable.ic_politeness_selected
            }
            menuItems[position].label == getString(R.string.reason_grooming) -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_grooming else R.drawable.ic_grooming_selected
            }
            menuItems[position].label == getString(R.string.reason_parcel_condition) -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_parcel else R.drawable.ic_parcel_selected
            }
            menuItems[position].label == getString(R.string.reason_on_time) -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_on_time else R.drawable.ic_on_time_selected
            }
            menuItems[position].label == getString(R.string.reason_pre_call) -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_pre_call else R.drawable.ic_pre_call_selected
            }
            menuItems[position].label == getString(R.string.reason_other) -> {
                menuItems[position].icon = if (menuItems[position].isSelected) R.drawable.ic_other else R.drawable.ic_other_selected
            }
            else -> matched = false
        }

        // The toggle comes after the icon choice, which is why each icon branch tests the old
        // state.
        if (matched) menuItems[position].isSelected = !menuItems[position].isSelected
        // Redraws the grid from the mutated list with the current five-star flag.
        adapter?.update(menuItems, star)

        val selectedMenuItems = menuItems.filter { it.isSelected }
        if (selectedMenuItems.isNotEmpty()) {
            // Chips are rebuilt for the whole current selection, and chips that remain keep their
            // ticks.
            updateRatingItems(selectedMenuItems)

            binding.linearThree.visibility = View.VISIBLE

            // Remember whether "Other" is among the selected menu items
            val hasOtherItems = selectedMenuItems.filter { it.label == getString(R.string.reason_other) }
            hasOtherChecked = hasOtherItems.isNotEmpty()

        } else {
            // With no category left, the chip area hides, the chips are dropped and the comment is
            // emptied. The setText call also triggers the TextWatcher.
            binding.linearThree.visibility = View.GONE
            ratingItems.clear()
            binding.searchField.setText("")
        }

        // Runs last so it sees the updated menuItems, ratingItems and hasOtherChecked.
        updateSubmitState()
    }

    /**
     * Handles the submit button and star clicks.
     *
     * @param view target view of the OCL event.
     */
    override fun onClick(view: View?) {
        // Submit only gathers data and starts the check; the request itself is sent from
        // onShowClubInfo.
        when (view?.id) {
            R.id.button -> {
                // Setup rating request data
                ratingItems
                    .filter { it.selected }
                    .apply { reasons.clear() }
                    .forEach { reasons.add(it.label) }

                // The comment follows the chip labels as the last reason. Example: ticked chips A
                // and B plus comment C give reasons A, B, C.
                if (comment.isNotEmpty()) reasons.add(comment)

                // Cleared before refilling, so repeated Submit taps do not add the same services
                // twice.
                selectedServices.clear()

                val selectedService = menuItems.filter { it.isSelected }
                // Menu labels are localized, so the match uses descTh for the th locale and descEn
                // otherwise. Each hit is copied into a new Service, and a category with no match
                // adds nothing.
                when (LocaleHelper.getLanguage()) {
                    "th" -> selectedService.forEach { menuItem ->
                        services.filter { it.descTh == menuItem.label }
                            .apply { if (this.isNotEmpty()) selectedServices.add(Service(this[0].code, this[0].descEn, this[0].descTh)) }
                    }
                    else -> selectedService.forEach { menuItem ->
                        services.filter { it.descEn == menuItem.label }
                            .apply { if (this.isNotEmpty()) selectedServices.add(Service(this[0].code, this[0].descEn, this[0].descTh)) }
                    }
                }
                // reasons and selectedServices must be built before this call, because
                // onShowClubInfo later reads them to build the request.
                presenter.checkRating(consignmentNo)
            }

            R.id.imageOne -> {
                // Each star handler resets the screen: it clears the selections, installs a fresh
                // menu list, redraws the stars and the adapter, then recomputes Submit. With
                // nothing selected, that leaves Submit disabled for one to four stars.
                clearSelections()
                menuItems = defaultMenuItems()
                star = 1
                setStarTexts(star)
                isFiveStar = false
                adapter?.update(menuItems, isFiveStar)
                updateSubmitState()
            }
            R.id.imageTwo -> {
                clearSelections()
                menuItems = defaultMenuItems()
                star = 2
                setStarTexts(star)
                // Even so, updateSubmitState below decides the final state.
                disableSubmit()
                isFiveStar = false
                adapter?.update(menuItems, isFiveStar)
                updateSubmitState()
            }
            R.id.imageThree -> {
                clearSelections()
                menuItems = defaultMenuItems()
                star = 3
                setStarTexts(star)
                disableSubmit()
                isFiveStar = false
                adapter?.update(menuItems, isFiveStar)
                updateSubmitState()
            }
            R.id.imageFour -> {
                clearSelections()
                menuItems = defaultMenuItems()
                star = 4
                setStarTexts(star)
                disableSubmit()
                isFiveStar = false
                adapter?.update(menuItems, isFiveStar)
                updateSubmitState()
            }
            R.id.imageFive -> {
                // Five stars use the five-star menu. With nothing selected, updateSubmitState
                // enables Submit.
                clearSelections()
                menuItems = fiveStarMenuItems()
                star = 5
                setStarTexts(star)
                isFiveStar = true
                adapter?.update(menuItems, isFiveStar)
                updateSubmitState()
            }
        }
    }
    // End Region: RatingMenuAdapter.Listener Implementation

    // Region: AppCompatActivity Implementation

    /**
     * Initializes the activity for action bar usage and home button, and the rating views.
     *
     * @param savedInstanceState provided by system
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar becomes the action bar with an empty title before setupViews reads the
        // extras and wires the views.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        setupViews()
    }

    /**
     * Handles menu button click (primarily for home button).
     *
     * @param item: the MenuItem that was selected.
     * @return boolean indicating whether the click was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var res = false
        // The home arrow closes without setting a result or data, unlike closeWithResult.
        if (item.itemId == android.R.id.home) {
            res = true
            hideKeyboard(this)
            finish()
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
        } else {
            res = super.onOptionsItemSelected(item)
        }

        return res
    }

    override fun onBackPressed() {
        // Back closes with the same keyboard hiding and animation as the home arrow, also without
        // result data.
        super.onBackPressed()
        hideKeyboard(this)
        finish()
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    override fun onShowClubInfo(info: LorvaLinResponseModel) {
        // Builds the request from state gathered earlier. The consignee part uses the stored
        // member info, with empty strings when it is missing, plus hasPoint as 1 or 0 and the
        // loyalty number from info. The driver fields come from driverInfo and are null when it is
        // null.
        loyaltyNumber = info.loyaltyNumber
        val consigneeInfo = ConsigneeInfo(
            consignmentNo,
            LoginPrefs(this).getMemberInfo()?.firstname ?: "",
            if (hasPoint) 1 else 0,
            info.loyaltyNumber,
            LoginPrefs(this).getMemberInfo()?.mobileNo ?: "")
        val driver = DriverInfo(
            driverInfo?.dc,
            driverInfo?.driverCardID,
            driverInfo?.route,
            driverInfo?.statusDateTime,
            driverInfo?.vehicleType)

        // Uses the star shown when Submit was tapped, the reasons list and the services collected
        // then.
        val rating = Rating(reasons, star, selectedServices)
        val request = DriverRatingRequest(consigneeInfo, driver, rating)
        presenter.submitRating(request)
    }

    /**
     * Success method for check rating submission.
     * Shows an alert when the consignment can't be rated, otherwise loads the club info.
     * @param res: CheckRatingConsignmentResponse object from server
     */
    override fun onCheckRatingRequestSuccess(res: CheckRatingConsignmentResponse) {
        try {
            // A null isShowRate or hasPoint throws a NullPointerException, which the catch below
            // only prints. In that case neither the club info request nor the alert follows.
            if (res.isShowRate!!) {
                // The response's driver details replace those from the intent in the request built
                // later.
                driverInfo = NewTrackingResponse.DriverInfo(
                    res.driverInfo?.dc,
                    res.driverInfo?.driverCardID,
                    res.driverInfo?.route,
                    res.driverInfo?.statusDateTime,
                    res.driverInfo?.vehicleType)
                hasPoint = res.hasPoint!!
                // Goes on toward submission; onShowClubInfo is where the request is built and
                // sent.
                presenter.loadClubInfo()
            } else {
                // When rating is not allowed, the loading dialog is hidden and an alert that
                // cannot be cancelled closes the screen with a result on OK.
                hideLoading()
                AlertDialog.Builder(this@RatingActivity)
                    .setMessage(getString(R.string.error_duplicate_account))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        closeWithResult()
                    }
                    .setCancelable(false)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // End Region: AppCompatActivity Implementation

    override fun createPresenter(): RatingPresenter = presenter
}
