/*
 * Shows a notification about a failed scheduled firmware install. bindNotificationData reads a
 * Notification from the fragment arguments, marks it read through the view model, and fills in the
 * title and formatted time. It then parses the metadata errorCode into a bit mask, and
 * marketingName picks which precondition codes to test and which FotaErrorCode decoder to use.
 * showErrorCodes runs afterward and reads the needsSupportContact flag set during decoding to
 * choose between the hotline and contact-us actions.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.VehicleType.MarketingName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentFotaSchedExpInstallFailedNotificationBinding
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaErrorCode
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaPreErrorCodeVf89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaPreErrorCodeVfe345
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFotaSchedExpInstallFailedFragment :
    Hilt_NotificationFotaSchedExpInstallFailedFragment<FragmentFotaSchedExpInstallFailedNotificationBinding>(
        FragmentFotaSchedExpInstallFailedNotificationBinding::inflate
    ) {
    /**
     * Becomes true when any precondition code shares a bit with the mask. Nothing here resets it,
     * and showErrorCodes reads it to pick the bottom action.
     */
    private var needsSupportContact = false
    /**
     * Stays 0 when metadata is null or errorCode is not a valid Long, so no precondition test can
     * match.
     */
    private var errorCodeBits = 0L
    private val viewModel: NotificationFotaSchedExpInstallFailedViewModel by viewModels()

    /**
     * Each code is tested as a bit flag against the mask in the VFe34/VF3/VF5 branch.
     */
    private val vfe345ErrorCodes =
        listOf(
            FotaPreErrorCodeVfe345.ERR_ENGINE_ON.errorCode,
            FotaPreErrorCodeVfe345.ERR_NOT_OBD_PORT_LOCKED.errorCode,
            FotaPreErrorCodeVfe345.ERR_IN_CHARGINGE_STATE.errorCode,
            FotaPreErrorCodeVfe345.ERR_HV_NOT_TURN_OFF.errorCode,
            FotaPreErrorCodeVfe345.ERR_INVALID_REQUEST.errorCode,
            FotaPreErrorCodeVfe345.ERR_PROG_PRECONDITION_UDS_ECU.errorCode,
        )
    /**
     * Bit-flag codes tested in the VF6–VF9 branch.
     */
    private val vf89ErrorCodes =
        listOf(
            FotaPreErrorCodeVf89.ERR_IS_STOPPED.errorCode,
            FotaPreErrorCodeVf89.ERR_ODB_PORT_IS_LOCKED.errorCode,
            FotaPreErrorCodeVf89.ERR_NOT_ABLE_TO_FLASH_STATE.errorCode,
        )

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewBinding.setLifecycleOwner(this)
        bindNotificationData()
    }

    private fun bindNotificationData() {
        arguments?.let {
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed overload; older versions use the untyped call
                    // with a safe cast, so a value of another type becomes null and nothing is
                    // bound.
                    it.getParcelable(
                        "notificationData",
                        Notification::class.java,
                    )
                } else {
                    it.getParcelable(
                        "notificationData",
                    ) as? Notification
                }
            data?.let { notiData ->

                val metaData = notiData.metadata
                viewModel.markNotificationAsRead(listOf(notiData))

                viewBinding.titleView.text = notiData.title

                val time = notiData.timestamp
                viewBinding.timeView.text =
                    CAppUnitConverter.formatDateTime(TimeUtils.toDate(time))

                if (metaData != null) {
                    // For example, "5" gives 5 (bits 0 and 2 set), while "abc" or a missing key
                    // gives 0L.
                    errorCodeBits = metaData["errorCode"]?.toLongOrNull() ?: 0L
                }

                // A set precondition error bit means the user has to contact support
                val marketingName = metaData?.get("marketingName")
                // An unknown or missing marketing name yields an empty list, leaving the flag
                // false, so no bullet text appears and the contact-us action is shown.
                val errorList =
                    when (marketingName) {
                        MarketingName.VF6.value,
                        MarketingName.VF7.value,
                        MarketingName.VF8.value,
                        MarketingName.VF9.value,
                        -> {
                            (vf89ErrorCodes).forEach {
                                // For example, code 4 with mask 5 gives 4 AND 5 = 4, which is
                                // greater than 0, so the flag is set.
                                if (it.and(errorCodeBits) > 0) {
                                    needsSupportContact = true
                                }
                            }
                            FotaErrorCode.toVf89Errors(errorCodeBits)
                        }
                        MarketingName.VFe34.value,
                        MarketingName.VF3.value,
                        MarketingName.VF5.value,
                        -> {
                            (vfe345ErrorCodes).forEach {
                                if (it.and(errorCodeBits) > 0) {
                                    needsSupportContact = true
                                }
                            }
                            FotaErrorCode.toVfe345Errors(errorCodeBits)
                        }
                        else -> emptyList()
                    }

                showErrorCodes(errorList)
            }
        }
    }

    /**
     * Builds one bullet line per error, using the error's text resource when present or else the
     * generic error-code template filled with its number. Lines are joined by newlines, with none
     * after the last.
     */
    private fun showErrorCodes(lisError: List<FotaErrorCode>) {
        var errorMessage = ""
        lisError.forEachIndexed { index, it ->
            errorMessage +=
                if (it.textResId != null) {
                    getString(R.string.common_bullet_space) + getString(it.textResId!!)
                } else {
                    getString(R.string.common_bullet_space) +
                        String.format(
                            getString(R.string.CA20401_error_code),
                            it.errorCode.toString(),
                        )
                }
            if (index < lisError.lastIndex) errorMessage += "\n"
        }

        viewBinding.apply {
            // tvContent is shown only when at least one error was listed; otherwise its visibility
            // is left as the layout sets it.
            if (errorMessage.isNotEmpty()) {
                tvContent.show()
                tvContent.text = errorMessage
            }

            // Support-contact case: shows the hotline row. Otherwise shows the go-to action with
            // the "make sure" text.
            if (needsSupportContact) {
                descriptionBottomView.text =
                    getString(R.string.CA10602_contact_custom_for_support)
                llCallHotline.show()
                llCallHotline.setDebouncedClickListener(onHotlineClick)
            } else {
                descriptionBottomView.text = getString(R.string.CA10602_2please_2make_2sure_2)
                tvGotoFota.show()
                tvGotoFota.setDebouncedClickListener(onGotoFotaClick)
            }
        }
    }

    /**
     * Gets the hotline list from the view model and opens it with the child fragment manager.
     */
    private val onHotlineClick: (View) -> Unit = {
        val hotlines: Hotlines = viewModel.getHotlines()
        hotlines.openHotlines(childFragmentManager, requireContext())
    }

    /**
     * Although the name says Fota, this navigates to the contact-us screen through iNavigator.
     */
    private val onGotoFotaClick: (View) -> Unit = {
        iNavigator.navigateToContactUs(requireContext())
    }
}
