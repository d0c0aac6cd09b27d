/*
 * Binds a section header row: sets the title from titleResId and, when info is present, shows
 * info.first as an icon whose click opens a text bottom sheet built from info.second and
 * info.third.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextOnlyBottomSheetDialogFragment
import com.selnozo.companion.core.databinding.ItemSectionHeaderBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class HeaderViewHolder(
    viewBinding: ItemSectionHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val binding: ItemSectionHeaderBinding = viewBinding

    fun bind(header: SectionHeader) {
        binding.tvHeader.setLocalize(header.titleResId)
        header.info?.let { info ->
            binding.ivInfo.setImageResource(info.first)
            // Finds the BaseFragment hosting this row at click time and shows the sheet in its
            // child fragment manager.
            binding.ivInfo.setDebouncedClickListener { view ->
                val parentFragment = FragmentManager.findFragment<BaseFragment<*>>(view)
                val dialogFragment = TextOnlyBottomSheetDialogFragment.newInstance(info.second, info.third)
                dialogFragment.showDialog(parentFragment.childFragmentManager)
            }
        } ?: run {
            // Holders are reused, so a header without info must clear the icon and listener left
            // by an earlier bind.
            binding.ivInfo.setImageDrawable(null)
            binding.ivInfo.setOnClickListener(null)
        }
    }
}
