/*
 * Binds one expandable support section: a title row, plus a description built from the section's
 * details as a single styled text. bind sets the padding, title and description, applies the
 * expanded state and wires the title click. The adapter's payload bind reuses updateExpanded on
 * its own. A click changes no views directly. It submits a new list to the owning adapter, and the
 * resulting diff calls updateExpanded on the rows whose flag changed.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.ItemCustomerSupportInfoBinding
import com.selnozo.companion.authenticationkit.data.persistent.model.CustomerSupportInfoModel
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.utils.DimensionUtils
import kotlin.math.roundToInt

class CustomerSupportInfoViewHolder(
    private val binding: ItemCustomerSupportInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CustomerSupportInfoViewHolder {
            val binding = ItemCustomerSupportInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomerSupportInfoViewHolder(binding)
        }
    }

    fun bind(data: CustomerSupportInfoModel, isFirstItem: Boolean, isLastItem: Boolean) {
        // Outer padding is dropped at the list edges, so a single-item list hides both padding
        // views.
        binding.padding1.setVisible(isFirstItem.not())
        binding.padding2.setVisible(isLastItem.not())

        binding.titleText.text = data.title

        val span = SpannableStringBuilder()

        // Details are joined with blank-line separators. For example, details [A with title and
        // description, B with description only] give title A, blank line, description A, blank
        // line, description B.
        data.details.forEachIndexed { index, it ->
            if (it.title != null) {
                // The true flag makes the size density-independent. Titles use 14 with a semibold
                // style, and descriptions below use 12 with a regular style.
                val spanArray = arrayOf(
                    AbsoluteSizeSpan(DimensionUtils.pxToSp(DimensionUtils.spToPx(14f)).roundToInt(), true),
                    TextAppearanceSpan(binding.root.context, R.style.FontSemiBold_Primary),
                )
                // start is read before appending, so each span covers exactly the appended title.
                val start = span.length
                span.append(it.title)
                for (style in spanArray) {
                    span.setSpan(style, start, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                if (it.description == null && index != data.details.lastIndex) {
                    span.append("\n\n")
                }
            }
            if (it.description != null) {
                if (it.title != null) {
                    span.append("\n\n")
                }
                val spanArray = arrayOf(
                    AbsoluteSizeSpan(DimensionUtils.pxToSp(DimensionUtils.spToPx(12f)).roundToInt(), true),
                    TextAppearanceSpan(binding.root.context, R.style.FontRegular_Secondary)
                )
                val start = span.length
                span.append(it.description)
                for (style in spanArray) {
                    span.setSpan(style, start, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // The last detail's description gets no separator, so the text does not end with
                // blank lines.
                if (index != data.details.lastIndex) {
                    span.append("\n\n")
                }
            }
        }
        binding.tvDesc.text = SpannableString.valueOf(span)

        updateExpanded(data)
        // A tap toggles this section and collapses every other one, so afterwards at most one
        // stays expanded. Matching by id still works after copies have replaced data.
        // Nothing happens if the holder is not attached to a CustomerSupportInfoAdapter.
        binding.llTitle.setOnSafeClickListener {
            (bindingAdapter as? CustomerSupportInfoAdapter)?.let { adapter ->
                adapter.submitList(
                    adapter.currentList.map { item ->
                        if (item.id == data.id) {
                            item.copy(isExpand = !item.isExpand)
                        } else {
                            // collapse other items
                            item.copy(isExpand = false)
                        }
                    }
                )
            }
        }
    }

    fun updateExpanded(data: CustomerSupportInfoModel) {
        // A section with no details keeps its description hidden even when expanded. The arrow
        // turns 180 degrees while expanded.
        binding.tvDesc.setVisible(data.isExpand && data.details.isNotEmpty())
        if (data.isExpand) {
            binding.arrowIcon.rotation = 180f
        } else {
            binding.arrowIcon.rotation = 0f
        }
    }

}
