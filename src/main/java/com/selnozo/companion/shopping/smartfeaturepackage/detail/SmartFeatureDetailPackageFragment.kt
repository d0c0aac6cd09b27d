/*
 * Shows a package's detail: a pricing plan list, a feature list whose items can open a video,
 * product images, a toolbar title, and loading, empty and failed states. onContentViewCreated
 * first wires the views and adapters. observeViewModel then starts the load once per fragment
 * instance and subscribes to pricing items, feature items and the package detail.
 * observeLoadingState drives the progress dialog, the refresh spinner and the empty state for each
 * view. When the detail arrives, showProductDetail hands its pricing options to the view model and
 * fills the header, while pull-to-refresh repeats the same load.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter.ItemFeatureDomain
import com.selnozo.companion.shopping.databinding.FragmentSmartFeatureDetailPackageBinding
import com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter.FeatureInfoAdapter
import com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter.PackageInfoAdapter
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem
import com.selnozo.companion.shopping.smartfeaturepackage.utils.SelectPaymentPlanDialogFragment
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects appNavigator when the fragment attaches, so it is set before any view callback uses
 * it. The binding is inflated through the inflate reference passed to the base class.
 */
@AndroidEntryPoint
class SmartFeatureDetailPackageFragment :
    Hilt_SmartFeatureDetailPackageFragment<FragmentSmartFeatureDetailPackageBinding>(
        FragmentSmartFeatureDetailPackageBinding::inflate
    ) {

    @Inject
    lateinit var appNavigator: INavigator

    /**
     * viewModels() scopes the view model to this fragment rather than its view, so loaded data
     * outlives a recreated view, matching the fragment-scoped observers.
     */
    private val viewModel: SmartFeatureDetailPackageViewModel by viewModels()

    /**
     * Lazy creation gives one adapter per fragment instance, so a recreated view reattaches the
     * same adapter along with its last submitted list.
     */
    private val featureInfoAdapter: FeatureInfoAdapter by lazy { createFeatureInfoAdapter() }
    private val packageInfoAdapter: PackageInfoAdapter by lazy { createSecondPackageInfoAdapter() }

    /**
     * This is the adapter attached to packageInfoList in setupViews and fed by the pricingItems
     * observer.
     */
    private val packageInfoAdapterSecond: PackageInfoAdapter by lazy { createPackageInfoAdapter() }

    /**
     * Starts true and is cleared on the first observeViewModel call, so the load request and
     * fragment-scoped observers are set up only once per fragment instance, even if its view is
     * recreated. The loading state observer is attached for every view.
     */
    private var observersRegistered = true

    /**
     * Adapters and the click listener are attached before any observer is registered, so the first
     * emitted lists land in adapters that are already bound.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        observeLoadingState()
    }

    private fun observeLoadingState() {
        // Loading state is tied to viewLifecycleOwner, so it is observed again for each new view,
        // while the other three observers are tied to the fragment itself.
        viewModel.loadingState.observeNonNullOnce(viewLifecycleOwner) { state ->
            handleLoadingState(state)
        }
    }

    private fun createFeatureInfoAdapter(): FeatureInfoAdapter {
        return FeatureInfoAdapter(
            onOpenVideoPlayer = { videoUrl, videoTitle ->
                playFeatureVideo(videoUrl, videoTitle)
            }
        )
    }

    /**
     * Only the URL must be non-null: a missing URL is just logged, and a missing title becomes an
     * empty string.
     */
    private fun playFeatureVideo(videoUrl: String?, videoTitle: String?) {
        videoUrl?.let { url ->
            appNavigator.navigateToVideo(requireContext(), url, videoTitle.orEmpty())
        } ?: Timber.d("Can't play video by video url is null")
    }

    /**
     * The menu items are read from viewModel.vinCodes at the moment this runs. The refresh layout
     * enabled here is the one handleLoadingState later checks and stops.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
                .setEnabled(true)
                .setHasBackButton(true)
                .setTitleRes(R.string.CA80201_smart_driving_package)
                .setHasRefreshLayout(true)
                .setShowMenu(true)
                .setListItems(viewModel.vinCodes)
                .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    private fun observeViewModel() {
        if (!observersRegistered) return
        observersRegistered = false

        // The load starts before subscribing, and its results reach the screen only through the
        // three observed fields below.
        viewModel.loadPackageForCurrentVehicle()

        // These observers use the fragment, not viewLifecycleOwner, as owner, so they outlive view
        // recreation, and the guard above stops them being added twice.
        viewModel.pricingItems.observeNonNullOnce(this) { packageItems ->
            updatePackageInfo(packageItems)
        }

        viewModel.featureItems.observeNonNullOnce(this) { featureItems ->
            updateFeatureList(featureItems)
        }

        viewModel.packageDetail.observeNonNullOnce(this) { packageDetail ->
            showProductDetail(packageDetail)
        }
    }

    private fun updatePackageInfo(packageItems: List<PackageInfoItem>) {
        packageInfoAdapterSecond.submitList(packageItems)
    }

    private fun updateFeatureList(featureItems: List<ItemFeatureDomain>) {
        featureInfoAdapter.submitList(featureItems)
    }

    /**
     * Shows the product detail: pricing items, toolbar title, images
     * and the feature list (hidden when the product has no feature domains).
     */
    private fun showProductDetail(productDetail: SotaProductDetail) {
        // requireContext throws if the fragment is not attached when the detail is delivered.
        val context = requireContext()
        val product = productDetail.product

        // Every access to product uses safe calls, so a detail without a product still shows the
        // default title and placeholder images.
        val pricingOptions = product?.pricingOptions

        // Map product pricing options into pricing items
        viewModel.buildPricingItems(context, pricingOptions)

        // Title falls back to the default package name
        val titleText = product?.name ?: getString(R.string.CA80201_smart_driving_package)
        getToolbar()?.setTitleText(titleText)

        with(viewBinding) {
            // Each detail emission reveals the content and hides the title info section.
            viewContent.visibility = View.VISIBLE
            viewTitleInfo.visibility = View.GONE

            // Load images
            ImageUtils.loadImageWithPlaceholder(imgThumb, product?.assets?.imageUrl, R.drawable.image_place_holder)
            ImageUtils.loadImageWithPlaceholder(imgLogoType, product?.assets?.iconUrl, R.drawable.image_place_holder)


            // Feature groups
            val hasFeatures = product?.listDomain?.isNotEmpty() == true
            // For example, a listDomain that is null or empty gives hasFeatures false, which hides
            // the feature list and changes the title info background.
            if (hasFeatures) {
                rcvFeatures.visibility = View.VISIBLE
            } else {
                viewTitleInfo.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackgroundWithoutRipple)
                rcvFeatures.visibility = View.GONE
            }
        }
    }

    /**
     * Success and Failed both reset view model state and stop the spinner, and differ only in
     * whether the empty state is shown. A null state is ignored.
     */
    private fun handleLoadingState(state: SmartFeatureDetailPackageViewModel.LoadingType?) {
        when (state) {
            SmartFeatureDetailPackageViewModel.LoadingType.Loading -> {
                // The progress dialog is shown only when isRefreshing returns false, and a null
                // swipeRefreshLayout never shows it because null == false is false.
                if (swipeRefreshLayout?.isRefreshing == false) {
                    viewModel.showLoading(ProgressType.ProgressDialog)
                }
            }

            SmartFeatureDetailPackageViewModel.LoadingType.Success -> {
                viewModel.resetState()
                swipeRefreshLayout?.isRefreshing = false
                setEmptyState(false)
            }

            SmartFeatureDetailPackageViewModel.LoadingType.Failed -> {
                viewModel.resetState()
                swipeRefreshLayout?.isRefreshing = false
                setEmptyState(true)
                // On failure the title is reset to the default name, replacing any product name
                // that showProductDetail set earlier.
                getToolbar()?.setTitleText(getString(R.string.CA80201_smart_driving_package))
            }

            null -> {}
        }
    }

    private fun setupViews() {
        with(viewBinding) {
            btnSelectPlan.setDebouncedClickListener { v ->
                onSelectPlanClicked(v)
            }

            // A new decoration is added each time setupViews runs, which is once per view, because
            // packageInfoList belongs to that view's binding.
            packageInfoList.adapter = packageInfoAdapterSecond
            packageInfoList.addItemDecoration(
                RecyclerViewVerticalSpacing(requireContext(), R.dimen.dimen12dp, R.dimen.dimen0dp)
            )

            rcvFeatures.adapter = featureInfoAdapter
        }
    }

    private fun onSelectPlanClicked(view: View) {
        // Show payment plan dialog with current pricing items
        @Suppress("UNCHECKED_CAST")
        val items = viewModel.pricingItems.value as List<PackageInfoItem>?
        if (items != null) {
            // Until pricing items have been loaded their value is null and the tap does nothing.
            // The dialog is shown with childFragmentManager, so this fragment hosts it.
            SelectPaymentPlanDialogFragment.show(
                fragmentManager = childFragmentManager,
                listItem = items,
                onCLickPurchase = { selectedPackageInfo ->
                    onPaymentPlanSelected(selectedPackageInfo)
                }
            )
        }
    }

    /**
     * Callback when user selects a plan from the dialog; no action is taken.
     */
    private fun onPaymentPlanSelected(selectedItem: PackageInfoItem?) {
    }

    private fun createPackageInfoAdapter(): PackageInfoAdapter {
        return PackageInfoAdapter()
    }

    private fun createSecondPackageInfoAdapter(): PackageInfoAdapter {
        return PackageInfoAdapter()
    }

    /**
     * Show/hide empty state in header area.
     */
    private fun setEmptyState(isShowEmpty: Boolean) {
        with(viewBinding) {
            // True shows viewEmpty and hides the header and features, and false does the reverse.
            // viewPackageInfo is hidden in both cases.
            viewEmpty.visibility = if (isShowEmpty) View.VISIBLE else View.GONE
            viewHeaderPackage.visibility = if (isShowEmpty) View.GONE else View.VISIBLE

            rcvFeatures.visibility = if (isShowEmpty) View.GONE else View.VISIBLE
            viewPackageInfo.visibility = View.GONE
        }
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // The Loading state this triggers skips the progress dialog, because the swipe layout is
        // already refreshing.
        viewModel.loadPackageForCurrentVehicle()
    }
}
