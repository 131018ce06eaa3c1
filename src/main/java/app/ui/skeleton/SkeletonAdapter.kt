/*
 * RecyclerView adapter that shows a fixed number of placeholder rows. Each holder inflates the
 * given layout, wraps it as a skeleton with the shared config, and never binds data.
 */
package app.ui.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton

class SkeletonAdapter(
    private val layoutRes: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig
) : RecyclerView.Adapter<SkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        // inflate layout ปกติ
        val inflater = LayoutInflater.from(parent.context)
        val normalView = inflater.inflate(layoutRes, parent, false)

        // แปลงเป็น skeleton layout
        val skeletonView = normalView.createSkeleton(config) as SkeletonLayout
        // The wrapper replaces the inflated view as the row, so it takes over the same params to
        // keep the row's size.
        skeletonView.layoutParams = normalView.layoutParams
        skeletonView.showSkeleton() // แสดง skeleton
        return SkeletonViewHolder(skeletonView)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // ไม่ต้อง bind ข้อมูล เพราะเป็น skeleton
    }

    /**
     * For example, itemCount 5 shows five skeleton rows and 0 shows none.
     */
    override fun getItemCount(): Int = itemCount
}
