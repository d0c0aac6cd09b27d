/*
 * Shows a list of image URLs in a RecyclerView, with one item_report_image row per URL. Glide
 * loads each URL into the row's image view when the row is bound.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.ItemReportImageBinding

internal class ReportImageAdapter(private val items: List<String>) :
    RecyclerView.Adapter<ReportImageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_report_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUrl(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so a recycled row reuses the same view
         * references.
         */
        private val binding = ItemReportImageBinding.bind(itemView)
        fun bindUrl(url: String) {
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled row does not keep the previous URL's image.
            Glide.with(itemView)
                .load(url)
                .into(binding.image)
        }
    }
}
