/*
 * Compound view that inflates a title and a description TextView and sets them up from XML
 * attributes. Styles fall back to labelTitleText and labelDescriptionText, and both colors default
 * to the primary text color. Each text is made visible and styled only when its attribute is
 * non-empty. After construction, setTextTitle and setTextValue replace the text directly without
 * changing visibility.
 */
package co.th.common.common.view.custom

import kerry.express.th.mobile.tracking.R
import app.util.makeVisible
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CustomTextLabelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    var tvTitle: TextView
    var tvDescription: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.customTextLabelView, this, true)

        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)

        // All attribute values are read into locals before recycle, since the TypedArray cannot be
        // used afterwards.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextLabelView)
        val messageTitle = typedArray.getString(R.styleable.CustomTextLabelView_messageTitle)
        val messageTitleTextAppearance = typedArray.getResourceId(R.styleable.CustomTextLabelView_messageTitleTextAppearance, R.style.labelTitleText)
        val messageTitleTextColor = typedArray.getColor(R.styleable.CustomTextLabelView_messageTitleTextColor, ContextCompat.getColor(context, R.color.textPrimary))

        val messageDescription = typedArray.getString(R.styleable.CustomTextLabelView_messageDescription)
        val messageDescriptionTextAppearance = typedArray.getResourceId(R.styleable.CustomTextLabelView_messageDescriptionTextAppearance, R.style.labelDescriptionText)
        // The description color defaults to textPrimary, the same default as the title.
        val messageDescriptionTextColor =
                typedArray.getColor(R.styleable.CustomTextLabelView_messageDescriptionTextColor, ContextCompat.getColor(context, R.color.textPrimary))

        typedArray.recycle()

        // A missing or empty title leaves tvTitle as the layout defines it, with no text
        // appearance or color applied.
        if (!messageTitle.isNullOrEmpty()) {
            tvTitle.apply {
                tvTitle.makeVisible()
                text = messageTitle
                // API 23 and newer take setTextAppearance(int), while older versions need the
                // overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(messageTitleTextAppearance)
                } else {
                    setTextAppearance(context, messageTitleTextAppearance)
                }
                // The color is applied after the appearance so that it wins over any color the
                // style sets.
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
     * Unlike CustomEmptyView.setTitle, this does not make the view visible, and passing null
     * clears the text.
     */
    fun setTextTitle(text: String?) {
        tvTitle.setText(text)
    }

    fun setTextValue(text: String?) {
        tvDescription.setText(text)
    }

}
