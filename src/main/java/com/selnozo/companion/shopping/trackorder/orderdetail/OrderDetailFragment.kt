/*
 * Shows one car order: a vehicle and payment block bound directly into the layout, and a list of
 * ItemCustom rows (owner, order, cancellation detail and contract preview) fed to an
 * ItemCustomAdapter. onContentViewCreated first installs the adapter and then wires the view
 * model. On the fragment instance's first view, it takes the order from the host activity's intent
 * extras, either as a parcelable detail or as an id to load. Each non-null orderDetailLiveData
 * emission redraws both parts. Row clicks are routed by itemTag, and a true depositSucceedEvent
 * refreshes vehicle orders before opening the car order screen.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.highlightSpan
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderDetailBinding
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import com.selnozo.companion.shoppingKit.data.model.BatteryServiceType
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.extension.setVisible
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * The base class is handed FragmentOrderDetailBinding::inflate and builds the viewBinding used
 * throughout this class.
 */
@AndroidEntryPoint
class OrderDetailFragment :
    Hilt_OrderDetailFragment<FragmentOrderDetailBinding>(FragmentOrderDetailBinding::inflate) {

    /**
     * Kept on the fragment instance, not the view, so a recreated view reattaches observers
     * without reloading. A new fragment instance starts at true again.
     */
    private var firstLoad = true

    /**
     * The property's default JVM getter would be getOrderDetailViewModel(), which clashes with the
     * private method of that name below. Renaming it avoids the platform declaration clash.
     */
    @get:JvmName("orderDetailViewModelValue")
    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    /**
     * A back button and a fixed title, with pull-to-refresh and the car switcher both turned off.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .setTitleRes(R.string.CA80311_order_details)
            .build()
    }

    /**
     * The order matters: every render reads the adapter back through a cast in getItemAdapter, so
     * it must be installed before any observer can deliver data.
     */
    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupAdapter()
        observeViewModel()
    }

    /**
     * Hands the base fragment this screen's view model.
     */
    override fun getViewModel(): BaseViewModel {
        return orderDetailViewModel
    }

    /**
     * Loading runs once per fragment instance. The observers are registered against
     * viewLifecycleOwner each time a view is created, so they are dropped along with that view.
     */
    private fun observeViewModel() {
        if (firstLoad) {
            loadOrderDetail()
            firstLoad = false
        }

        getOrderDetailViewModel().orderDetailLiveData.observe(
            viewLifecycleOwner,
        ) { onOrderDetailChanged(it) }

        getOrderDetailViewModel().depositSucceedEvent.observe(
            viewLifecycleOwner,
        ) { onNavigationRequested(it) }
    }

    /**
     * A null emission is ignored, so the last rendered order stays on screen.
     */
    private fun onOrderDetailChanged(detail: CarOrderDetail?) {
        detail ?: return

        renderOrderDetail(detail)
    }

    /**
     * Only an explicit true navigates; null and false do nothing.
     */
    private fun onNavigationRequested(shouldNavigate: Boolean?) {
        if (shouldNavigate == true) {
            navigateWithOrderDetail()
        }
    }

    /**
     * The vehicle block, which also draws the paid or status area, goes first; then the list is
     * rebuilt.
     */
    private fun renderOrderDetail(orderDetail: CarOrderDetail) {
        renderVehicleInfo(orderDetail)
        renderOrderItems(orderDetail)
    }

    /**
     * Dealer orders hide the paid info block and show the status row instead. A missing status
     * falls back to the unknown text and the secondary text colour, and the icon is shown only
     * when the status provides one. Non-dealer orders get the paid info block and no status row.
     */
    private fun renderPaidInfo(orderDetail: CarOrderDetail?) {
        val isDealerOrder = orderDetail?.orderFromDealer == true
        viewBinding.viewPaidInfo.setVisibleOrGone(!isDealerOrder)
        if (isDealerOrder) {
            viewBinding.llStatus.show()
            val status = orderDetail?.status
            val statusText = status?.textResId ?: R.string.common_value_unknown
            val statusColor = status?.color ?: R.color.dark_text_secondary
            val statusIconRes = status?.icon
            viewBinding.tvStatus.text = this.requireContext().getString(statusText)
            viewBinding.tvStatus.setTextColor(this.requireContext().getColor(statusColor))
            statusIconRes?.let {
                viewBinding.ivStatus.show()
                viewBinding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), it)
                )
            } ?: kotlin.run {
                viewBinding.ivStatus.gone()
            }
        } else {
            viewBinding.llStatus.gone()
        }
    }

    /**
     * Runs inside with(viewBinding), so the bare view names below are binding fields.
     */
    private fun renderVehicleInfo(orderDetail: CarOrderDetail) = with(viewBinding) {
        ImageUtils.loadImageUrl(imBgVehicleMarket, orderDetail.vehicleBgMarket)
        ImageUtils.loadImageWithPlaceholder(
            vehicleImage,
            orderDetail.vehicleImage,
            R.drawable.bg_car_not_button_add
        )

        // Shared fallback text for every missing field in this block.
        val unknown = getString(R.string.common_value_unknown)
        tvVehicleName.text = orderDetail.vehicleName
        tvExteriorColor.text = orderDetail.exteriorColor ?: unknown
        tvInteriorColor.text = orderDetail.interiorColor ?: unknown
        ImageUtils.loadImageUrl(imgExteriorColor, orderDetail.exteriorColorUrl)
        ImageUtils.loadImageUrl(imgInteriorColor, orderDetail.interiorColorUrl)

        // Placed between the colour and edition fields, but it only toggles the paid/status area
        // and touches none of the fields set here.
        renderPaidInfo(orderDetail)

        tvEdition.text = orderDetail.vehicleEdition ?: unknown
        // The battery usage form supplies its own string resource; with no form, the field shows
        // the unknown text.
        tvBatteryServiceType.text = orderDetail.batteryUsageForm
            ?.let { getString(it.textResId) }
            ?: unknown

        // The price is converted to Double and formatted with the currency symbol for the current
        // context; a null price shows the unknown text instead.
        tvListedPrice.text = orderDetail.listedPrice
            ?.toDouble()
            ?.formatDoubleWithSymbol(requireContext())
            ?: unknown

        // The battery price row is made visible only for BatteryIncluded. Nothing here hides it
        // for other types, so it keeps whatever visibility it already had.
        if (orderDetail.batteryUsageForm == BatteryServiceType.BatteryIncluded) {
            llBatteryServicePrice.setVisible()
            tvBatteryServicePrice.text = orderDetail.batteriesAmount
                ?.toDouble()
                ?.formatDoubleWithSymbol(requireContext())
                ?: unknown
        }

        // Receipt Amount
        tvPaid.text = (orderDetail.totalReceiptAmount?.toDouble() ?: 0.00)
            .formatDoubleWithSymbol(requireContext())

        // Remain Amount
        tvTotalPay.text = (
            orderDetail.needToPay?.toDouble()
                ?.formatDoubleWithSymbol(requireContext())
                ?: unknown
            )
    }

    /**
     * Rows are built in display order: owner header, name, phone, email, ID or tax number,
     * showroom, order header, order id, order time, an optional cancellation detail and an
     * optional contract row. The owner section opens with position 101 and closes with 103, and
     * the rows between them use createItem's default of 102.
     */
    private fun renderOrderItems(orderDetail: CarOrderDetail) {
        val items = mutableListOf<ItemCustom>()
        val unknown = getString(R.string.common_value_unknown)

        // Customer Information Section
        val ownerLabel = getString(R.string.CA20101_vehicle_owner_info)
        items.add(
            ItemHeader(
                label = ownerLabel
            )
        )

        // A null isBusiness counts as a personal order here.
        val ownerNameLabel = if (orderDetail.isBusiness == true) {
            R.string.CA80101_company_name
        } else {
            R.string.common_full_name
        }

        // The name row passes position 101 and is the first row after the owner header.
        createItem(
            tag = "tag_item__name",
            itemPosition = 101,
            titleRes = ownerNameLabel,
            content = orderDetail.ownerName ?: unknown
        ).let { items += it }

        // The phone number is formatted for the view model's market; a missing number shows the
        // unknown text.
        createItem(
            tag = "tag_item_phone",
            titleRes = R.string.common_phone_number,
            content = orderDetail.ownerPhoneNumber?.formatPhoneNumber(
                getOrderDetailViewModel().market
            ) ?: unknown
        ).let { items += it }

        createItem(
            tag = "tag_item_email",
            titleRes = R.string.common_email_address,
            content = orderDetail.ownerEmail ?: unknown
        ).let { items += it }

        // Business orders show the tax ID label and value; otherwise the personal ID card label
        // and value are used.
        val idCardLabel = if (orderDetail.isBusiness == true) {
            R.string.CA71101_tax_id
        } else {
            R.string.CA80101_id_card_number
        }
        createItem(
            tag = "tag_item_number",
            titleRes = idCardLabel,
            content = if (orderDetail.isBusiness) {
                orderDetail.businessTaxCodeNumber ?: unknown
            } else {
                orderDetail.personalIDCard ?: unknown
            }
        ).let { items += it }

        // The showroom name and address are joined with ", " after dropping nulls and empty
        // strings. For example, name "A" with an empty address gives "A", and both missing gives
        // an empty string, so the unknown text is shown.
        listOfNotNull(
            orderDetail.showroom?.showroomName,
            orderDetail.showroom?.showroomAddress
        ).filter { !it.isNullOrEmpty() }
            .joinToString(", ")
            .let { showroom ->
                createItem(
                    tag = "tag_item_showroom",
                    itemPosition = 103,
                    titleRes = R.string.CA80322_showroom,
                    content = showroom.ifEmpty { unknown }
                ).let { items += it }
            }

        // Order Information Header
        val orderInfoTitle = getString(R.string.CA80311_order_info)
        items.add(
            ItemHeader(
                label = orderInfoTitle
            )
        )

        // The order id row opens the order section at position 101.
        createItem(
            tag = "tag_item_order_id",
            itemPosition = 101,
            titleRes = R.string.CA80101_order_id,
            content = orderDetail.orderID ?: unknown
        ).let { items += it }

        // When the order is linked to a new or old order, a detail row may follow. The time row
        // then takes the middle position 102; otherwise it closes the section with 103.
        val groupedWithReplacementOrder = orderDetail.hasNewOrOldOrderId
        createItem(
            tag = "tag_item_time_order",
            itemPosition = if (groupedWithReplacementOrder) {
                102
            } else {
                103
            },
            titleRes = R.string.CA80101_time_order,
            content = orderDetail.timeOrder
                ?.toLong()
                ?.let { TimeUtils.formatDateTime(requireContext(), it) }
                ?: unknown
        ).let { items += it }

        // Only one detail row is added, and an old order id takes precedence over a new one.
        if (groupedWithReplacementOrder) {
            val newOrderId = orderDetail.newOrderId
            val oldOrderId = orderDetail.oldOrderId

            // The old id appears inside the formatted sentence and is highlighted in the accent
            // colour.
            if (!oldOrderId.isNullOrEmpty()) {
                // Cancelled Order with a replacement order id
                val oldOrderIdFormat = getString(
                    R.string.CA80101_replacement_order_details,
                    oldOrderId
                )
                val spannable = SpannableString(oldOrderIdFormat).highlightSpan(
                    requireContext(),
                    oldOrderId,
                    R.color.dark_color_accent
                )
                // ItemCustomUtils is called directly because createItem only accepts plain String
                // content, and this row needs a span.
                ItemCustomUtils.createItemCustom(
                    itemTag = "tag_item_detail_cancelled",
                    titleResId = R.string.common_detail,
                    descValueSpanner = spannable,
                    itemPosition = 103,
                    iconStart = null,
                ).let { items += it }
            } else if (!newOrderId.isNullOrEmpty()) {
                // Cancelled Order by changing the showroom
                val oldOrderIdFormat = getString(
                    R.string.CA80101_order_cancelled_changed_showroom_details,
                    newOrderId
                )
                // The new id case is plain text. Both branches share the tag
                // "tag_item_detail_cancelled", so a click on either is handled the same way.
                createItem(
                    tag = "tag_item_detail_cancelled",
                    itemPosition = 103,
                    titleRes = R.string.common_detail,
                    content = oldOrderIdFormat
                ).let { items += it }
            }
        }

        // The contract row appears only when the URL is non-empty and the status level is at least
        // that of WaitingAssignVehicle.
        @Suppress("ktlint:standard:max-line-length")
        orderDetail.pdfEContractUrl?.takeIf { url -> url.isNotEmpty() && orderDetail.status.level >= CarOrderStatus.WaitingAssignVehicle.level }
            ?.let {
                // A full-background row with no separator; onItemClicked matches its tag to open
                // the contract preview.
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_tag_my_contact",
                    titleResId = R.string.CA80101_contract_preview,
                    backgroundItemFull = R.attr.defaultCustomItemFullBackground,
                    itemPosition = 101,
                    enableSeparateView = false,
                ).let { item -> items += item }
            }

        // The whole list is resubmitted on every emission, so it always reflects the latest
        // detail.
        getItemAdapter().submitList(items)
    }

    /**
     * Builds a plain, non-ripple text row with no icons; the position defaults to 102, which marks
     * a middle row of a section.
     */
    private fun createItem(
        tag: String,
        itemPosition: Int = 102,
        @StringRes titleRes: Int,
        content: String
    ) = ItemCustomUtils.createItemCustom(
        itemTag = tag,
        titleResId = titleRes,
        itemPosition = itemPosition,
        desc = content,
        isEnableRipple = false,
        iconStart = null,
        iconEnd = null,
    )

    companion object

    /**
     * At least one of the parcelable detail or the order id must be present in the intent;
     * otherwise the screen navigates up without loading. A passed detail is used as is, and only
     * an id triggers a load. The !! holds because the guard above has already returned when both
     * were missing.
     */
    private fun loadOrderDetail() {
        if (getOrderDetailFromIntent() == null && getOrderIdFromIntent().isNullOrEmpty()) {
            findNavController().navigateUp()
            return
        }

        val orderDetail = getOrderDetailFromIntent()
        val orderId = getOrderIdFromIntent()

        if (orderDetail != null) {
            getOrderDetailViewModel().setOrderDetail(orderDetail)
        } else {
            getOrderDetailViewModel().loadOrderDetail(
                orderID = orderId!!
            )
        }
    }

    /**
     * The cast relies on setupAdapter having already installed an ItemCustomAdapter.
     */
    private fun getItemAdapter(): ItemCustomAdapter {
        return viewBinding.rcvOrderDetail.adapter as ItemCustomAdapter
    }

    /**
     * Reads the host activity's intent, not fragment arguments. On API 33 and above it uses the
     * typed getParcelable. Older versions use the deprecated call with a safe cast, so a value of
     * another type yields null.
     */
    private fun getOrderDetailFromIntent(): CarOrderDetail? {
        return activity?.intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_ORDER_DETAIL", CarOrderDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("KEY_BUNDLE_ORDER_DETAIL") as? CarOrderDetail
            }
        }
    }

    /**
     * The plain order id under the same id key that navigateWithOrderDetail writes.
     */
    private fun getOrderIdFromIntent(): String? {
        return activity?.intent?.extras
            ?.getString("KEY_BUNDLE_ORDER_ID")
    }

    /**
     * Used instead of the property because of the JvmName rename above.
     */
    private fun getOrderDetailViewModel(): OrderDetailViewModel {
        return orderDetailViewModel
    }

    /**
     * Does nothing if no order is loaded yet. The refresh is requested before leaving, and the
     * bundle carries both the id and the full detail under the same keys this screen reads.
     */
    private fun navigateWithOrderDetail() {
        val orderDetail = getOrderDetailViewModel().orderDetailLiveData.value ?: return
        getOrderDetailViewModel().refreshVehicleOrders()

        iNavigator.navigateToCarOrder(
            requireContext(),
            bundleOf(
                "KEY_BUNDLE_ORDER_ID" to orderDetail.id,
                "KEY_BUNDLE_ORDER_DETAIL" to orderDetail
            )
        )
    }

    /**
     * Installs the adapter once per view and forwards every click with its position and item.
     */
    private fun setupAdapter() {
        viewBinding.rcvOrderDetail.setAdapter(
            ItemCustomAdapter(
                onItemClick = { pos, item ->
                    onItemClicked(
                        itemPosition = pos,
                        item = item,
                    )
                }
            )
        )
    }

    /**
     * Clicks are dispatched on itemTag alone, so tags not listed here do nothing.
     */
    private fun onItemClicked(
        itemPosition: Int,
        item: ItemCustom
    ) {
        when (item.itemTag) {
            "item_tag_my_contact" -> {
                // Uses the currently loaded order. Without an order or a contract URL, the click
                // is ignored.
                val orderDetail = orderDetailViewModel.orderDetailLiveData.value ?: return
                orderDetail.pdfEContractUrl?.let {
                    // The second constructor argument is passed positionally as null, while the
                    // others are named.
                    val contactPDFInformation = ContactPDFInformation(
                        fileUrl = it,
                        null,
                        fileType = getString(R.string.CA80101_contract_preview),
                        vehicleName = orderDetail.vehicleName,
                        orderID = orderDetail.orderID
                    )
                    // Opens the contract preview through the generated navigation direction, with
                    // the contract information as its argument.
                    findNavController().navigate(
                        OrderDetailFragmentDirections.actionToContactPreviewFragment(
                            contactPDFInformation
                        )
                    )
                }
            }

            "tag_item_detail_cancelled" -> {
                // Both cancellation rows navigate using oldId, and the click is ignored when it is
                // null.
                val orderDetail = orderDetailViewModel.orderDetailLiveData.value ?: return
                val oldOrderId = orderDetail.oldId ?: return
                // A true dealer flag opens the remote control screen, and false opens the car
                // order screen. A null flag falls through to the empty branch.
                when (orderDetail.oldOrderFromDealer) {
                    true -> {
                        iNavigator.navigateToRemoteControl(
                            context = requireContext(),
                            bundle = bundleOf(
                                "KEY_BUNDLE_ORDER_ID" to oldOrderId,
                            )
                        )
                    }

                    false -> {
                        iNavigator.navigateToCarOrder(
                            context = requireContext(),
                            bundle = bundleOf(
                                "KEY_BUNDLE_ORDER_ID" to oldOrderId,
                            )
                        )
                    }

                    else -> { // Do none
                    }
                }
            }
        }
    }
}
