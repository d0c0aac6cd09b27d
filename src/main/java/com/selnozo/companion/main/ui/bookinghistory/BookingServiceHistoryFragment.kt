/*
 * Shows the detail screen for one booking-service notification and picks its content from a
 * category string in the host activity's intent extras. When the view is ready, the extras are
 * copied into fields. The payment-success-history category is drawn straight from those fields,
 * while every other category asks the view model for the appointment by order number. The
 * appointment comes back through an observer set up in onCreate and is spread over labelled rows
 * for four listed categories. setupViews then sets the title and body text for the category, the
 * relative creation time and the horizontal image list.
 */
package com.selnozo.companion.main.ui.bookinghistory

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentBookingServiceHistoryBinding
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkituisupport.IconBankSupport
import java.util.Date

@AndroidEntryPoint
class BookingServiceHistoryFragment :
    Hilt_BookingServiceHistoryFragment<FragmentBookingServiceHistoryBinding>({ FragmentBookingServiceHistoryBinding.inflate(it) }) {

    // Handed to the base class through getViewModel as well as used directly here.
    val viewModel by viewModels<BookingServiceHistoryViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    // Filled from the activity's intent extras, not fragment arguments, in onContentViewCreated;
    // each stays null until then or when the intent has no extras.
    private var category: String? = null
    // Bundle.getLong returns 0 for a missing key, so this is null only when the intent has no
    // extras at all, and is otherwise at least 0.
    private var createdDate: Long? = null

    private var orderNumber: String? = null
    private var paymentAmount: String? = null
    private var paymentTransactionId: String? = null
    private var paymentService: String? = null
    private var paymentServiceDate: Long? = null
    private var paymentMethod: String? = null
    private var paymentCardNumber: String? = null

    // Lazy, so requireContext runs only on first use, after attachment; one adapter serves the
    // fragment instance and is attached to the list in setupViews.
    private val imageAdapter: SelectImageAdapter by lazy {
        SelectImageAdapter(
            requireContext(), null
        )
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA20302_history)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, before onContentViewCreated starts the
        // appointment load.
        observeData()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        category = requireActivity().intent?.extras?.getString("key_booking_history_category")
        createdDate =
            requireActivity().intent?.extras?.getLong("key_booking_history_created_date")
        orderNumber =
            requireActivity().intent?.extras?.getString("key_booking_history_order_number")
        paymentAmount =
            requireActivity().intent?.extras?.getString("key_booking_history_payment_amount")
        paymentTransactionId =
            requireActivity().intent?.extras?.getString("key_booking_history_payment_transaction_id")
        paymentService =
            requireActivity().intent?.extras?.getString("key_booking_history_payment_service")
        paymentServiceDate =
            requireActivity().intent?.extras?.getLong("key_booking_history_payment_service_date")

        paymentMethod =
            requireActivity().intent?.extras?.getString("key_booking_history_payment_method")

        paymentCardNumber =
            requireActivity().intent?.extras?.getString("key_booking_history_payment_card_number")
        // The history category never loads from the network; it relies entirely on the payment
        // extras, and orderNumber is used only in the other branch.
        if(category == NotificationCategory.BookingServicePaymentSuccessHistory.value){
            showPaymentInfo()
        } else{
            viewModel.loadAppointmentDetail(orderNumber)
        }
        // Runs in both branches, so titles and the image list are set up whether or not an
        // appointment is loaded.
        setupViews()
    }

    private fun observeData() {
        viewModel.appointmentDetail.observeNonNullOnce(this) {
            onAppointmentChanged(it)
        }

    }

    private fun onAppointmentChanged(it: Appointment) {
        // Categories not listed here, including the history category, leave the rows untouched
        // even if an appointment arrives.
        when (category) {
            NotificationCategory.BookingServicePaymentSuccess.value -> {
                fillAppointment(it)
                // The amount comes from the intent extras, not from the appointment, and only this
                // category shows it.
                showPaymentAmount(paymentAmount)
            }

            NotificationCategory.BookingServiceAppointmentScheduled.value,
            NotificationCategory.BookingServiceAppointmentCancelled.value,
            NotificationCategory.BookingServiceCancelled.value -> {
                fillAppointment(it)
            }
        }
    }


    private fun fillAppointment(it: Appointment) {
        // Each show helper skips null or empty values, so those rows keep whatever the layout
        // holds.
        showContactPhone(it.contactPhone)
        showContactName(it.customerName)
        showEmail(it.vehicleModel)
        showLicensePlate(it.remark)
        showBookingId(it.location)
        showLocation(it.serviceCenter)
        showDate(it.appointmentDate)
        showAppointmentTime(it.startTime)
        showServices(it.services)
        showServiceDetailMessage(it.serviceDetail?.message)
        showServiceImages(it.serviceDetail?.images)
    }

    private fun showPaymentInfo() {
         // Swaps the appointment sections for the payment section, since this path has no
         // appointment data.
         viewBinding.lnGeneral.gone()
         viewBinding.lnPayment.gone()
         viewBinding.lnDetail.gone()
         viewBinding.lnPaymentInfo.show()

        paymentServiceDate?.let {
            // When extras exist but the date key is missing, this is 0 and formats the epoch start
            // rather than being skipped.
            viewBinding.hivDatePayment.setValue(formatTimestamp(it))

        }
        paymentAmount?.let {
            try {
                viewBinding.hivTotalPayment.setValue(
                    it.toDouble().formatDoubleWithSymbol(requireContext())
                )
            }catch (e: Exception){
                Timber.e(e)
            }
        }
        Timber.d("booking paymentMethod $paymentMethod")

        // A null payment method gives a null icon, which is still passed to setDrawableEnd.
        val virIcon = paymentMethod?.let { IconBankSupport.getBankIconId(it,requireContext()) }
        viewBinding.hivPaymentMethod.apply {
            setValue(PaymentExtension.getCardSuffix(paymentCardNumber, requireContext()))
            setDrawableEnd(virIcon)
        }
    }

    // Treats the value as epoch milliseconds, converts it through TimeUtils and formats day, date
    // and time in the context's current locale.
    private fun formatTimestamp(timestamp: Long): String? {
        val dateFa = TimeUtils.toDate(timestamp)
        return CAppUnitConverter.formatDayDateTime(dateFa,currentLocale(requireContext()))
    }

    private fun showDate(appointmentDate: Date?) {
        appointmentDate?.let {
            viewBinding.hivDate.setValue(formatDate(appointmentDate))
        }
    }

    private fun formatDate(date: Date?): String? {
        // The date is passed on as is; showDate only calls this with a non-null value.
        return CAppUnitConverter.formatDayAndDate(date,currentLocale(requireContext()))
    }

    private fun showAppointmentTime(time: Long?) {
        time?.let {
            // The slot ends one hour after its start
            val start = TimeUtils.toDate(it)
            // 3600 * 1_000 is 3,600,000 ms, computed as an Int and then widened to Long; a start
            // of 1,700,000,000,000 gives an end of 1,700,003,600,000.
            val end = TimeUtils.toDate(it + 3600 * 1_000)
            val timeRange = CAppUnitConverter.formatTimeRange(start, end)
            viewBinding.hivTime.setValue(timeRange)
        }
    }

    private fun showServices(services: List<*>?) {
        val serviceName = formatServices(services)
        // Unlike the other rows, this one is set every time with whatever formatServices returns,
        // even an empty value.
        viewBinding.hivService.setValue(serviceName)
    }

    private fun formatServices(services: List<*>?): String? {
        return ""
    }
    private fun showLocation(location: ServiceCenter?) {
        location?.let {
            // The emptiness check ensures serviceCode is non-null for the !! below.
            if (!it.serviceCode.isNullOrEmpty()) {
                viewBinding.hivLocation.setValue(it.serviceCode!!)
            }
        }
    }

    private fun showContactPhone(contactPhone: String?) {
        if (!contactPhone.isNullOrEmpty()) {
            viewBinding.hivPhone.setValue(contactPhone)
        }
    }

    private fun showContactName(contactName: String?) {
        if (!contactName.isNullOrEmpty()) {
            viewBinding.hivName.setValue(contactName)
        }
    }

    private fun showLicensePlate(licensePlate: String?) {
        if (!licensePlate.isNullOrEmpty()) {
            viewBinding.hivLicensePlate.setValue(licensePlate)
        }
    }

    private fun showEmail(email: String?) {
        if (!email.isNullOrEmpty()) {
            viewBinding.hivEmail.setValue(email)
        }
    }


    private fun showServiceDetailMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            viewBinding.hivDetail.setValue(message)
        }
    }

    private fun showServiceImages(images: List<ServiceDetail.Image>?) {

        // Exactly one of the list and the empty-photo text is visible after each call.
        if (!images.isNullOrEmpty()) {
            viewBinding.rvImage.show()
            viewBinding.tvEmptyPhoto.gone()
            imageAdapter.submitServiceImages(images, false)
        } else {
            viewBinding.rvImage.gone()
            viewBinding.tvEmptyPhoto.show()
        }
    }

    private fun showBookingId(customerId: String?) {
        if (!customerId.isNullOrEmpty()) {
            viewBinding.hivCode.setValue(customerId)
        }
    }

    private fun showPaymentAmount(it: String?) {
        it?.let {
            try {
                // The section is shown before parsing, so a failed parse leaves it visible with
                // the total unset.
                viewBinding.lnPayment.show()
                viewBinding.hivTotal.setValue(
                    it.toDouble().formatDoubleWithSymbol(requireContext())
                )
            }catch (e: Exception){
                Timber.e(e)
            }
        }
    }

    private fun setupViews() {
        // A category outside these five keeps the layout's default title and body text.
        when (category) {
            NotificationCategory.BookingServiceAppointmentScheduled.value -> {
                viewBinding.tvTitle.setText(R.string.CA10602_service_scheduled)
                viewBinding.tvContent.setText(R.string.CA20301_the_service_was)
            }

            NotificationCategory.BookingServiceAppointmentCancelled.value -> {
                viewBinding.tvTitle.setText(R.string.CA10602_service_appointment_cancelled)
                viewBinding.tvContent.setText(R.string.CA20302_the_service_was_2)
            }

            NotificationCategory.BookingServiceCancelled.value -> {
                viewBinding.tvTitle.setText(R.string.CA10602_service_appointment_cancelled)
                viewBinding.tvContent.setText(R.string.CA20302_selnozo_cancelled_your_bs)
            }

            NotificationCategory.BookingServicePaymentSuccess.value -> {
                viewBinding.tvTitle.setText(R.string.CA20302_service_payment_successful)
                viewBinding.tvContent.setText(R.string.CA20302_you_have_successfully)
            }
            NotificationCategory.BookingServicePaymentSuccessHistory.value -> {
                viewBinding.tvTitle.setText(R.string.CA20301_service_payment_completed)
                viewBinding.tvContent.setText(R.string.CA20302_your_payment_for)
            }
        }

        // Shows the unknown label only when createdDate is null; a missing key with extras present
        // gives 0 and is formatted as a time.
        viewBinding.tvTime.text =
            createdDate?.let {
                TimeUtils.formatRelativeTime(
                    requireContext(),
                    it,
                    currentLocale(requireContext())
                )
            } ?: getString(R.string.common_value_unknown)

        // The third argument reverses the layout, so items fill from the end side of the
        // horizontal list.
        viewBinding.rvImage.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, true
        )

        // The spacing decoration is told about the reversed layout so its gaps match the list's
        // item order.
        viewBinding.rvImage.addItemDecoration(
            RecyclerViewHorizontalSpacing(
                requireContext(),
                R.dimen.dimen8dp,
                reverseLayout = true
            )
        )
        viewBinding.rvImage.adapter = imageAdapter
    }
}
