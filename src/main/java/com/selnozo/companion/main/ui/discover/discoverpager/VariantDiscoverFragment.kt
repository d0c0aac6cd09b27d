/*
 * Shows one variant's note and its features in a grid. newInstance stores the variant in the
 * arguments bundle under a fixed key. Once the content view exists, onContentViewCreated reads the
 * variant back and, if one is present, fills in the note and sets up the grid's spacing, layout
 * manager and feature adapter. This page turns off the toolbar and the refresh layout, and hands a
 * plain base view model to the base fragment.
 */
package com.selnozo.companion.main.ui.discover.discoverpager

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.GridLayoutItemDecoration
import com.selnozo.companion.main.ui.discover.adapter.FeatureDiscoverAdapter
import com.selnozo.companion.services.databinding.FragmentVariantDiscoverBinding
import com.selnozo.companion.vehiclekit.model.VariantDiscover
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VariantDiscoverFragment :
    Hilt_VariantDiscoverFragment<FragmentVariantDiscoverBinding>(FragmentVariantDiscoverBinding::inflate) {
    private val variantViewModel by viewModels<BaseViewModel>()

    private fun showVariant(variant: VariantDiscover) {
        viewBinding.tvNote.text = variant.descriptionNote
        // The note is hidden when it is null or empty.
        viewBinding.tvNote.isVisible = !variant.descriptionNote.isNullOrEmpty()

        with(viewBinding.viewDiscover) {
            // An odd feature count gets three columns and an even count gets two: 5 features give
            // 3 columns, 4 give 2.
            val spanCount = if (variant.features.size % 2 != 0) 3 else 2
            // The decoration's span count must match the layout manager's. Each call adds one more
            // decoration to the view.
            addItemDecoration(
                GridLayoutItemDecoration(
                    orientation = GridLayoutManager.VERTICAL,
                    verticalSpacing = getVerticalSpacing(),
                    horizontalSpacing = getHorizontalSpacing(),
                    spanCount = spanCount
                )
            )

            layoutManager =
                GridLayoutManager(requireContext(), spanCount, LinearLayoutManager.VERTICAL, false)
            adapter = FeatureDiscoverAdapter(requireContext()).apply {
                submitList(variant.features)
            }
        }
    }

    /**
     * Returns null when there are no arguments, or when the key is missing or holds another type.
     * API 33 and later use the typed overload, while older versions cast the untyped result.
     */
    private fun getVariantArgument(): VariantDiscover? = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable("KEY_DISCOVER_GROUP_TYPE", VariantDiscover::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable("KEY_DISCOVER_GROUP_TYPE") as? VariantDiscover
        }
    }

    /**
     * Vertical and horizontal spacing both use the same 6dp dimension.
     */
    private fun getVerticalSpacing(): Int = resources.getDimensionPixelSize(R.dimen.dimen6dp)

    private fun getHorizontalSpacing(): Int = resources.getDimensionPixelSize(R.dimen.dimen6dp)

    override fun getViewModel(): BaseViewModel = variantViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no variant argument, the note and the grid are left unset.
        getVariantArgument()?.let(::showVariant)
    }

    companion object {
        /**
         * The key must match the one read in getVariantArgument.
         */
        fun newInstance(variantDiscover: VariantDiscover) =
            VariantDiscoverFragment().apply {
                arguments = bundleOf(
                    "KEY_DISCOVER_GROUP_TYPE" to variantDiscover
                )
            }

    }
}
