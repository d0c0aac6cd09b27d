/*
 * Shows a list of package products from a view model shared with the activity, with a shimmer
 * placeholder while loading and an empty view when the list has no items. On each view creation
 * the recycler view is wired to one lazily built adapter, and the view model's product list and
 * loading state are observed. Tapping an item opens the detail screen. Tapping the buy or manage
 * button turns each pricing option into a price line and opens a plan dialog, whose choice is
 * matched back to a pricing option by id and passed to startPurchase.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSmartFeatureManagePackageBinding
import com.selnozo.companion.shopping.smartfeaturepackage.adapter.SmartFeaturePackageAdapter
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.LoadingType
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.SmartFeaturePackageFragmentDirections
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.SmartFeaturePackageViewModel
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem
import com.selnozo.companion.shopping.smartfeaturepackage.utils.SelectPaymentPlanDialogFragment
import com.selnozo.companion.shoppingKit.data.model.PricingOptions
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SmartFeatureManagePackageFragment :
    Hilt_SmartFeatureManagePackageFragment<FragmentSmartFeatureManagePackageBinding>(FragmentSmartFeatureManagePackageBinding::inflate) {

    /**
     * Scoped to the activity, so product list and loading state are the same instance other
     * fragments of that activity see, and they outlive this fragment's view.
     */
    private val packageViewModel by activityViewModels<SmartFeaturePackageViewModel>()

    /**
     * Built once per fragment instance and reused when the view is recreated; setupRecyclerView
     * attaches it to each new RecyclerView.
     */
    private val adapter: SmartFeaturePackageAdapter by lazy { createAdapter() }

    /**
     * The initial shimmer start runs only on the first call for this fragment instance. Later view
     * creations skip the initial shimmer start.
     */
    private var initialLoad = true

    private fun observeViewModel() {
        // The initial shimmer starts only once
        if (initialLoad) {
            initialLoad = false
            viewBinding.shimmerViewManagePackage.startShimmer()
            viewBinding.shimmerViewManagePackage.show()
        }
        // Observers are bound to viewLifecycleOwner, so each view creation registers new ones that
        // end with that view.
        packageViewModel.productList.observe(viewLifecycleOwner) {
            updatePackageList(it)
        }
        packageViewModel.loadingState.observe(viewLifecycleOwner) { loadingType ->
            handleLoadingState(loadingType)
        }
    }

    /**
     * An empty list hides rcvSmartFeature and shows viewEmpty, and it is still submitted so the
     * adapter drops any earlier items.
     */
    private fun updatePackageList(list: List<SotaProductDetail>) {
        viewBinding.rcvSmartFeature.isVisible = list.isNotEmpty()
        viewBinding.viewEmpty.isVisible = list.isEmpty()
        adapter.submitList(list)
    }

    /**
     * A null state changes nothing; TypeGetData hides the content behind the shimmer, TypeStop
     * does the reverse, and any other LoadingType leaves the views as they are.
     */
    private fun handleLoadingState(loadingType: LoadingType?) {
        when (loadingType) {
            null -> return
            LoadingType.TypeGetData -> {
                viewBinding.shimmerViewManagePackage.startShimmer()
                viewBinding.shimmerViewManagePackage.show()
                viewBinding.viewContent.gone()
            }

            LoadingType.TypeStop -> {
                viewBinding.shimmerViewManagePackage.stopShimmer()
                viewBinding.shimmerViewManagePackage.gone()
                viewBinding.viewContent.show()
            }

            else -> {}
        }
    }

    private fun setupRecyclerView() {
        with(viewBinding) {
            rcvSmartFeature.adapter = adapter
            rcvSmartFeature.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    context = requireContext(),
                    spaceDimen = R.dimen.dimen24dp,
                    paddingDimen = R.dimen.dimen0dp
                )
            )
        }
    }

    private fun createAdapter(): SmartFeaturePackageAdapter {
        return SmartFeaturePackageAdapter(
            onItemClicked = { p, itemClick -> navigateToDetail(p, itemClick) },
            onBuyOrManageClicked = { p, itemClick -> onPlanButtonClick(p, itemClick) }
        )
    }

    private fun navigateToDetail(p: Int, itemClick: SotaProductDetail) {
        findNavController().navigate(
            SmartFeaturePackageFragmentDirections.actionSmartFeaturePackageFragmentToSmartFeatureDetailPackageFragment(
                packageDetail = itemClick,
                packageID = itemClick.id,
                openFromManage = false,
            )
        )
    }

    private fun onPlanButtonClick(p: Int, itemClick: SotaProductDetail) {
        showPaymentPlanDialog(itemClick)
    }

    private fun showPaymentPlanDialog(itemClick: SotaProductDetail) {
        // When the product or its pricing options are null, no dialog is shown.
        itemClick.product?.pricingOptions?.let { pricingOptions ->
            val list = pricingOptions.map {
                // A null amount shows common_value_unknown; otherwise currency and duration unit
                // are appended only when present, e.g. amount 120, currency "USD", unit "year"
                // gives "120 USD/year".
                val price = it.amount?.toInt()?.toString().let { price ->
                    if (price.isNullOrEmpty()) requireContext().getString(R.string.common_value_unknown) else {
                        val currency = it.currency
                        var newPrice = price
                        if (currency != null) newPrice += " $currency"
                        val unit = it.duration?.unit
                        if (unit != null) newPrice += "/$unit"
                        newPrice
                    }
                }

                // The item keeps the pricing option's id so onPlanSelected can find the option
                // again.
                PackageInfoItem(it.id, title = it.type, content = price)
            }
            SelectPaymentPlanDialogFragment.show(
                childFragmentManager,
                listItem = list
            ) {
                onPlanSelected(pricingOptions, itemClick, it)
            }
        }
    }

    private fun onPlanSelected(
        pricingOptions: List<PricingOptions>,
        itemClick: SotaProductDetail,
        itemSelect: PackageInfoItem?,
    ) {
        // A purchase starts only when exactly one pricing option has the selected item's id; zero
        // or several matches only log the count.
        val list = pricingOptions.filter { it.id == itemSelect?.id }
        if (list.size == 1) {
            packageViewModel.startPurchase(
                productDetail = itemClick,
                pricingSelect = list[0],
                paymentMethodModel = null
            )
        } else {
            Timber.d("Get Pricing selected error -- ${list.size}")
        }
    }

    /**
     * The adapter is attached before the observers are registered, so the first list delivered
     * goes to the new RecyclerView.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()

    }

    /**
     * The shared toolbar is turned off and no pull-to-refresh layout is used on this page.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Gives the base fragment the same activity-scoped view model this page observes.
     */
    override fun getViewModel(): BaseViewModel = packageViewModel
}
