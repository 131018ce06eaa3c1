/*
 * Shows a searchable list of shipments that still lack a status, fed by the activity-scoped view
 * model's shipment data. Each emission from the view model goes through showItems, which marks
 * print labels from ShipmentStore, sorts newest first and stores the list as shipments. Every
 * display then goes through getFilteredItems, which rebuilds the query-filtered, day-grouped list
 * and updates the count text. Statuses are fetched one item at a time through the presenter: for
 * the first three rows, and around the first visible row once scrolling stops. onStatusLoaded
 * writes each result back and refreshes the adapter, and row actions and removals are forwarded to
 * the host activity when it implements ReadyToShipListener.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.ui.easymde.adapter.ReadyToShipAdapter
import app.binding3.TrackingListBinding2
import app.realm.ShipmentStore
import app.util.addAfterTextChanged
import app.util.addItemDividerDecorationAllExpect
import app.util.hideView
import app.util.showView
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util3.LocaleHelper
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kotlin.jvm.JvmStatic
import shipment.readytoship.ReadyToShipListener as ReadyToShipMvpView
import shipment.readytoship.ReadyToShipPresenter
import shipment.readytoship.ReadyToShipView

/**
 * Acts as the MVP view for the presenter and as the adapter's row listener, so presenter results
 * and row taps both come back to this fragment.
 */
class ReadyToShipFragment :
    BaseMvpFragment<TrackingListBinding2, ReadyToShipMvpView, ReadyToShipView>(TrackingListBinding2::inflate),
    ReadyToShipMvpView, ReadyToShipAdapter.Listener, View.OnClickListener {

    /**
     * Scoped to the activity, so the loaded shipments are shared with other fragments of that
     * activity and outlive this fragment's view.
     */
    private val viewModel: ReadyToShipViewModel by activityViewModels()
    private var firstParam: String? = null
    private var secondParam: String? = null
    var listener: ReadyToShipListener? = null
    private val presenter: ReadyToShipView = ReadyToShipPresenter()
    private var adapter: ReadyToShipAdapter? = null
    private lateinit var skeleton: Skeleton
    private var searchQuery = ""
    /**
     * After showItems, shipments and fetchedShipments point to the same list object, so clearing
     * one clears the other; shipments is the source that every getFilteredItems call reads.
     */
    private var shipments: MutableList<GetShipmentReadyToShipResponse> = mutableListOf()
    private var fetchedShipments: MutableList<GetShipmentReadyToShipResponse> = mutableListOf()

    companion object {
        // Stores both strings in the arguments bundle under "param1" and "param2", which onCreate
        // reads back.
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
        ) = ReadyToShipFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The adapter starts with the still-empty fetchedShipments list; real rows arrive later
        // through updateData.
        adapter = ReadyToShipAdapter(
            fetchedShipments,
            this
        )
        binding.recyclerView.addItemDividerDecorationAllExpect()
        (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
            initialPrefetchItemCount = 20
            recycleChildrenOnDetach = true
        }
        binding.recyclerView.setHasFixedSize(true)
        // Keeps up to 300 off-screen row views cached, in a pool of its own, so rows scrolled back
        // into view can be reused without being rebound.
        binding.recyclerView.setItemViewCacheSize(300)
        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerView.layoutManager?.isItemPrefetchEnabled = true
        binding.recyclerView.adapter = adapter

        // Three placeholder rows stay visible until showItems calls showOriginal; the LiveData
        // observer registered above delivers only once the view lifecycle is started, which is
        // after skeleton is assigned here.
        val skeleton = binding.recyclerView.applySkeleton(R.layout.skeleton_list_layout, 3)
            skeleton.showSkeleton()
            this.skeleton = skeleton

        binding.searchInclude.input.setOnClickListener(this)

        // Pull-to-refresh empties the current list and the search box before asking the view model
        // to load again; the answer comes back through the observer into showItems.
        binding.refreshLayout.setOnRefreshListener {
            shipments.clear()
            binding.searchInclude.input.text.clear()
            searchQuery = ""
            listener?.onListCleared()
            viewModel.loadShipments()
        }
        binding.messageView.text =  getString(R.string.found) + " 0 " + getString(R.string.shipments)

        // Each text change rebuilds the filtered list, starts status loads for its first three
        // rows and hands the list to the adapter.
        binding.searchInclude.input.addAfterTextChanged { query ->
            searchQuery = query
            loadFirstItems()
            adapter?.updateData(getFilteredItems())
        }
    }

    /**
     * Requests statuses only for those of the first three filtered rows that are not loaded yet;
     * with two matching rows, only indexes 0 and 1 are requested.
     */
    private fun loadFirstItems(){
        val count = getFilteredItems().size
        if (count > 0 && !getFilteredItems()[0].isLoad) {
            presenter.loadStatus(getFilteredItems()[0], 0)
        }

        if (count > 1 && !getFilteredItems()[1].isLoad) {
            presenter.loadStatus(getFilteredItems()[1], 1)
        }

        if (count > 2 && !getFilteredItems()[2].isLoad) {
            presenter.loadStatus(getFilteredItems()[2], 2)
        }
    }

    // Filters by the search query, drops items that already have a status and groups the rest by created day.
    private fun getFilteredItems(): ArrayList<GetShipmentReadyToShipResponse> {
        val filteredList = ArrayList<GetShipmentReadyToShipResponse>()

        val temp = ArrayList<GetShipmentReadyToShipResponse>()
        val lowerCaseQuery = searchQuery.lowercase()
        for (response in shipments) {
            // Each field is turned to text and lower-cased, so the match ignores case, and an
            // empty query matches every item. Only items whose hasStatus is exactly false are
            // kept, so a null hasStatus also drops the item.
            val consigment = response.consignmentNo.toString().lowercase().contains(lowerCaseQuery)
            val address = response.recipientFullAddress.toString().lowercase().contains(lowerCaseQuery)
            val phone = response.recipientPhone.toString().lowercase().contains(lowerCaseQuery)
            if (consigment || address || phone) {
                if (response.hasStatus == false) {
                    temp.add(response)
                }
            }
        }

        // The copy holds the same item objects, so clearing the group fields here also clears
        // headers left on items in shipments by an earlier call.
        val clonedTemp = ArrayList(temp)
        clonedTemp.forEach {
            it.groupDateTracking = ""
            it.groupDateTrackingSize = 0
        }
        // groupBy keeps groups in order of first appearance, so with shipments sorted newest first
        // the groups come out newest day first.
        var sortedList = clonedTemp.groupBy {
            DateUtils.isoToDayMonthYear(it.createdDate)
        }

        // Only the first item of each group carries the day label and the group size. For example,
        // two matches created on one day and one on an earlier day give three rows: the first
        // labelled with size 2, the second unlabelled, and the third labelled with size 1.
        for ((_, value) in sortedList) {
            val locale = LocaleHelper.getLanguage()
            val dayMonth = when (locale) {
                "th" -> DateUtils.formatThaiDayMonth(DateUtils.isoToDayMonthYear(value[0].createdDate!!)!!)
                else -> DateUtils.formatDayMonth(DateUtils.isoToDayMonthYear(value[0].createdDate!!)!!)
            }
            value[0].groupDateTracking = dayMonth
            value[0].groupDateTrackingSize = value.size
            filteredList.addAll(value)
        }

        // Every call updates the count text as a side effect, so each caller of this method also
        // refreshes the message.
        binding.messageView.text = getString(R.string.found) +" "+ filteredList.size +" "+ getString(R.string.shipments)
        return filteredList
    }

    private fun observeViewModel() {
        // The converted list goes to showItems, which replaces the whole list each time the view
        // model emits.
        viewModel.shipments.observe(viewLifecycleOwner) { shipments ->
            showItems(viewModel.toReadyToShipResponses(shipments!!).toMutableList())
        }
    }

    // Loads the status of the item at startIndex and of the two items after it.
    private fun preloadAround(startIndex: Int) {
        // Indexes refer to the freshly rebuilt filtered list. An out-of-range startIndex lands in
        // the catch block, which only refreshes the adapter. With six filtered rows and startIndex
        // 4, rows 4 and 5 are requested, and index 6 is skipped by the bound check.
        try {
            if (!getFilteredItems()[startIndex].isLoad) {
                presenter.loadStatus(getFilteredItems()[startIndex], startIndex)
            }

            if (startIndex + 1 < getFilteredItems().size && !getFilteredItems()[startIndex + 1].isLoad) {
                presenter.loadStatus(getFilteredItems()[startIndex + 1], startIndex + 1)
            }

            if (startIndex + 2 < getFilteredItems().size && !getFilteredItems()[startIndex + 2].isLoad) {
                presenter.loadStatus(getFilteredItems()[startIndex + 2], startIndex + 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            adapter?.updateData(getFilteredItems())
        }
    }

    /**
     * Recomputes printLabel for every shipment from ShipmentStore, then asks the adapter to update
     * with the rebuilt filtered list at the given position.
     */
    fun refreshPrintLabels(position: Int) {
        shipments.forEach {
            it.printLabel = it.consignmentNo?.let { it1 ->
                ShipmentStore.instance.isConsignmentSaved(it1)
            }!!
        }
        adapter?.updateDataPosition(getFilteredItems(), position)
    }

    /**
     * Printing is left to the host activity through onItemClicked.
     */
    override fun onPrinterReciept(item: GetShipmentReadyToShipResponse, position: Int) {
        listener?.onItemClicked(item, position)
    }

    /**
     * Opens a bottom sheet that shows the consignment number and offers a delete action and a
     * select action.
     */
    override fun showOption(item: GetShipmentReadyToShipResponse, position: Int) {
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_dialog_packaging, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(view)
        val delete = view.findViewById<RelativeLayout>(R.id.delete)
        val consigmentNo = view.findViewById<TextView>(R.id.consigmentNo)
        val selection = view.findViewById<RelativeLayout>(R.id.selection)
        val itemConsignment = item.consignmentNo
        consigmentNo.text = itemConsignment

        delete.setOnClickListener { v ->
            bottomSheetDialog.dismiss()

            // Removal asks for confirmation first. On confirm, the first shipment with the same
            // consignment number is removed and the list and first statuses are refreshed. The
            // host is told of the removal even when the local list was already empty.
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.remove_from_list_body))
                .setPositiveButton(R.string.btn_remove_from_list) { _, _ ->
                    if(!itemConsignment.isNullOrEmpty()){
                        if(shipments.isNotEmpty()) {
                            val selectedShipment =
                                shipments.firstOrNull { it.consignmentNo == itemConsignment }
                            selectedShipment?.let {
                                shipments.remove(it)
                            }
                            adapter?.updateData(getFilteredItems())
                            loadFirstItems()
                        }
                        listener?.onShipmentRemoved(itemConsignment)
                    }
                }
                .setNegativeButton(R.string.btn_cancel) { _, _ -> }
                .show()

        }

        selection.setOnClickListener { v->
            listener?.onItemChosen(item)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun onStatusLoaded(item: GetShipmentReadyToShipResponse, position: Int) {
        // Matches by consignment number rather than by object, so every held shipment with that
        // number takes the new isLoad and hasStatus values.
        shipments.forEach {
            if (it.consignmentNo == item.consignmentNo) {
                it.isLoad = item.isLoad
                it.hasStatus = item.hasStatus

            }
        }

        // An item with a status no longer appears in the rebuilt filtered list, so indexes are
        // read from that new list. If position is past the end, the catch block still
        // refreshes the adapter.
        try {
            // When the loaded item gained a status, it leaves the filtered list, so position now
            // points at the following row, whose status is requested if still unloaded. For
            // example, with rows A, B and C where B at position 1 gains a status, C moves to
            // position 1.
            if (item.hasStatus == true) {
                if (!getFilteredItems()[position].isLoad) {
                    presenter.loadStatus(getFilteredItems()[position], position)
                }
            }
            adapter?.updateData(getFilteredItems())
        } catch (exception: Exception) {
            exception.printStackTrace()
            adapter?.updateData(getFilteredItems())
        }
    }

    /**
     * Puts the text on the clipboard as unlabelled plain text and shows a transparent,
     * non-cancelable success dialog, which a main-thread handler dismisses after 1000 ms. Any
     * exception is logged through CrashReporter rather than thrown.
     */
    fun copyToClipboard(text: String) {
        try {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
            val showCopyClipboard: AlertDialog

            val builder =
                AlertDialog.Builder(requireContext())
            val dialogBottomSheetLayout = LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.toast_success, null)
            builder.setView(dialogBottomSheetLayout)
            showCopyClipboard = builder.create()
            showCopyClipboard.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showCopyClipboard.setCancelable(false)
            showCopyClipboard.show()

            Handler(Looper.getMainLooper()).postDelayed({ showCopyClipboard.dismiss() }, 1000)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Returns the instance held in the presenter field, so the presenter handed to the base class
     * is the same one this fragment calls loadStatus on.
     */
    override fun createPresenter(): ReadyToShipView {
        return presenter
    }

    // No loading view of its own: the presenter reports through its own callbacks only.
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun dismissDialog() {}

    /**
     * Does nothing when data is already present and isCleared is false. Otherwise it shows the
     * refresh spinner, empties the adapter if rows were shown, and reloads through the view model;
     * showItems later stops the spinner.
     */
    fun reloadItems(isCleared: Boolean){
        if(fetchedShipments.isNotEmpty() && isCleared.not()){return}
        binding.refreshLayout.isRefreshing = true
        if(fetchedShipments.isNotEmpty()){adapter?.updateData(arrayListOf())}
        viewModel.loadShipments()
    }

    /**
     * Implemented by the host activity. onAttach picks it up only when the context implements it,
     * and every call goes through listener?. so it is skipped otherwise.
     */
    interface ReadyToShipListener {
        fun onItemClicked(
            item: GetShipmentReadyToShipResponse,
            position: Int,
        )

        fun onShipmentRemoved(consignment: String)
        fun onItemChosen(item: GetShipmentReadyToShipResponse)

        fun onListCleared()
    }

    /**
     * Replaces the whole list: the search query is reset, the spinner is stopped and the skeleton
     * is swapped for the real rows.
     */
    fun showItems(res: MutableList<GetShipmentReadyToShipResponse>) {
        searchQuery = ""
        binding.refreshLayout.isRefreshing = false
        skeleton.showOriginal()
        this.fetchedShipments = res
        shipments.clear()
        // An empty result hides the list and shows the header view instead.
        if (fetchedShipments.size > 0) {
            binding.swipeHeaderInclude.root.visibility = View.GONE
            binding.recyclerView.showView()
            fetchedShipments.forEach {
                it.printLabel = it.consignmentNo?.let { it1 ->
                    ShipmentStore.instance.isConsignmentSaved(it1)
                }!!
            }
            // Sorted newest first by createdDate, which getFilteredItems relies on for the order
            // of its day groups.
            if(fetchedShipments.size> 1){
                fetchedShipments.sortWith(compareByDescending { it.createdDate })
            }
            shipments = fetchedShipments
            adapter?.updateData(getFilteredItems())
            loadFirstItems()
            // When scrolling stops, statuses are requested for the first visible row and the two
            // rows after it.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val lm = (recyclerView.layoutManager as LinearLayoutManager?)
                    val firstVisibleItem = lm!!.findFirstVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem > -1 && getFilteredItems().size > 0) {
                        preloadAround(firstVisibleItem)

                    }
                }
            })
        } else {
            binding.recyclerView.hideView()
            binding.swipeHeaderInclude.root.visibility = View.VISIBLE

        }
    }

    override fun onShowQrCode(shipment: GetShipmentReadyToShipResponse) {
        listener?.onItemChosen(shipment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReadyToShipListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener on detach makes later presenter or dialog callbacks skip the host
        // calls.
        listener = null
    }

    override fun onClick(v: View?) {
        // Only the search input is handled: tapping it makes its cursor visible.
        when(v?.id){
            R.id.input ->{
                binding.searchInclude.input.isCursorVisible = true
            }
        }
    }
}
