/*
 * Lists AdditionalContact items, with AdditionalContact.itemCallback diffing old and new lists.
 * Each row inflates AdditionalContactItemBinding and gets a view holder that also receives the
 * hosting fragment, the canBeEdited flag and the optional onResultChanged callback. Binding passes
 * the item at that position to the holder.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.model.AdditionalContactResult
import com.selnozo.settings.databinding.AdditionalContactItemBinding

class AdditionalContactAdapter(
  private val canBeEdited: Boolean,
  private val onResultChanged: ((AdditionalContactResult) -> Unit)? = null
) : ListAdapter<AdditionalContact, AdditionalContactViewHolder>(AdditionalContact.itemCallback) {

  override fun onBindViewHolder(holder: AdditionalContactViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  /**
   * Ids follow the row position, not the contact.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Every position is its own view type, so a holder is never reused for a row at another
   * position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AdditionalContactViewHolder {
    val binding = AdditionalContactItemBinding.inflate(LayoutInflater.from(parent.context))
    return AdditionalContactViewHolder(
        binding,
        parent.findFragment(),
        canBeEdited,
        onResultChanged
    )
  }
}
