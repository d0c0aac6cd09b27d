/*
 * Fills one license row from a Library and reports taps to the adapter's callback. bind sets every
 * text field first, then hides the author and license views when their joined text is empty. It
 * also replaces the row's click listener so that the listener captures the item that is currently
 * bound.
 */
package com.selnozo.companion.settings.ui.aboutapp.licenseadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.databinding.ItemAboutAppLicenseBinding

class LicenseViewHolder constructor(
    view: View,
    private val onClickItem: OnItemClicked
) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once per holder and reused across every bind of a recycled row.
     */
    private val binding = ItemAboutAppLicenseBinding.bind(itemView)

    private fun getDeveloperName(developer: Developer): CharSequence {
        // A null name becomes an empty string, so two nameless developers join to ", " and the
        // author view still shows.
        return developer.name.orEmpty()
    }

    private fun getLicenseName(license: License): CharSequence {
        return license.name
    }

    private fun onItemClick(item: Library, view: View) {
        // Read at click time, so it reflects moves made since bind; it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        onClickItem.invoke(bindingAdapterPosition, item)
    }

    fun bind(item: Library) {
        binding.tvName.text = item.name
        // joinToString separates entries with ", ", and an empty developers list gives "".
        binding.tvAuthor.text = item.developers.joinToString { getDeveloperName(it) }
        binding.tvDesc.text = item.description
        binding.tvVersion.text = item.artifactVersion
        binding.tvLicense.text = item.licenses.joinToString { getLicenseName(it) }

        // Visibility is checked after the text is set, so an empty join hides the view.
        if (binding.tvAuthor.text.isNotEmpty()) {
            binding.tvAuthor.show()
        } else {
            binding.tvAuthor.gone()
        }

        if (binding.tvLicense.text.isNotEmpty()) {
            binding.tvLicense.show()
        } else {
            binding.tvLicense.gone()
        }

        // Setting a new listener on each bind replaces the old one, so a recycled row never
        // reports a stale item.
        binding.rootLayout.setOnClickListener { onItemClick(item, it) }
    }
}
