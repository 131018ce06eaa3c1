/*
 * Lets the user set how many parcels of each size to send and returns the edited list with its
 * total to the calling screen. The list arrives under the PKGSIZE extra and goes to the adapter.
 * Each plus or minus callback changes one item's amount, redraws the list and recomputes the
 * total. The recount also enables Done only while the total is above zero. Done returns RESULT_OK
 * with the list under PKGLIST and the total text under PKGSIZE, then finishes.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.pkg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.shipfromhome.PackageAdapter
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import kerry.express.th.mobile.tracking.dialog.PackageInfoDialog
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.ui.base.viper.BaseActivity

class ShipFromHomePkgActivity : BaseActivity(),
    PackageAdapter.Listener, View.OnClickListener {


    /**
     * Must be filled in onCreate before any callback or getTotalPkg runs, since every use
     * force-unwraps both the list and each item's packageAmount.
     */
    private var pkgList: ArrayList<PackageResponse>? = null
    private var adapter: PackageAdapter? = null
    private var pkgInfoDialog: PackageInfoDialog? = PackageInfoDialog.shared()

    override fun onItemPlus(position: Int) {
        pkgList!![position].packageAmount = pkgList!![position].packageAmount!! + 1
        adapter!!.updateView(pkgList)
        getTotalPkg()
    }

    override fun onItemMinus(position: Int) {
        // Stops at zero, so an amount never goes negative; pressing minus at 0 changes nothing and
        // skips the recount.
        if (pkgList!![position].packageAmount!! != 0) {
            pkgList!![position].packageAmount = pkgList!![position].packageAmount!! - 1
            adapter!!.updateView(pkgList)
            getTotalPkg()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_from_home_pkg)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.title = ""

        findViewById<RecyclerView>(R.id.rvPkg).init()

        // Starts disabled; getTotalPkg turns it on only for a positive total.
        findViewById<View>(R.id.btnDone).isEnabled = false

        findViewById<View>(R.id.btnPkgInfo).setOnClickListener(this)
        findViewById<View>(R.id.btnDone).setOnClickListener(this)

        intent?.let {
            pkgList =
                it.getParcelableArrayListExtra<PackageResponse>("PKGSIZE")
        }
        adapter = PackageAdapter(pkgList, this)
        findViewById<RecyclerView>(R.id.rvPkg).adapter = adapter
        getTotalPkg()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPkgInfo -> {
                pkgInfoDialog?.show(supportFragmentManager, "pkgDialog")
            }
            R.id.btnDone -> {
                // send back to the initial activity
                val returnIntent = Intent()
                returnIntent.putParcelableArrayListExtra(
                    "PKGLIST",
                    pkgList
                )
                // The total is read back from the label getTotalPkg wrote, so for amounts 2, 0 and
                // 1 the caller receives the string "3", not a number.
                returnIntent.putExtra("PKGSIZE", findViewById<TextView>(R.id.txtTotalPkg).text.toString())
                returnIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Sums every item's amount. An empty list gives 0, which keeps Done disabled and shows "0".
     */
    private fun getTotalPkg() {
        var total = 0
        for (i in 0 until pkgList!!.size) {
            total += pkgList!![i].packageAmount!!
        }
        findViewById<View>(R.id.btnDone).isEnabled = total > 0
        findViewById<TextView>(R.id.txtTotalPkg).text = "$total"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Fades out after finishing, the same as the back-press path below.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
