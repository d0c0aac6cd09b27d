/*
 * Shows a bottom sheet that explains points in two text rows: a plain description and a bold,
 * clickable membership-benefits label. The companion show method creates the sheet, sets its
 * localize resource and adds it to a FragmentManager. prepareContent installs a
 * TextInformationAdapter on the list, and onContentReady builds the rows and submits them through
 * that adapter, so prepareContent has to run first. The link target is read from remote config
 * only when the row is tapped, not when the sheet opens.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseBottomSheetFragment
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.promotionkit.databinding.BottomSheetAboutVfPointBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutVFPointBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetAboutVfPointBinding>(
        BottomSheetAboutVfPointBinding::inflate,
    ) {

    /**
     * Field-injected by Hilt when the fragment is attached; because it is lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Casts the list's current adapter on every read, so this fails unless prepareContent has
     * already set a TextInformationAdapter.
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
            getString(R.string.CA21602_membership_benefits).apply {
                // Inside the String apply block, this is the label text, while add still resolves
                // to the outer list. The same text is therefore both the displayed content and its
                // clickable part. On tap, a null membershipBenefitsUrl becomes an empty string
                // before it reaches openLink.
                add(
                    DataTextInformation(
                        type = 109,
                        showFirstDot = false,
                        content = this,
                        contentClick = this,
                        boldContentClick = true,
                        onClickContent = {
                            openLink(
                                remoteConfigManager.getGeneralConfig().membershipBenefitsUrl.orEmpty()
                            )
                        }
                    )
                )
            }

        }

        // Replaces the adapter's list with the two rows in order: description first, then the
        // link.
        informationAdapter.submitList(data)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Each call builds a new sheet instance and tags it in the FragmentManager with the
            // class name.
            AboutVFPointBottomSheetFragment().apply {
                setLocalizeResId(R.string.CA22001_VF_points_info)
                show(fragmentManager, "AboutVFPointBottomSheetFragment")
            }
        }

    }

}
