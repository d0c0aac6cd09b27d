/*
 * Shows a bottom sheet with the same two-row layout as the points sheet: a description row and a
 * bold, clickable link row whose text comes from its own string resource. Instead of remote
 * config, the link URL comes from AboutVinClubPointBottomSheetViewModel, which keeps the latest
 * VFPoint from a listened flow. The tap handler reads that state's current value and passes its
 * vinClubUrl to openLink. The adapter installed in prepareContent must exist before onContentReady
 * submits the rows.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseBottomSheetFragment
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.promotionkit.databinding.BottomSheetAboutVinClubPointBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AboutVinClubPointBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetAboutVinClubPointBinding>(
        BottomSheetAboutVinClubPointBinding::inflate,
    ) {

    /**
     * viewModels() scopes this view model to the fragment and creates it lazily on its first read.
     */
    private val viewModel: AboutVinClubPointBottomSheetViewModel by viewModels()

    /**
     * Casts the list's current adapter on each read and fails unless prepareContent has set a
     * TextInformationAdapter.
     */
    private val informationAdapter: TextInformationAdapter
        get() = binding.rcvVFPointInfo.adapter as TextInformationAdapter

    override fun prepareContent() {
        binding.rcvVFPointInfo.adapter = TextInformationAdapter()
    }

    override fun onContentReady() {
        val data = mutableListOf<DataTextInformation>().apply {
            add(
                DataTextInformation(
                    type = 109,
                    showFirstDot = false,
                    content = getString(R.string.CA22300_vpoint_info_description)
                )
            )

            // Link
            getString(R.string.CA22300_vpoint_info_description_link).apply {
                // The String apply block makes this the link text for both content and
                // contentClick, while add goes to the outer list. On tap, pointState.value gives
                // the last emitted VFPoint. Before any emission that value is null, so vinClubUrl
                // is null as well, and it is logged and passed to openLink unchanged.
                add(
                    DataTextInformation(
                        type = 109,
                        showFirstDot = false,
                        content = this,
                        contentClick = this,
                        boldContentClick = true,
                        onClickContent = {
                            val vinClubUrl = viewModel.pointState.value?.vinClubUrl
                            Timber.d("---> vinClubUrl: $vinClubUrl")
                            openLink(vinClubUrl)
                        }
                    )
                )
            }

        }

        // Replaces the adapter's list with the description row followed by the link row.
        informationAdapter.submitList(data)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Each call builds a new instance, gives it its localize resource and tags it in the
            // FragmentManager with the class name.
            AboutVinClubPointBottomSheetFragment().apply {
                setLocalizeResId(R.string.CA22300_vpoint_info)
                show(fragmentManager, "AboutVinClubPointBottomSheetFragment")
            }
        }

    }

}
