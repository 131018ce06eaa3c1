package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWrapper(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes){

    /**
     * Always returns false from supportsPredictiveItemAnimations and keeps every other LinearLayoutManager behaviour.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
