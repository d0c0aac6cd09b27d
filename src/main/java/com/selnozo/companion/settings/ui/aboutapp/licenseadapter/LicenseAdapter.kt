/*
 * Renders Library entries in a RecyclerView and diffs each submitted list with the callback below,
 * so that only changed rows rebind. Each row is inflated from item_about_app_license and given to
 * a LicenseViewHolder along with the shared click callback.
 */
package com.selnozo.companion.settings.ui.aboutapp.licenseadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mikepenz.aboutlibraries.entity.Library
import com.selnozo.settings.R

/**
 * Receives the adapter position at click time and the library bound to that row.
 */
typealias OnItemClicked = (pos: Int, item: Library) -> Unit

class LicenseAdapter constructor(
    private val onClickItem: OnItemClicked
) : ListAdapter<Library, LicenseViewHolder>(itemCallback) {

    companion object {
        /**
         * A row's identity is name and artifactVersion together, so entries sharing name but differing in artifactVersion
         * are separate rows. Contents compare by equals, so any other change rebinds that row.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<Library>() {
            override fun areItemsTheSame(oldItem: Library, newItem: Library): Boolean {
                // Example: the same name at versions 1.0 and 1.1 counts as two items, so the old
                // row is removed and a new one is inserted instead of being rebound.
                return oldItem.name == newItem.name && oldItem.artifactVersion == newItem.artifactVersion
            }

            override fun areContentsTheSame(oldItem: Library, newItem: Library): Boolean {
                // Relies on Library's equals; when this returns true, the row is not rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return LicenseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_about_app_license,
                    parent, false
                ), onClickItem
        )
    }
}
