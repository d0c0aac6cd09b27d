/*
 * Fills one package row from a SotaProductDetail and passes row and button taps to the adapter's
 * callbacks. bind sets debounced click listeners, loads the package image and logo with a
 * placeholder, and sets the name, description and action button label.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.adapter

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemSmartFeaturePackageBinding
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail

class SmartFeaturePackageViewHolder(
    private val viewBinding: ViewBinding,
    private val onItemClicked: ((Int, SotaProductDetail) -> Unit)?,
    private val onBuyOrManageClicked: ((Int, SotaProductDetail) -> Unit)?
) : BaseViewHolder<SotaProductDetail>(viewBinding.root) {

    private val context = itemView.context
    override fun bind(item: SotaProductDetail) {
        // If the binding is not ItemSmartFeaturePackageBinding, bind returns without touching the
        // row.
        with(viewBinding as? ItemSmartFeaturePackageBinding ?: return) {
            root.setDebouncedClickListener {
                // bindingAdapterPosition is read at tap time, not at bind time, so it matches the
                // row's current place; it can be RecyclerView.NO_POSITION while the row is being
                // removed.
                onItemClicked?.invoke(bindingAdapterPosition, item)
            }
            btnPackageAction.setDebouncedClickListener {
                onBuyOrManageClicked?.invoke(bindingAdapterPosition, item)
            }

            ImageUtils.loadImageWithPlaceholder(
                imvPackage,
                item.product?.assets?.imageUrl,
                R.drawable.image_place_holder
            )

            ImageUtils.loadImageWithPlaceholder(
                imgLogoType,
                item.product?.assets?.iconUrl,
                R.drawable.image_place_holder
            )
            // A null product or name clears the text.
            valueText.text = item.product?.name
            subtitleText.text = item.product?.description
            // The same callback fires for both labels; the item's isPaid tells buy from manage.
            btnPackageAction.text = if (!item.isPaid) context.getString(R.string.CA80200_smart_feature_buy_button) else context.getString(R.string.CA80200_manage)
        }
    }
}
