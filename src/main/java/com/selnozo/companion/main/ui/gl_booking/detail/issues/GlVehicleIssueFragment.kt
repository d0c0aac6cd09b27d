/*
 * Shows a booking's vehicle issues: a list of service entries, plus an optional detail section
 * with a text and image thumbnails, all read from the navigation arguments. When the content view
 * is created, setupRecyclerViews attaches adapters to both lists and initData then fills them.
 * This order matters because initData reaches the services adapter through the RecyclerView. The
 * adapters and the needsInit flag live on the fragment, not on the view, so a rebuilt view
 * reattaches the same adapters, which still hold their items, without reloading them. Tapping an
 * image opens a gallery through BookingDetailHelper.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseToolbarFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.detail.BookingDetailHelper
import com.selnozo.companion.main.ui.gl_booking.detail.issues.adapter.ServiceAdapter
import com.selnozo.companion.main.ui.gl_booking.detail.issues.detail.images.ImagesDetailAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlVehicleIssueBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GlVehicleIssueFragment :
    Hilt_GlVehicleIssueFragment<FragmentGlVehicleIssueBinding>({
        FragmentGlVehicleIssueBinding.inflate(
            it
        )
    }) {
    // Kept across view recreation so that a new view receives the already-filled adapter;
    // setupRecyclerViews creates it only once per fragment instance.
    private var imagesAdapter: ImagesDetailAdapter? = null
    private var serviceAdapter: ServiceAdapter? = null
    @Inject
    lateinit var appNavigator: INavigator

    // True until initData has run once for this fragment instance. onCreate sets it again, so a
    // new instance loads its items while a rebuilt view of the same instance does not.
    private var needsInit: Boolean = true

    private val issueViewModel: GlVehicleIssueViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.CA70108_vehicle_issue)
            .build()
    }

    override fun getViewModel(): GlVehicleIssueViewModel {
        return issueViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        this.setupRecyclerViews()
        this.initData()
    }

    private fun getTitle(): String {
        return GlVehicleIssueFragmentArgs.fromBundle(requireArguments()).userDetail
    }

    private fun getImageUrls(): List<String> {
        return GlVehicleIssueFragmentArgs.fromBundle(requireArguments()).userImages.toList()
    }

    // Returns null if called before setupRecyclerViews has set the adapter, and in that case
    // initData skips loading the services without any error.
    private fun getServiceListAdapter(): ServiceAdapter? {
        return viewBinding.recyclerServices.adapter as ServiceAdapter?
    }

    private fun getIssues(): List<ServiceModel> {
        return GlVehicleIssueFragmentArgs.fromBundle(requireArguments()).services.toList()
    }

    private fun initData() {
        // The flag is read and cleared before the launch, so any later call sees false even if
        // this coroutine has not run yet.
        val loadItems = needsInit
        needsInit = false
        // MainScope runs on the main dispatcher, so the view updates below happen on the UI thread
        // after this method returns, not inline.
        MainScope().launch {
            if (loadItems) {
                getServiceListAdapter()?.setItems(getIssues())
            }
            with(viewBinding) {
                // Example: an empty title with one image URL shows the section and the images but
                // hides the text; the header and section are hidden only when both are empty.
                if (getTitle().isEmpty() && getImageUrls().isEmpty()) {
                    layoutDetail.gone()
                    headerDetail.gone()
                } else {
                    layoutDetail.show()
                    headerDetail.show()
                }

                if (getTitle().isEmpty()) {
                    textDetail.gone()
                } else {
                    textDetail.show()
                    textDetail.text = getTitle()
                }

                if (getImageUrls().isEmpty()) {
                    recyclerDetailImages.gone()
                } else {
                    recyclerDetailImages.show()
                    // On a rebuilt view this adapter already holds the images, so only visibility
                    // changes here.
                    if (loadItems) {
                        imagesAdapter?.setItems(getImageUrls().map {
                            ImageDetail(null, it)
                        })
                    }
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        with(viewBinding) {
            recyclerServices.apply {
                setNestedScrollingEnabled(false)
                if (serviceAdapter == null) {
                    serviceAdapter = ServiceAdapter()
                }
                adapter = serviceAdapter
                addItemDecoration(createDivider())
            }

            if (imagesAdapter == null) {
                imagesAdapter = ImagesDetailAdapter(object :
                    ImagesDetailAdapter.ItemListener {
                    // The gallery gets a fresh list built from the arguments rather than the
                    // adapter's items, together with the tapped position and view.
                    override fun onItemClick(view: View, data: ImageDetail, position: Int) {
                        BookingDetailHelper.openGallery(
                            appNavigator = appNavigator,
                            fragment = this@GlVehicleIssueFragment,
                            itemView = view,
                            itemClickPosition = position,
                            images = getImageUrls().map { item -> ImageDetail(null, item) }
                        )
                    }
                })
            }

            recyclerDetailImages.apply {
                setNestedScrollingEnabled(false)
                // This spacing is applied as the end margin of each image card.
                val cardSpacing = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                addItemDecoration(MarginItemDecoration(marginEnd = cardSpacing))
                adapter = imagesAdapter
            }
        }
    }

    // Divider used between service rows, with a topSpacing of 1 and the divider color taken from
    // resources.
    private fun createDivider(): InsetDividerDecoration {
        return InsetDividerDecoration(
            topSpacing = 1,
            dividerColor = ContextCompat.getColor(requireContext(), R.color.colorDivider),
        )
    }
}
