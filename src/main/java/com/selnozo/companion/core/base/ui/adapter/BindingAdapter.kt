/*
 * Data-binding adapters for layout attributes: a header colour taken from a resource, search-term
 * highlighting over plain text, and handing an ItemCustom model to a CustomItemView.
 */
package com.selnozo.companion.core.base.ui.adapter

import android.text.SpannableString
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.CustomItemView
import com.selnozo.companion.core.extensions.highlightSearchContent

@BindingAdapter("app:HeaderTextColor")
fun setHeaderTextColor(itemHeaderView: AppCompatTextView, textColor: Int) {
    // textColor must be a colour resource id, because getColor resolves it and throws if it is a
    // raw colour value.
    itemHeaderView.setTextColor(itemHeaderView.context.getColor(textColor))
}

/**
 * With requireAll = true, this adapter runs only when a view sets all five attributes.
 */
@BindingAdapter(
    "app:textValue",
    "app:searchContent",
    "app:highlightColor",
    "app:enableWithoutAccents",
    "app:enableBoldSearchContent", requireAll = true
)
fun setHighlightedText(
    textView: TextView,
    textValue: String,
    searchContent: String?,
    highlightColor: Int,
    enableWithoutAccents: Boolean,
    enableBoldSearchContent: Boolean
) {
    // The text is wrapped so that highlightSearchContent can attach spans to it.
    val spannableString = SpannableString(textValue)
    textView.text = spannableString.highlightSearchContent(
        textView.context,
        highlightColor,
        searchContent,
        enableWithoutAccents,
        enableBoldSearchContent,
        true
    )
}

@BindingAdapter("bindItemCustom")
fun bindCustomItem(viewCustom: CustomItemView, myItemCustom: ItemCustom) =
    viewCustom.bindItem(myItemCustom)
