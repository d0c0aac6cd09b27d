/*
 * Shows the vehicle passed on the host activity's intent: producer text, an order button, a pager
 * of variants with tabs, and an image pager with dot indicators. onContentViewCreated calls
 * bindVehicle, which sets the variant adapter and tabs, then calls selectVariant(0). That call
 * binds the first variant's images through bindImages and createDots. Later variant page changes
 * rebind the images for that variant. Image page changes refresh the model text and the
 * highlighted dot. Listeners are attached in onResume and detached in onPause, and dotViews is
 * rebuilt each time images are bound.
 */
package com.selnozo.companion.main.ui.discover

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.viewPagerTransformer.ZoomOutPageTransformer
import com.selnozo.companion.main.ui.discover.adapter.ImagePageDiscoverAdapter
import com.selnozo.companion.main.ui.discover.adapter.VariantPageDiscoverAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentDiscoverBinding
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import com.selnozo.companion.vehiclekit.model.ImageInfo
import com.selnozo.companion.vehiclekit.model.VariantDiscover
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DiscoverFragment :
    Hilt_DiscoverFragment<FragmentDiscoverBinding>(
        FragmentDiscoverBinding::inflate,
    ) {
    private val discoverViewModel: BaseViewModel by viewModels()

    /**
     * Read once on first access from the extra "key_discover_no_value". It is null when there is
     * no activity, no intent or no such extra. On API 33 and up the typed overload is used. Below
     * that, an extra of another type also yields null through the safe cast.
     */
    private val vehicle: DiscoverVehicle? by lazy {
        activity?.let {
            it.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "key_discover_no_value",
                        DiscoverVehicle::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("key_discover_no_value") as? DiscoverVehicle
                }
            }
        }
    }

    /**
     * Holds one dot per image of the current variant, in pager order, so an image position indexes
     * its dot. createDots clears and refills it.
     */
    private val dotViews = ArrayList<ImageView>()

    private val variantPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab row in step with swipes and swaps the image pager to the chosen
                // variant's images.
                selectVariant(position, smoothScroll = true)
            }
        }

    private val imagePageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Must run on every image change, because updateVehicleInfo reads
                // viewPagerImages.currentItem to pick the image name and limited badge.
                updateVehicleInfo()
                dotViews.forEach { it.setImageResource(R.drawable.ic_dot_white_unselect) }
                // Pager position maps directly to dot position, so pages 3 and 1 light dots 3 and 1.
                // Any position beyond the dot count lights the first dot.
                if (position < dotViews.size) {
                    dotViews[position].setImageResource(R.drawable.ic_dot_white_selected)
                } else {
                    dotViews[0].setImageResource(R.drawable.ic_dot_white_selected)
                }
            }
        }

    override fun getViewModel(): BaseViewModel = discoverViewModel

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration
            .Builder()
            .setEnabled(false)
            .setCustomToolbar(R.id.customToolBar)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10001_discover_selnozo)
            .build()

    /**
     * Detaching here stops page changes while paused from rebinding images or text; onResume
     * attaches both again.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.vpPage.unregisterOnPageChangeCallback(variantPageChangeCallback)
        viewBinding.viewPagerImages.removeOnPageChangeListener(imagePageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // bindVehicle already registered this callback before the first onResume, so removing it
        // first keeps it from being registered twice and firing twice per page change.
        viewBinding.vpPage.unregisterOnPageChangeCallback(variantPageChangeCallback)
        viewBinding.vpPage.registerOnPageChangeCallback(variantPageChangeCallback)
        viewBinding.viewPagerImages.addOnPageChangeListener(imagePageChangeListener)
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        applyTopPadding()
        // With no vehicle nothing is bound, and the views keep their layout defaults.
        vehicle?.let { bindVehicle(it) }
    }

    private fun bindImages(imageInfos: List<ImageInfo>) {
        // An empty list shows the shimmer and hides the pager and dots. A non-empty list replaces
        // the adapter and rebuilds the dots with the first one highlighted.
        if (imageInfos.isNotEmpty()) {
            createDots(imageInfos.size)
            val urls = imageInfos.map { it.url }
            viewBinding.shimmerViewImages.gone()
            viewBinding.viewPagerImages.run {
                setPageTransformer(false, ZoomOutPageTransformer())
                adapter = ImagePageDiscoverAdapter(requireContext(), urls)
                show()
            }
        } else {
            viewBinding.shimmerViewImages.show()
            viewBinding.viewPagerImages.gone()
            viewBinding.llDot.gone()
        }
    }

    private fun applyTopPadding() {
        viewBinding.customToolBar.setPadding(
            0,
            requireContext().getStatusBarHeight(),
            0,
            0,
        )
    }

    private fun selectVariant(
        index: Int,
        smoothScroll: Boolean = false,
    ) {
        viewBinding.vfTabLayout.setSelectedTabPosition(index, smoothScroll)
        // An index past the variant list, or a variant with null images, leaves the current images
        // in place. An empty image list still reaches bindImages and shows the shimmer.
        vehicle?.details?.variants?.getOrNull(index)?.images?.let { images ->
            bindImages(images)
        }
    }

    private fun createDots(numberDots: Int) {
        viewBinding.llDot.show()
        viewBinding.llDot.removeAllViews()
        dotViews.clear()
        val dotMargin =
            requireContext().getDimensionPixels(R.dimen.dimen5dp)
        // For numberDots = 3 this adds three dots with 5dp side margins, and only dot 0 starts
        // selected.
        for (i in 0 until numberDots) {
            val dot = ImageView(requireContext())
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            params.setMargins(dotMargin, 0, dotMargin, 0)
            dot.layoutParams = params

            if (i == 0) {
                dot.setImageResource(R.drawable.ic_dot_white_selected)
            } else {
                dot.setImageResource(R.drawable.ic_dot_white_unselect)
            }
            dotViews.add(dot)
            viewBinding.llDot.addView(dot)
        }
    }

    private fun bindVehicle(discoverVehicle: DiscoverVehicle) {
        viewBinding.tvProducer.text =
            discoverVehicle.provider ?: getString(R.string.common_dot_default)

        // Trimming makes a blank URL such as "  " become empty, so the button is disabled for it
        // as well as for null.
        val orderUrl = discoverVehicle.details?.orderUrl?.trim()
        viewBinding.btnExploreNow.isEnabled = !orderUrl.isNullOrEmpty()
        viewBinding.btnExploreNow.setDebouncedClickListener {
            openLink(orderUrl)
        }

        val variants: List<VariantDiscover> =
            discoverVehicle.details?.variants ?: emptyList()
        viewBinding.vpPage.run {
            adapter = VariantPageDiscoverAdapter(variants, this@DiscoverFragment)
            // ViewPager2 rejects a limit of 0
            if (variants.isNotEmpty()) {
                // Keeps every variant page alive, so 4 variants give a limit of 4.
                offscreenPageLimit = variants.size
            }
            registerOnPageChangeCallback(variantPageChangeCallback)
        }
        viewBinding.vfTabLayout.run {
            val items =
                ArrayList<String>().apply {
                    if (variants.isNotEmpty()) {
                        variants.forEach { variant ->
                            Timber.d("---> variant.title: ${variant.title}")
                            add(variant.title.orEmpty())
                        }
                    }
                }
            // The tab row is only shown for two or more variants. setTabs still runs so the row's
            // items match the pager.
            if (items.isEmpty() || items.size == 1) {
                gone()
            } else {
                show()
            }
            setTabs(items)
            // Setting currentItem makes the pager fire variantPageChangeCallback while it is
            // registered, which then rebinds that variant's images.
            setOnSelectedTabListener { index ->
                viewBinding.vfTabLayout.setSelectedTabPosition(index)
                viewBinding.vpPage.currentItem = index
            }
        }

        // The pager already sits at 0, so no page-selected event may come. This call binds the
        // first variant's images directly.
        selectVariant(0)
        updateVehicleInfo()
    }

    private fun updateVehicleInfo() {
        // The text is rebuilt from the title each time, then the current image's name is appended.
        // A title "A" with image name "B" gives "A B". If no image matches the two pager
        // positions, only the title is shown and the badge keeps its last visibility.
        viewBinding.tvModel.text = vehicle?.title.orEmpty()
        vehicle?.details?.variants
            ?.getOrNull(viewBinding.vpPage.currentItem)
            ?.images
            ?.getOrNull(viewBinding.viewPagerImages.currentItem)
            ?.let { image ->
                image.name?.let { viewBinding.tvModel.append(" $it") }
                viewBinding.imgLimitedEdition.isVisible = image.limited
            }
    }
}
