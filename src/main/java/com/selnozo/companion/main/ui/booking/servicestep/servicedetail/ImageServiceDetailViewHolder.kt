/*
 * Loads one image string into the row's image view with Glide and fades it in.
 */
package com.selnozo.companion.main.ui.booking.servicestep.servicedetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selnozo.companion.services.databinding.ItemServiceDetailImageBinding

class ImageServiceDetailViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = ItemServiceDetailImageBinding.bind(itemView)

    fun bindImage(item:String) {
        binding.apply {
            // Glide.with(view) ties the request to that view's lifecycle, and into() on a recycled
            // view cancels the view's earlier request.
            Glide.with(imvSrc)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imvSrc)
        }
    }
}
