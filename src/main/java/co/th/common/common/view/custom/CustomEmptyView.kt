/*
 * Compound view that inflates an icon, a title and a description into itself, then sets them up
 * from XML attributes. The constructor reads the CustomEmptyView styleable, falling back to the
 * emptyIcon drawable, the empty text styles and the primary and secondary text colors when an
 * attribute is absent. A title or description is shown and styled only when its attribute text is
 * non-empty. Callers can later replace either text through the two setters, which also make that
 * view visible.
 */
package co.th.common.common.view.custom

import kerry.express.th.mobile.tracking.R
import app.util.makeVisible
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CustomEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    var tvTitle: TextView
    var tvDescription: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.customEmptyView, this, true)

        val ivIcon: ImageView = findViewById(R.id.ivIcon)
        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)

        // Every value is read before recycle below, because a recycled TypedArray must not be used
        // again.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEmptyView)
        val icon = typedArray.getResourceId(R.styleable.CustomEmptyView_icon, R.drawable.emptyIcon)

        val messageTitle = typedArray.getString(R.styleable.CustomEmptyView_messageTitle)
        val messageTitleTextAppearance = typedArray.getResourceId(R.styleable.CustomEmptyView_messageTitleTextAppearance, R.style.emptyTitleText)
        val messageTitleTextColor = typedArray.getColor(R.styleable.CustomEmptyView_messageTitleTextColor, ContextCompat.getColor(context, R.color.textPrimary))

        val messageDescription = typedArray.getString(R.styleable.CustomEmptyView_messageDescription)
        val messageDescriptionTextAppearance = typedArray.getResourceId(R.styleable.CustomEmptyView_messageDescriptionTextAppearance, R.style.emptyDescriptionText)
        val messageDescriptionTextColor = typedArray.getColor(R.styleable.CustomEmptyView_messageDescriptionTextColor, ContextCompat.getColor(context, R.color.textSecondary))

        typedArray.recycle()

        ivIcon.setImageResource(icon)

        // A null or empty title skips this block, so tvTitle keeps whatever visibility and style
        // the layout gives it.
        if (!messageTitle.isNullOrEmpty()) {
            tvTitle.apply {
                tvTitle.makeVisible()
                text = messageTitle
                // API 23 and newer use setTextAppearance(int), and older versions need the Context
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(messageTitleTextAppearance)
                } else {
                    setTextAppearance(context, messageTitleTextAppearance)
                }
                // The color is set after the appearance so that it overrides any text color the
                // appearance defines.
                setTextColor(messageTitleTextColor)
            }
        }

        if (!messageDescription.isNullOrEmpty()) {
            tvDescription.apply {
                tvDescription.makeVisible()
                text = messageDescription
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(messageDescriptionTextAppearance)
                } else {
                    setTextAppearance(context, messageDescriptionTextAppearance)
                }
                setTextColor(messageDescriptionTextColor)
            }
        }
    }

    /**
     * Sets only the text and visibility, while the appearance and color applied in init stay as
     * they were.
     */
    fun setDescription(string: String) {
        tvDescription.apply {
            tvDescription.makeVisible()
            text = string
        }
    }

    fun setTitle(string: String) {
        tvTitle.apply {
            tvTitle.makeVisible()
            text = string
        }
    }
}
