/*
 * Shows one roadside-assistance request: header texts and a relative time from the navigation
 * arguments, plus request details loaded through the view model. onCreate subscribes to
 * requestLiveData before any view exists. onContentViewCreated reads the three arguments, asks the
 * view model to load history by sub id, and binds the static views. A refresh reloads the same sub
 * id with isRefresh = true. Each non-null request the view model emits is written into the
 * labelled rows and the image row.
 */
package com.selnozo.companion.main.ui.rsahistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaHistoryBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.toImageDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RsaHistoryFragment : Hilt_RsaHistoryFragment<FragmentRsaHistoryBinding>(
    FragmentRsaHistoryBinding::inflate
) {

    private val viewModel: RsaHistoryViewModel by viewModels()

    /**
     * Lazy, so requireContext runs only on first use in bindViews, once the fragment is attached.
     */
    private val imageAdapter by lazy { createImageAdapter() }

    private var rsaState: String? = null
    private var createdDate: Long? = null
    private var subId: String? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so the observer is added once per
        // fragment instance.
        observeRequest()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        rsaState = arguments?.getString("key_rsa_history_state")
        // getLong returns 0 for an absent key, so createdDate is null only when arguments is null.
        createdDate = arguments?.getLong("key_rsa_history_created_date")
        subId = arguments?.getString("key_rsa_history_sub_id")

        // isRefresh = false marks the first load; onRefreshRequested passes true for the same
        // subId.
        viewModel.loadHistory(subID = subId, isRefresh = false)

        bindViews()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.loadHistory(subID = subId, isRefresh = true)
    }

    private fun bindViews() {
        viewBinding.apply {
            // A state matching none of the four categories leaves title and content untouched.
            when (rsaState) {
                NotificationCategory.RsaCancelledByUser.value -> {
                    title.text = getString(R.string.CA10601_roadside_assistance_cancelled)
                    content.text = getString(R.string.CA10601_we_received_request_cancel)
                }

                NotificationCategory.RsaCancelledBySelnoZo.value -> {
                    title.text = getString(R.string.CA10601_roadside_assistance_cancelled)
                    content.text = getString(R.string.CA10602_selnozo_cancelled_roadside_request)
                }

                NotificationCategory.RsaCompleted.value -> {
                    title.text = getString(R.string.CA10601_roadside_assistance_completed)
                    content.text = getString(R.string.CA10601_roadside_assistance_completed)
                }

                NotificationCategory.RsaConfirmed.value -> {
                    title.text = getString(R.string.CA10602_rescue_request_sent)
                    content.text = getString(R.string.CA10602_we_received_roadside_request)
                }
            }

            // A null createdDate shows the unknown-value text; 0L from a missing extra is still
            // passed to formatRelativeTime.
            time.text = createdDate?.let {
                TimeUtils.formatRelativeTime(requireContext(), it, requireContext().getCurrentLocale())
            } ?: getString(R.string.common_value_unknown)

            // The third argument reverses the layout, so the first image is placed at the far end
            // of the row.
            imageList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                true
            )
            imageList.addItemDecoration(
                RecyclerViewHorizontalSpacing(
                    requireContext(),
                    R.dimen.dimen8dp,
                    true
                )
            )
            imageList.adapter = imageAdapter
        }
    }

    private fun observeRequest() {
        // Null emissions are ignored, and the previously bound values stay on screen.
        viewModel.requestLiveData.observe(this) { request -> request ?: return@observe
            bindRequest(request)
        }
    }

    private fun bindRequest(request: RsaRequest) {
        viewBinding.run {
            // Each field is written only when non-null and non-empty; otherwise the row keeps what
            // it already showed, so a reload that empties a field does not blank it.
            request.userPhoneNumber?.takeIf { it.isNotEmpty() }
                ?.let { hivPhone.setValue(it) }
            request.userName?.takeIf { it.isNotEmpty() }
                ?.let { hivName.setValue(it) }
            request.licensePlate?.takeIf { it.isNotEmpty() }
                ?.let { hivLicensePlate.setValue(it) }
            request.requestCode?.takeIf { it.isNotEmpty() }
                ?.let { hivCode.setValue(it) }
            request.locationNote?.takeIf { it.isNotEmpty() }
                ?.let { hivLocation.setValue(it) }
            // For example, a list of "A" and "B" is shown as "A, B".
            request.carServiceList?.takeIf { it.isNotEmpty() }
                ?.let { hivCarStatus.setValue(it.joinToString(", ")) }
            request.description?.takeIf { it.isNotEmpty() }
                ?.let { hivDetail.setValue(it) }
            // A null or empty image list falls to the run branch, which hides the row and shows
            // the empty-photo text instead.
            request.listImage?.takeIf { it.count() > 0 }?.let {
                imageList.show()
                emptyPhotoText.gone()
                imageAdapter.submitImageDetails(
                    it.toImageDetails(),
                    hasAddItem = false
                )
            } ?: kotlin.run {
                imageList.gone()
                emptyPhotoText.show()
            }
        }
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(true)
        .setTitleRes(R.string.CA20302_history)
        .build()

    private fun createImageAdapter() = SelectImageAdapter(requireContext(), null)
}
