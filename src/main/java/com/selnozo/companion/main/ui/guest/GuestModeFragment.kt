/*
 * Shows the guest-mode screen: a paged list of discover vehicles with indicator dots, the first
 * banner, an accessories entry and a login button. On view creation it asks the view model to
 * retrieve data, wires the views and click handlers, then collects three slices of view model
 * state into them. The number of dots comes from the list size at two items per page, and the
 * selected dot is recomputed whenever scrolling comes to rest. Clicks either open other screens,
 * passing the tapped item in a bundle, or open an external page.
 */
package com.selnozo.companion.main.ui.guest

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.openCustomTab
import com.selnozo.companion.core.extensions.select
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils.loadImageWidthRound
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentGuestModeBinding
import com.selnozo.companion.main.widget.nocar.discover.DiscoverAdapter
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil

@AndroidEntryPoint
class GuestModeFragment :
    Hilt_GuestModeFragment<FragmentGuestModeBinding>(FragmentGuestModeBinding::inflate) {

    val viewModel: GuestModeViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Read fresh on each access; the cast throws if the list's layout manager is not a
     * LinearLayoutManager.
     */
    private val layoutManager: LinearLayoutManager
        get() = viewBinding.rvDiscover.layoutManager as LinearLayoutManager

    /**
     * Valid only after setupViews has assigned the adapter; before that the cast of a null adapter
     * throws.
     */
    private val discoverAdapter: DiscoverAdapter
        get() = viewBinding.rvDiscover.adapter as DiscoverAdapter

    companion object

    /**
     * Only the first banner is used. An empty list changes nothing, so a banner view shown earlier
     * stays visible. Both image loads round the corners with the same 12dp radius.
     */
    private fun bindBanners(banners: List<BannerInfo>) {
        val banner = banners.firstOrNull()
        banner?.let {
            viewBinding.viewBanner.show()
            loadImageWidthRound(
                viewBinding.imgBanner,
                banner.imageUrl,
                radius = resources.getDimensionPixelSize(R.dimen.dimen12dp)
            )
            Glide.with(viewBinding.imgBanner)
                .load(banner.imageUrl)
                .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.dimen12dp)))
                .into(viewBinding.imgBanner)
        }

    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews runs before bindData so the adapter exists by the time bindDiscovers is first
        // called from a state emission.
        viewModel.sendAction(GuestModeViewModel.UiAction.Retrieve)
        setupViews()
        bindData()
    }

    private fun bindData() {
        // Each collection is launched in the view lifecycle scope, so it ends when the view is
        // destroyed and restarts with the next view.
        viewModel.state
            .select(GuestModeViewModel.UiState::discovers)
            .onEach(::bindDiscovers)
            .launchIn(androidViewLifecycleScope)

        viewModel.state
            .select(GuestModeViewModel.UiState::banners)
            .onEach(::bindBanners)
            .launchIn(androidViewLifecycleScope)

        viewModel.state
            .select(GuestModeViewModel.UiState::accessoriesVisibility)
            .onEach {
                viewBinding.viewAccessories.setVisibility(if (it) View.VISIBLE else View.GONE)
            }
            .launchIn(androidViewLifecycleScope)
    }

    private fun bindDiscovers(discovers: List<DiscoverVehicle>) {
        viewBinding.viewDiscover.visibility = if (discovers.isNotEmpty()) View.VISIBLE else View.GONE
        with(viewBinding) {
            // Old dots are cleared first so that a new emission does not add to the previous set.
            viewIndicator.removeAllViews()
            // One indicator dot per page of two items
            (0 until ceil(1.0f * discovers.size / 2).toInt()).map {
                ImageView(context).apply {
                    setImageResource(R.drawable.ic_dot_white_selector)
                    isSelected = it == 0
                }
            }.forEach(viewIndicator::addView)
        }

        // More than two items set columnCount to 100; otherwise it equals the item count, which is
        // 0, 1 or 2.
        if (discovers.size > 2) {
            discoverAdapter.columnCount = 100
        } else {
            discoverAdapter.columnCount = discovers.size
        }

        discoverAdapter.submitList(discovers)
    }

    private fun handleDiscoverItemClicked(discover: DiscoverVehicle) {
        // The whole DiscoverVehicle is passed to the survey screen under this key.
        iNavigator.navigateToSurvey(
            requireContext(),
            bundleOf(
                "key_discover_no_value" to discover
            )
        )
    }

    private fun setupViews() {
        viewBinding.btnLogin.setDebouncedClickListener {
            iNavigator.navigateToAuthenticationInNewTask(requireContext())
            // The activity is finished after navigating, so the guest screen does not remain
            // behind the login flow.
            activity?.finish()
        }

        viewBinding.rvDiscover.apply {
            setHasFixedSize(true)
            addItemDecoration(
                MarginItemDecoration(
                    end = resources.getDimensionPixelSize(R.dimen.dimen16dp),
                    spanCount = 1
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acting only at idle means the dot changes once per settled scroll, not on
                    // every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateIndicator()
                    }
                }
            })

            adapter = DiscoverAdapter(
                ::handleDiscoverItemClicked,
                2
            )
        }

        viewBinding.viewBanner.setDebouncedClickListener {
            // The banner is read from the current state at click time; with no banners, null is
            // put in the bundle.
            val chargingBanner = viewModel.state.value.banners.firstOrNull()
            iNavigator.navigateToChargingHistory(
                requireContext(),
                bundleOf(
                    "key_banner_info_no_value" to chargingBanner
                )
            )
        }

        viewBinding.viewAccessories.setDebouncedClickListener {
            requireContext().openCustomTab("https://shop.example/vn_vi/phu-kien")
        }
    }

    private fun updateIndicator() {
        // A result below zero, which happens when no item is fully visible, is clamped to 0.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition().run {
            if (this < 0) {
                0
            } else {
                this
            }
        }

        // Odd positions round up: position 0 gives dot 0, 1 and 2 give dot 1, and 3 gives dot 2.
        val index = if (position % 2 == 0) {
            position / 2
        } else {
            position / 2 + 1
        }

        // Exactly one dot is selected when index is below the dot count; otherwise none is.
        viewBinding.viewIndicator.children.forEachIndexed { i, view ->
            view.isSelected = i == index
        }
    }

}
