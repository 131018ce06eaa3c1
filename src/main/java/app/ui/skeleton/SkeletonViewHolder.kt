/*
 * Holds a SkeletonLayout as the row view for SkeletonAdapter and adds no members.
 */
package app.ui.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

class SkeletonViewHolder(itemView: SkeletonLayout) :
    RecyclerView.ViewHolder(itemView)
