/*
 * Shows the details of one voucher. On view creation, setupRecycler installs the adapter for the
 * info list and sends InitOrRefresh to the view model, using the voucher code and source id taken
 * from the fragment arguments. bindState then collects the view model's state, mapped by
 * mapDistinct to its voucherDetail. Each emission redraws the banner, title, subtitle,
 * description, terms and a list of label/value rows. Pull-to-refresh sends the same action again,
 * and each applied view-model state stops the refresh spinner. Missing values fall back to the
 * common_dot_default text.
 */
package com.selnozo.companion.voucher.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.mapDistinct
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentVoucherDetailBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The superclass receives the binding's inflate function, and every bind method below reads the
 * views through viewBinding.
 */
@AndroidEntryPoint
class VoucherDetailFragment : Hilt_VoucherDetailFragment<FragmentVoucherDetailBinding>(FragmentVoucherDetailBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the load actions and the state collection below
     * reach the same instance.
     */
    private val viewModel: VoucherDetailViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setTitleRes(R.string.CA20102_voucher)
            .build()
    }

    /**
     * Exposes the fragment's view model to the base class as a BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private fun doNothing() {
    }

    /**
     * setupRecycler must run before bindState, because bindVoucherInfo reads the adapter through
     * infoAdapter, and that cast would throw if the adapter were still null.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        doNothing()
        bindState()
    }

    /**
     * Re-sends the same action as the first load, with the same code and source id read again from
     * the arguments.
     */
    override fun onRefreshRequested() {
        viewModel.accept(VoucherDetailViewModel.UiAction.InitOrRefresh(voucherCode, sourceId))
    }

    /**
     * Runs after the base handling of every state. The ?. skips the spinner reset when
     * swipeRefreshLayout is null.
     */
    override fun applyViewModelState(toState: ViewModelState) {
        super.applyViewModelState(toState)
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Builds the rows in a fixed order: code, issued on, expired on, apply for, promotion type,
     * discount value, maximum discount, status, usage applied and unit applied. With a null
     * voucher it yields seven rows: expired on stays because null is not true, while maximum
     * discount, usage and unit are dropped.
     */
    private fun bindVoucherInfo(voucherDetail: VoucherDetail?) {
        val listItems = mutableListOf<ItemLine>()
        var itemCode = ItemLine()
        itemCode.label = getString(R.string.CA20101_code)
        itemCode.description = voucherDetail?.code ?: getDefaultText()
        listItems.add(itemCode)

        var itemIssuedOn = ItemLine()
        itemIssuedOn.label = getString(R.string.CA20101_issued_on)
        itemIssuedOn.description = CAppUnitConverter.formatLongDateTime(
            dateInput = TimeUtils.toDate(voucherDetail?.startDate),
            locale = requireContext().currentLocale
        )
        listItems.add(itemIssuedOn)
        // Both false and null show the expiry row; only an explicit true hides it.
        if (voucherDetail?.isHideEndDate != true) {
            val itemExpiredOn = ItemLine()
            itemExpiredOn.label = getString(R.string.CA20101_expired_on_2)
            itemExpiredOn.description = CAppUnitConverter.formatLongDateTime(
                dateInput = TimeUtils.toDate(voucherDetail?.expiryDate),
                locale = requireContext().currentLocale
            )
            listItems.add(itemExpiredOn)
        }

        // A non-empty email wins. Otherwise the row is built from the phone text and the VIN code.
        var itemApllyFor = ItemLine()
        val email = voucherDetail?.email
        if (!email.isNullOrEmpty()) {
            itemApllyFor.label = getString(R.string.CA20101_apply_for)
            itemApllyFor.description = email
            listItems.add(itemApllyFor)
        } else {
            // The phone text comes from marketingName, with common_empty_text passed as the
            // default resource. The when below treats an empty result as no phone.
            val phoneNumber = requireContext().formatPhoneText(
                preData = voucherDetail?.marketingName,
                valueDefaultRes = R.string.common_empty_text
            )
            val vinCode = voucherDetail?.vinCode ?: ""

            // For example, phone "0901" with VIN "ABC" gives "0901 - ABC", only "ABC" gives "ABC",
            // and neither gives the default text.
            val applyForText = when {
                phoneNumber.isNotEmpty() && vinCode.isNotEmpty() -> {
                    "$phoneNumber - $vinCode"
                }

                phoneNumber.isNotEmpty() -> phoneNumber
                vinCode.isNotEmpty() -> vinCode
                else -> getDefaultText()
            }

            itemApllyFor = ItemLine()
            itemApllyFor.label = getString(R.string.CA20101_apply_for)
            itemApllyFor.description = applyForText
            listItems.add(itemApllyFor)
        }

        var itemPromotionType = ItemLine()
        itemPromotionType.label = getString(R.string.CA20101_promotion_type)
        // A missing promotion type falls back to the same resource that getDefaultText uses.
        itemPromotionType.description = getString(
            voucherDetail?.promotionType?.titleRes ?: R.string.common_dot_default
        )
        listItems.add(itemPromotionType)

        val itemDiscountValue = ItemLine()
        itemDiscountValue.label = getString(R.string.CA20102_value_discount)
        itemDiscountValue.description = voucherDetail?.formatDiscountValue(requireContext())
            ?: getDefaultText()
        listItems.add(itemDiscountValue)

        // The == true check means voucherDetail is non-null, so the next lines can call
        // formatMaxDiscount without ?.
        if (voucherDetail?.hasMaxDiscount == true) {
            val itemMaximumValueDiscount = ItemLine()
            itemMaximumValueDiscount.label = getString(R.string.CA21602_maximum_value_discount)
            itemMaximumValueDiscount.description = voucherDetail.formatMaxDiscount(requireContext())
            listItems.add(itemMaximumValueDiscount)
        }

        val itemStatus = ItemLine()
        itemStatus.label = getString(R.string.CA20101_status)
        itemStatus.description = getString(
            voucherDetail?.status?.titleRes ?: R.string.common_dot_default
        )
        // The icon takes the status colour resource, or null when there is no status.
        itemStatus.infoIcon = voucherDetail?.status?.colorRes
        listItems.add(itemStatus)

        val amountText = voucherDetail?.amountText
        if (!amountText.isNullOrEmpty()) {
            val itemUsageApplied = ItemLine()
            itemUsageApplied.label = getString(R.string.CA20101_usage_applied)
            itemUsageApplied.description = amountText
            listItems.add(itemUsageApplied)
        }

        val quantityText = voucherDetail?.quantityText
        if (!quantityText.isNullOrEmpty()) {
            val itemUnitApplied = ItemLine()
            itemUnitApplied.label = getString(R.string.CA20101_unit_applied)
            itemUnitApplied.description = quantityText
            listItems.add(itemUnitApplied)
        }

        // Each emission submits a new, complete list in place of the previous one.
        infoAdapter.submitList(listItems)
    }

    /**
     * Looks the adapter up on every access and relies on setupRecycler having set it to a
     * VoucherDetailInfoAdapter.
     */
    private val infoAdapter: VoucherDetailInfoAdapter
        get() {
            return viewBinding.infoRecyclerView.adapter as VoucherDetailInfoAdapter
        }

    /**
     * A null or empty URL hides the banner, so the image loader is only called with a non-empty
     * URL.
     */
    private fun bindImage(imageUrl: String?) {
        val hasUrl = !imageUrl.isNullOrEmpty()
        with(viewBinding.imageHeader) {
            if (hasUrl) {
                show()
                ImageUtils.loadImageUrl(this, imageUrl)
            } else {
                gone()
            }
        }
    }

    /**
     * The HTML is applied only when it is non-empty; otherwise the view is hidden.
     */
    private fun bindDescription(descriptionHtmlRaw: String?) {
        val hasValue = !descriptionHtmlRaw.isNullOrEmpty()

        with(viewBinding.descriptionText) {
            if (hasValue) {
                show()
                TextUtils.applyHtmlToView(this, descriptionHtmlRaw)
            } else {
                gone()
            }
        }
    }

    /**
     * Hides the whole terms block when there is no text; otherwise the HTML is converted before
     * display.
     */
    private fun bindTermsText(termsText: String?) {
        val hasValue = !termsText.isNullOrEmpty()
        if (hasValue) {
            viewBinding.llTermCondition.show()
            viewBinding.termDescText.text = TextUtils.fromHtml(termsText)
        } else {
            viewBinding.llTermCondition.gone()
        }
    }

    /**
     * The text is set even when hidden. An empty name gives empty text on a hidden view, and a
     * null name gives the default text.
     */
    private fun bindSubTitle(name: String?) {
        viewBinding.tvSubTitle.showOrGone(!name.isNullOrEmpty())
        viewBinding.tvSubTitle.text = name ?: getDefaultText()
    }

    private fun bindTitle(titleText: String?) {
        viewBinding.titleText.text = titleText ?: getDefaultText()
    }

    /**
     * The collection runs in the view lifecycle scope, so it ends with the view and starts again
     * with the next onContentViewCreated. Every emission rebinds all sections, including with a
     * null voucher.
     */
    private fun bindState() {
        viewModel.state
            .mapDistinct(VoucherDetailViewModel.UiState::voucherDetail)
            .onEach { voucherDetail ->

                bindImage(voucherDetail?.bannerUrl)
                bindTitle(voucherDetail?.formatTitle(requireContext()))
                bindSubTitle(voucherDetail?.name)
                bindDescription(voucherDetail?.descriptionHtml)
                bindTermsText(voucherDetail?.termsHtml)
                bindVoucherInfo(voucherDetail)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A missing argument becomes an empty code, which is still sent in the load action.
     */
    private val voucherCode: String
        get() = arguments?.getString("KEY_EXTRA_CODE_VOUCHER") ?: ""

    /**
     * Stays null when the argument is absent.
     */
    private val sourceId: String?
        get() = arguments?.getString("KEY_EXTRA_SOURCE_ID")

    private fun getDefaultText(): String {
        return requireContext().getString(R.string.common_dot_default)
    }

    /**
     * Gives each row a bottom margin, then installs the adapter, then sends the first load. Since
     * this runs on each view creation, a recreated view loads again.
     */
    private fun setupRecycler() {
        viewBinding.infoRecyclerView.apply {
            addItemDecoration(
                MarginItemDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.dimen12dp)
                )
            )
        }
        viewBinding.infoRecyclerView.adapter = VoucherDetailInfoAdapter()

        viewModel.accept(VoucherDetailViewModel.UiAction.InitOrRefresh(voucherCode, sourceId))
    }
}
