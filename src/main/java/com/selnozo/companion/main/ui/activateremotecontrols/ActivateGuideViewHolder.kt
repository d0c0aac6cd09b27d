/*
 * Binds the two row kinds of the activate guide list: a main title row and a step row. Both
 * subclass one open holder type, so one adapter can hold either. Each binds its views from a view
 * binding made once per holder.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemStep
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemTitle
import com.selnozo.remotecontrols.databinding.ItemActivateGuideMainTitleBinding
import com.selnozo.remotecontrols.databinding.ItemActivateGuideStepBinding

open class ActivateGuideViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    class MainTitle(itemView: View) : ActivateGuideViewHolder(itemView) {

        private val binding = ItemActivateGuideMainTitleBinding.bind(itemView)

        fun bindTitle(item: ActivateGuideItemTitle) {

            val text = item.mainTitle
            // Null or empty hides the title; show() in the other branch is needed because a
            // recycled holder may have been hidden.
            if (text.isNullOrEmpty()) {
                binding.titleView.gone()
            } else {
                binding.titleView.show()
                binding.titleView.text = text
            }
        }
    }

    class Step(itemView: View) : ActivateGuideViewHolder(itemView) {

        private val binding = ItemActivateGuideStepBinding.bind(itemView)

        fun loadIcon(iconUrl: String?) {
            ImageUtils.loadImageUrl(binding.ivIcon, iconUrl)
        }

        fun loadScreenshot(imageUrl: String?) {
            ImageUtils.loadImageUrl(binding.ivScreenShot, imageUrl)
        }

        fun bindStep(item: ActivateGuideItemStep) {
            val activateGuide = item.activateGuide

            showTitle(activateGuide.title)
            loadIcon(activateGuide.iconUrl)
            loadScreenshot(activateGuide.imageUrl)
            updateDivider(activateGuide.isLastItem)
        }

        fun showTitle(title: String?) {
            // A null title becomes an empty string before HTML parsing, so the view is cleared
            // rather than left with an old row's text.
            binding.tvTitle.text = Html.fromHtml(title.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        }

        fun updateDivider(isLastItem: Boolean) {
            // The last step hides its connecting line; every other step shows it, so recycled
            // holders don't keep a stale state.
            if (isLastItem) {
                binding.viewLine.gone()
            } else {
                binding.viewLine.show()
            }
        }
    }
}
