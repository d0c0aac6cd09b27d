/*
 * Shows one car order as a card with the vehicle image and name, a description line, and either a
 * step tracker or a dealer status row. Every constructor runs initViews, which inflates the
 * layout, caches the child views and calls bind(null) to show an empty state. bind stores the
 * order, fills in the image and name, and lets updateStatus choose which status view shows. Only
 * the constructor that takes a callback sets onClickListener, so the checking button does nothing
 * for views inflated from XML; otherwise it passes the order from the last bind.
 */
package com.selnozo.companion.main.widget.nocar.order

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.ui.widget.stepview.StepView
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

class VehicleOrderHomeView : ConstraintLayout {
    private lateinit var stepView: StepView
    private lateinit var statusFromDealerLayout: LinearLayout
    private lateinit var dealerStatusIcon: ImageView
    private lateinit var dealerStatusText: LocalizeTextView
    private lateinit var descriptionText: LocalizeTextView
    private lateinit var vehicleNameText: TextView
    private lateinit var vehicleImage: ImageView
    private lateinit var checkingButton: TextView
    /**
     * Last bound order. While it is null, clicks on the checking button are ignored.
     */
    private var order: CarOrderModel? = null

    private var onClickListener: ((CarOrderModel) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    constructor(context: Context, onClickItem: (CarOrderModel) -> Unit) : super(context) {
        this.onClickListener = onClickItem
        initViews(context)
    }

    /**
     * A null state hides both views; otherwise orderFromDealer picks which one shows. The
     * non-dealer branch still updates the tracker even when it is hidden, and a null state gives
     * step 0. The completion flag is true only for VehicleDelivered. The dealer branch takes its
     * icon, text and color resources from the status itself.
     */
    private fun updateStatus(state: CarOrderStatus?, orderFromDealer: Boolean) {
        stepView.showOrGone(!orderFromDealer && state != null)
        statusFromDealerLayout.showOrGone(orderFromDealer && state != null)

        if (!orderFromDealer) {
            stepView.setCurrentStep(getStepForStatus(state), state == CarOrderStatus.VehicleDelivered)
            stepView.refreshStepWidths()
        } else {
            state?.run {
                dealerStatusIcon.setImageResource(icon)
                dealerStatusText.setLocalize(textResId)
                dealerStatusText.setTextColor(ContextCompat.getColor(context, color))
            }
        }
    }

    private fun loadVehicleImage(iconVehicle: String?) {
        ImageUtils.loadImageWithPlaceholder(vehicleImage, iconVehicle, R.drawable.bg_car_not_button_add)
    }

    private fun setVehicleName(nameVehicle: String?) {
        vehicleNameText.text = nameVehicle ?: context?.getString(R.string.common_unknown)
    }

    private fun initViews(context: Context) {
        // Every lookup must come before bind(null), because bind reads these lateinit fields and
        // throws if any is unset.
        inflate(context, R.layout.item_vehicle_order_pager_home_no_car, this)
        stepView = findViewById(R.id.stepTracking)
        statusFromDealerLayout = findViewById(R.id.viewStatusOrderFromDealer)
        dealerStatusIcon = findViewById(R.id.icOrderStatus)
        dealerStatusText = findViewById(R.id.tvOrderStatus)
        vehicleNameText = findViewById(R.id.tvVehicleName)
        vehicleImage = findViewById(R.id.imgVehicleOrder)
        checkingButton = findViewById(R.id.btnCheckingNow)
        descriptionText = findViewById(R.id.tvDescription)
        checkingButton.setDebouncedClickListener {
            order?.run {
                onClickListener?.invoke(this)
            }
        }
        bind(null)
    }

    /**
     * Maps statuses to tracker steps 1 to 3; for example, PaymentSuccessfully gives 2. Null and
     * any status not listed give 0.
     */
    private fun getStepForStatus(carStatus: CarOrderStatus?): Int {
        return when (carStatus) {
            CarOrderStatus.PendingContract,
            CarOrderStatus.ChangeRequestSubmitted,
            CarOrderStatus.WaitContractDelivery,
            CarOrderStatus.WaitingAssignVehicle,
            CarOrderStatus.WaitingSignContract,
            CarOrderStatus.WaitToSignEContact -> 1
            CarOrderStatus.PaymentPending,
            CarOrderStatus.ProcessingPayment,
            CarOrderStatus.PaymentSuccessfully -> 2

            CarOrderStatus.ScheduleDelivery,
            CarOrderStatus.WaitVehicleDelivery,
            CarOrderStatus.VehicleDelivered -> 3

            else -> 0
        }
    }

    fun bind(item: CarOrderModel?) {
        order = item
        loadVehicleImage(item?.vehicleDetailUrl)
        setVehicleName(item?.vehicleName)

        // A missing orderFromDealer counts as false, so such orders use the step tracker.
        updateStatus(item?.status, item?.orderFromDealer ?: false)

        if (item?.orderFromDealer == true) {
            descriptionText.setLocalize(R.string.CA10800_check_order_details_here)
        } else {
            descriptionText.setLocalize(R.string.CA10800_please_check_and)
        }
    }
}
