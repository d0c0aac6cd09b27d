/*
 * Bill row view that inflates a label-and-value layout into itself and fills both texts from the
 * bill_title and bill_value XML attributes when built from a layout. After construction, callers
 * restyle it through the public setters. setCompoundDrawable adds or drops spacing beside the
 * value text. setTextSizeLabel sets the label's size, weight and colour together. setValue
 * replaces the value text.
 */
package vn.selnozo.paymentkitui.ui.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemBillViewBinding

class ItemBillView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * Inflated with attachToRoot false, so the init block must add the root itself. It is declared
     * before init because property initializers run first.
     */
    private var binding: ItemBillViewBinding = ItemBillViewBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        false
    )

    init {
        addView(binding.root)
        // Views created in code have no AttributeSet, so both texts start empty.
        attributeSet?.apply {
            applyAttributes(attributeSet)
        }
    }

    private fun applyAttributes(attributeSet: AttributeSet) {
        // Both defaults are 0, so values come only from the XML attributes and theme, even if
        // defStyleAttr was passed to the constructor.
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ItemBillView,
            0,
            0
        ).apply {
            // A missing attribute makes getString return null, which leaves the text empty.
            binding.labelText.text = getString(R.styleable.ItemBillView_bill_title)
            binding.descriptionText.text = getString(R.styleable.ItemBillView_bill_value)
            // The TypedArray must not be read after recycle.
            recycle()
            return@apply
        }
    }

    /**
     * The drawable goes on the right of the value text. A null id only zeroes the padding and
     * leaves any drawable already set in place.
     */
    fun setCompoundDrawable(value: Int?) {
        if (value != null) {
            // Failures while loading the drawable are ignored.
            runCatching {
                binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, value),
                    null
                )
                // The padding is set only if loading the drawable did not throw first.
                binding.descriptionText.compoundDrawablePadding =
                    context.resources.getDimension(R.dimen.dimen5dp).toInt()
            }
        } else {
            binding.descriptionText.compoundDrawablePadding = 0
        }
    }

    fun setTextSizeLabel(textSize: Float) {
        // The size is in pixels, not sp, so callers pass an already converted value.
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Every call also forces bold and white, keeping the current font family.
        binding.labelText.setTypeface(binding.labelText.typeface, Typeface.BOLD)
        binding.labelText.setTextColor(context.getColor(R.color.white))
    }

    fun setValue(value: String?) {
        binding.descriptionText.text = value
    }
}
