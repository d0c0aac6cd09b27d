/*
 * Shows the activation guide in a RecyclerView. Position 0 is always drawn as the main title and
 * every other position as a step, which matches the list shape the guide view model builds. Items
 * are diffed by DIFF_CALLBACK. For step items the diff can return a set of changed-field keys, so
 * only the title, icon or screenshot is rebound instead of the whole row.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.inflateWithParent
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItem
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemStep
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemTitle
import com.selnozo.remotecontrols.R

class GuideRemoteActivateAdapter :
    ListAdapter<ActivateGuideItem, ActivateGuideViewHolder>(DIFF_CALLBACK) {

    /**
     * The casts rely on the position-based view type. A non-title item at position 0, or a title
     * item anywhere else, would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: ActivateGuideViewHolder, position: Int) {
        val activateGuideItem = getItem(position)
        when (holder) {
            is ActivateGuideViewHolder.MainTitle -> holder.bindTitle(activateGuideItem as ActivateGuideItemTitle)
            is ActivateGuideViewHolder.Step -> holder.bindStep(activateGuideItem as ActivateGuideItemStep)
        }
    }

    override fun onBindViewHolder(
        holder: ActivateGuideViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only step holders handle partial payloads. Each ArraySet holds field keys from
            // getChangePayload, and one bind can carry several sets when changes were merged.
            when (holder) {
                is ActivateGuideViewHolder.Step -> {
                    val item = getItem(position) as ActivateGuideItemStep
                    val activateGuide = item.activateGuide
                    payloads.forEach { payload ->
                        if (payload is ArraySet<*>) {
                            payload.forEach {
                                if (it == PAYLOAD_TITLE) {
                                    holder.showTitle(activateGuide.title)
                                }
                                if (it == PAYLOAD_ICON_URL) {
                                    holder.loadIcon(activateGuide.iconUrl)
                                }
                                if (it == PAYLOAD_IMAGE_URL) {
                                    holder.loadScreenshot(activateGuide.imageUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view type depends on position, not on the item class, so the list must keep its title
     * first.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_TYPE_MAIN_TITLE
            else -> ITEM_TYPE_STEP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivateGuideViewHolder {
        return when (viewType) {
            ITEM_TYPE_MAIN_TITLE -> {
                val view = parent.inflateWithParent(R.layout.item_activate_guide_main_title, false)
                ActivateGuideViewHolder.MainTitle(view)
            }

            ITEM_TYPE_STEP -> {
                val view = parent.inflateWithParent(R.layout.item_activate_guide_step, false)
                ActivateGuideViewHolder.Step(view)
            }

            else -> {
                // Any other view type is rejected with an IllegalArgumentException.
                throw IllegalArgumentException("Valid item type")
            }
        }
    }

    /**
     * The view type and payload keys only need to differ from each other; their values carry no
     * other meaning here.
     */
    companion object {
        private const val ITEM_TYPE_MAIN_TITLE = 1112
        private const val ITEM_TYPE_STEP = 1113
        private const val PAYLOAD_MAIN_TITLE = 1114
        private const val PAYLOAD_TITLE = 1115
        private const val PAYLOAD_ICON_URL = 1116
        private const val PAYLOAD_IMAGE_URL = 1117
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ActivateGuideItem> =
            object : DiffUtil.ItemCallback<ActivateGuideItem>() {
                // Two steps count as the same item only when id, title, both URLs and the
                // last-item flag all match. Two titles match on mainTitle. A title and a step
                // never match.
                override fun areItemsTheSame(
                    oldItem: ActivateGuideItem,
                    newItem: ActivateGuideItem
                ): Boolean {
                    return if (oldItem is ActivateGuideItemStep && newItem is ActivateGuideItemStep) {
                        val oldItemStep = oldItem.activateGuide
                        val newItemStep = newItem.activateGuide
                        oldItemStep.id == newItemStep.id &&
                                oldItemStep.title == newItemStep.title &&
                                oldItemStep.imageUrl == newItemStep.imageUrl &&
                                oldItemStep.iconUrl == newItemStep.iconUrl &&
                                oldItemStep.isLastItem == newItemStep.isLastItem
                    } else if (oldItem is ActivateGuideItemTitle && newItem is ActivateGuideItemTitle) {
                        val oldItemTitle = oldItem.mainTitle
                        val newItemTitle = newItem.mainTitle
                        oldItemTitle == newItemTitle
                    } else false
                }

                // Relies on the item classes' own equals.
                override fun areContentsTheSame(
                    oldItem: ActivateGuideItem,
                    newItem: ActivateGuideItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: ActivateGuideItem,
                    newItem: ActivateGuideItem
                ): Any? {
                    // For two steps, builds the set of fields that differ. For example, a step
                    // whose iconUrl changed while title and imageUrl stayed the same yields
                    // {PAYLOAD_ICON_URL}, and the payload bind above then calls only loadIcon.
                    // Items of different types give null, which leads to a full rebind.
                    return if (oldItem is ActivateGuideItemStep && newItem is ActivateGuideItemStep) {
                        val oldItemStep = oldItem.activateGuide
                        val newItemStep = newItem.activateGuide
                        val payloads = ArraySet<Int>()
                        if (oldItemStep.title != newItemStep.title) {
                            payloads.add(PAYLOAD_TITLE)
                        }
                        if (oldItemStep.iconUrl != newItemStep.iconUrl) {
                            payloads.add(PAYLOAD_ICON_URL)
                        }
                        if (oldItemStep.imageUrl != newItemStep.imageUrl) {
                            payloads.add(PAYLOAD_IMAGE_URL)
                        }
                        payloads
                    } else if (oldItem is ActivateGuideItemTitle && newItem is ActivateGuideItemTitle) {
                        val oldItemTitle = oldItem.mainTitle
                        val newItemTitle = oldItem.mainTitle
                        val payloads = ArraySet<Int>()
                        if (oldItemTitle == newItemTitle) {
                            payloads.add(PAYLOAD_MAIN_TITLE)
                        }
                        payloads
                    } else null
                }
            }
    }
}
