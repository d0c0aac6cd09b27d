/*
 * Bottom sheet for choosing between service-center and mobile service, reporting the choice
 * through a callback set in newInstance. The current type's value travels in the arguments.
 * onContentReady reads it back and checks the matching radio button without dismissing. A tap logs
 * an analytics event, checks the button, invokes the callback and dismisses. The callback lives
 * only in a field, so a dialog the system recreates has none, and taps then only update the
 * buttons and dismiss.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.BottomSheetDialogServiceTypeBinding
import com.selnozo.companion.serviceskit.domain.model.Service
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceTypeBottomSheetDialog :
    Hilt_ServiceTypeBottomSheetDialog<BottomSheetDialogServiceTypeBinding>(BottomSheetDialogServiceTypeBinding::inflate) {

    @Inject
    lateinit var fLog: FLog

    private var selectedServiceType: Service.Type? = null

    private var onServiceTypeSelected: ((Service.Type) -> Unit)? = null

    override fun prepareContent() {
        localizeResId = R.string.CA70101_service_type
        with(binding) {
            layoutServiceCenter.setOnClickListener {
                onServiceCenterClicked(it)
            }
            layoutMobileService.setOnClickListener {
                onMobileServiceClicked(it)
            }
        }
    }

    override fun onContentReady() {
        arguments?.let {
            // getLong yields 0 when the argument was stored as null, so fromValue receives 0 when
            // no type was passed in.
            selectedServiceType = Service.Type.fromValue(it.getLong(ARG_SELECTED_SERVICE_TYPE))
            // Passing false keeps the sheet open, so this only restores the radio state.
            selectServiceType(selectedServiceType, false)
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "ServiceTypeBottomSheetDialog")
    }

    private fun onServiceCenterClicked(v: View) {
        fLog.logEvent(FLogKey.ServiceCenter)
        selectServiceType(Service.Type.ServiceCenter)
    }

    private fun onMobileServiceClicked(v: View) {
        fLog.logEvent(FLogKey.MobileService)
        selectServiceType(Service.Type.MobileService)
    }

    /**
     * When isDismiss is true, serviceType must be non-null because the callback receives
     * serviceType!!. Both click handlers pass a concrete type.
     */
    private fun selectServiceType(serviceType: Service.Type?, isDismiss: Boolean = true) {
        selectedServiceType = serviceType
        with(binding) {
            // Both buttons are set on every call, so a null type leaves neither checked.
            rbServiceCenter.isChecked = selectedServiceType?.isServiceCenter ?: false
            rbMobileService.isChecked = selectedServiceType?.isMobileService ?: false
        }
        if (isDismiss) {
            onServiceTypeSelected?.invoke(serviceType!!)
            dismiss()
        }
    }

    companion object {
        private const val ARG_SELECTED_SERVICE_TYPE = "ARG_SELECTED_SERVICE_TYPE"

        fun newInstance(
            selectedServiceType: Service.Type?,
            onServiceTypeSelectedListener: (Service.Type) -> Unit
        ): ServiceTypeBottomSheetDialog {
            return ServiceTypeBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_SELECTED_SERVICE_TYPE to selectedServiceType?.value
                )
                onServiceTypeSelected = onServiceTypeSelectedListener
            }
        }
    }
}
