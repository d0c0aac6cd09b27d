/*
 * Defines the theft-alert list's row holders. Item binds one bundle into up to five image slots, a
 * relative time label and a select checkbox. Loading is a plain holder for the load-more row. Item
 * sets its click listeners once and reads the row position at click time. The adapter calls bind
 * for full updates and calls setSelectVisible or setSelectedIcon alone for payload updates.
 */
package com.selnozo.companion.notification.ui.theftalert.images.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.widget.LoadingImageView
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.ItemTheftAlertImageBinding
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImagePosition

open class TheftAlertImageViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    class Item(
        itemView: View,
        onClickImageListener: (Int, Int) -> Unit,
        onClickSelectListener: (Int) -> Unit,
    ) :
        TheftAlertImageViewHolder(itemView) {
        private val binding = ItemTheftAlertImageBinding.bind(itemView)
        /**
         * The order here matches the index sent to onClickImageListener and the index into the
         * adapter's slot list.
         */
        private val imageViews: ArrayList<LoadingImageView> = arrayListOf(
            binding.imv0,
            binding.imv1,
            binding.imv2,
            binding.imv3,
            binding.imv4,
        )

        /**
         * If the holder is unbound, bindingAdapterPosition is RecyclerView.NO_POSITION (-1), and
         * that value is passed on unchanged.
         */
        init {
            binding.imv0.setOnClickListener {
                onClickImageListener(bindingAdapterPosition, 0)
            }
            binding.imv1.setOnClickListener {
                onClickImageListener(bindingAdapterPosition, 1)
            }
            binding.imv2.setOnClickListener {
                onClickImageListener(bindingAdapterPosition, 2)
            }
            binding.imv3.setOnClickListener {
                onClickImageListener(bindingAdapterPosition, 3)
            }
            binding.imv4.setOnClickListener {
                onClickImageListener(bindingAdapterPosition, 4)
            }
            binding.imbSelected.expandTouchArea()
            binding.imbSelected.setOnClickListener {
                onClickSelectListener(bindingAdapterPosition)
            }
        }

        private fun bindImages(
            bundle: TheftAlertImageBundle,
            imageTypes: List<TheftAlertImagePosition>,
        ) {
            // With three types, imv0 to imv2 are shown and imv3 and imv4 are GONE. Types beyond
            // five get no slot. A type missing from bundle.files passes a null token.
            imageViews.forEachIndexed { index, loadingImageView ->
                if (index >= 0 && index < imageTypes.size) {
                    val imageType = imageTypes[index]
                    loadingImageView.also {
                        it.tag = imageType
                        it.visibility = View.VISIBLE
                    }.setImageSource(bundle.files[imageType]?.loadingToken)
                } else {
                    loadingImageView.visibility = View.GONE
                }
            }
        }

        /**
         * A bundle without a main image passes a null time.
         */
        private fun bindDate(bundle: TheftAlertImageBundle) {
            binding.timeText.text = TimeUtils.formatRelativeTime(
                context = itemView.context,
                time = bundle.mainImage?.timestamp?.time,
                locale = getLocale(itemView.context)
            )
        }


        /**
         * Every part is reset because a recycled holder may still show another bundle's images,
         * time and checkbox.
         */
        fun bind(
            theftAlertImageBundle: TheftAlertImageBundle,
            imageTypes: List<TheftAlertImagePosition>,
            selectMode: Boolean,
            selected: Boolean,
        ) {
            bindDate(theftAlertImageBundle)
            bindImages(theftAlertImageBundle, imageTypes)
            setSelectVisible(selectMode)
            setSelectedIcon(selected)
        }

        /**
         * isVisible false means GONE, so the checkbox takes no space outside select mode.
         */
        fun setSelectVisible(selectedMode: Boolean) {
            binding.imbSelected.isVisible = selectedMode
        }

        fun setSelectedIcon(selected: Boolean) {
            val resId = if (selected) R.drawable.ic_checkbox_circle_selected
            else R.drawable.ic_checkbox_circle_unselected
            binding.imbSelected.setImageResource(resId)
        }
    }

    class Loading(itemView: View) : TheftAlertImageViewHolder(itemView)
}
