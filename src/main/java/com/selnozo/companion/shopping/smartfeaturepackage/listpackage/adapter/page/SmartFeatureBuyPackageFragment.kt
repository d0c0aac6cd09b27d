/*
 * Shows the purchasable smart feature packages as the first pager page, backed by a view model
 * shared at activity scope. On view creation the list is wired to a lazily built adapter, then
 * observers on the product list and the loading state switch between a shimmer placeholder, the
 * list and an empty view. Tapping an item navigates to the detail screen with openFromManage
 * false. Tapping its buy action turns the product's pricing options into labelled rows for a
 * payment plan dialog, and the chosen row is matched back by id to start the purchase.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSmartFeatureBuyPackageBinding
import com.selnozo.companion.shopping.smartfeaturepackage.adapter.SmartFeaturePackageAdapter
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.LoadingType
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.SmartFeaturePackageFragmentDirections
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.SmartFeaturePackageViewModel
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem
import com.selnozo.companion.shopping.smartfeaturepackage.utils.SelectPaymentPlanDialogFragment
import com.selnozo.companion.shoppingKit.data.model.PricingOptions
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SmartFeatureBuyPackageFragment :
    Hilt_SmartFeatureBuyPackageFragment<FragmentSmartFeatureBuyPackageBinding>(
        FragmentSmartFeatureBuyPackageBinding::inflate,
    ) {
    /**
     * Scoped to the host activity, so other fragments in the same activity see the same product
     * list, loading state and purchase flow.
     */
    private val viewModel: SmartFeaturePackageViewModel by activityViewModels()
    /**
     * Built on first use in setupRecyclerView and kept for the fragment's lifetime, so a recreated
     * view reattaches the same adapter. Its callbacks use findNavController, so they only work
     * while this fragment sits inside a navigation host.
     */
    private val adapter: SmartFeaturePackageAdapter by lazy {
        SmartFeaturePackageAdapter(
            onItemClicked = { i, itemClick ->
                findNavController().navigate(
                    SmartFeaturePackageFragmentDirections.actionSmartFeaturePackageFragmentToSmartFeatureDetailPackageFragment(
                        packageDetail = itemClick,
                        packageID = itemClick.id,
                        openFromManage = false,
                    ),
                )
            },
            onBuyOrManageClicked = { i, itemClick ->
                showPaymentPlanDialog(itemClick = itemClick)
            },
        )
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        onObserveViewModel()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    /**
     * Observers are attached once per created view, to that view's lifecycle.
     */
    private fun onObserveViewModel() {
        // The placeholder starts before any loading state arrives, so it is visible from the first
        // frame until TypeStop is observed.
        viewBinding.shimmerViewBuyPackage.startShimmer()
        viewBinding.shimmerViewBuyPackage.show()
        viewModel.otherProducts.observe(viewLifecycleOwner) { list ->
            viewBinding.rcvSmartFeature.isVisible = list.isNotEmpty()
            viewBinding.viewEmpty.isVisible = list.isEmpty()
            adapter.submitList(list)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingType ->
            when (loadingType) {
                // TypeGetData hides the content behind the shimmer, and TypeStop reverses this;
                // any other loading type leaves the views as they are.
                LoadingType.TypeGetData -> {
                    viewBinding.shimmerViewBuyPackage.startShimmer()
                    viewBinding.shimmerViewBuyPackage.show()
                    viewBinding.viewContent.gone()
                }

                LoadingType.TypeStop -> {
                    viewBinding.shimmerViewBuyPackage.stopShimmer()
                    viewBinding.shimmerViewBuyPackage.gone()
                    viewBinding.viewContent.show()
                }

                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        viewBinding.run {
            rcvSmartFeature.adapter = adapter
            // Each created view has a new RecyclerView, so adding the decoration here adds one
            // spacing decoration per view rather than stacking them.
            rcvSmartFeature.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    R.dimen.dimen24dp,
                    R.dimen.dimen0dp,
                ),
            )
        }
    }

    private fun showPaymentPlanDialog(itemClick: SotaProductDetail) {
        val listOption: List<PricingOptions>? = itemClick.product?.pricingOptions
        // A product with no pricing options opens no dialog, so the buy tap does nothing.
        if (listOption != null) {
            val listItem: List<PackageInfoItem> =
                listOption.map { pricingOptions ->
                    val price =
                        pricingOptions.amount?.formatDoubleWithSymbol(context = requireContext()).let {
                            if (it.isNullOrEmpty()) {
                                requireContext().getString(R.string.common_value_unknown)
                            } else {
                                // Append the currency and the billing period unit when they are present
                                var text: String = it
                                pricingOptions.currency?.let { currency -> text += " $currency" }
                                pricingOptions.duration?.unit?.let { unit -> text += "/$unit" }
                                text
                            }
                        }
                    // The row id is the pricing option's id, which is what the purchase callback
                    // uses to find the chosen option again.
                    return@map PackageInfoItem(
                        id = pricingOptions.id,
                        title = pricingOptions.type,
                        content = price,
                    )
                }
            SelectPaymentPlanDialogFragment.show(
                fragmentManager = childFragmentManager,
                listItem = listItem,
                onCLickPurchase = onClick@{ itemSelect ->
                    val listPricingOption = listOption.filter { plan -> plan.id == itemSelect?.id }
                    // The purchase starts only when exactly one option has the selected id; no
                    // match or duplicate ids only log the count.
                    if (listPricingOption.size == 1) {
                        viewModel.startPurchase(itemClick, listPricingOption[0], null)
                    } else {
                        Timber.e("Get Pricing selected error -- ${listPricingOption.size}")
                    }
                },
            )
        }
    }
}
