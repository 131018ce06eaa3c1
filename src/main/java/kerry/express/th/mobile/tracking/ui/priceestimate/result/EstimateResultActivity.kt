/*
 * Shows the result of a price estimate. onCreate reads the estimate, sender and recipient from the
 * launching intent, writes the two names into labels and gives the non-null price entries to a
 * list adapter.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.result

import android.os.Bundle
import price.ui.PriceEstimateAdapter
import databinding.ActivityEstimateResultBinding
import app.util.RecyclerViewUtils
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.result.EstimateResultResponse
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class EstimateResultActivity : BaseActivity<ActivityEstimateResultBinding>(ActivityEstimateResultBinding::inflate) {

    lateinit var estimateResult: EstimateResultResponse
    private var adapter: PriceEstimateAdapter? = null
    private var sender = ""
    private var recipient = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // Missing extras fall back to an empty response and empty strings, so the screen still
        // opens without them.
        estimateResult = intent.getParcelableExtra<EstimateResultResponse>("EstimateResult") ?: EstimateResultResponse()
        sender = intent.getStringExtra("Sender") ?: ""
        recipient = intent.getStringExtra("Recipient") ?: ""

        binding.labelFour.text = sender
        binding.labelThree.text = recipient

        val recyclerView = binding.recyclerView
        RecyclerViewUtils.setup(recyclerView)
        // Null entries are dropped before the adapter sees them; if price itself is null, the
        // adapter receives null.
        adapter = PriceEstimateAdapter(estimateResult.price?.filterNotNull())

        binding.recyclerView.adapter = adapter
    }
}
