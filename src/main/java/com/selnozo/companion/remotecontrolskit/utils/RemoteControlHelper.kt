/*
 * Decides whether this device counts as paired for remote control, and whether a vehicle model
 * supports remote control at all. isDevicePaired checks three Base64-encoded profiles in turn:
 * owner, then primary driver, then secondary driver. For each non-blank profile it decodes the
 * text as UTF-8 and compares it with deviceId. A match counts only when the user holds a role tied
 * to that profile, and the first such match returns true. Decoding failures give a null id that
 * never matches, and any other exception is logged and ends in false.
 */
package com.selnozo.companion.remotecontrolskit.utils

import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType.MarketingName
import com.selnozo.companion.core.uiPrototype.base.VehicleType.Variant
import com.selnozo.companion.core.utils.SecurityUtils
import timber.log.Timber

object RemoteControlHelper {

    /**
     * True when at least one expected role appears in userRoles. With no expected roles it returns
     * false.
     */
    private fun hasRole(userRoles: List<UserRole>, vararg expectedRoles: UserRole): Boolean {
        val rs = expectedRoles.toList()
        Timber.d("LOG_REMOTE_STEPS: observePaired: hasRole: this = ${userRoles}, expectedRoles = $rs")
        return expectedRoles.any { role -> userRoles.contains(role) }
    }

    fun isDevicePaired(
        userRoles: List<UserRole>?,
        deviceId: String?,
        base64OwnerPairedProfile: String,
        base64PrimaryDriverPairedProfile: String,
        base64SecondaryDriverPairedProfile: String,
    ): Boolean {
        // A null or empty deviceId or role list can never match a profile, so both end in false
        // before any decoding.
        if (deviceId.isNullOrEmpty() || userRoles.isNullOrEmpty()) return false

        try {
            Timber.d("LOG_REMOTE_STEPS: observePaired: base64OwnerPairedProfile = $base64OwnerPairedProfile, base64PrimaryDriverPairedProfile = $base64PrimaryDriverPairedProfile, base64SecondaryDriverPairedProfile = $base64SecondaryDriverPairedProfile, deviceId = \"$deviceId\", userRoles = $userRoles")

            if (base64OwnerPairedProfile.isNotBlank()) {
                // Check if the owner device is the given device
                val ownerDeviceId = runCatching {
                    SecurityUtils.decodeBase64NoWrap(base64OwnerPairedProfile).toString(Charsets.UTF_8)
                }.getOrNull()
                val sameDevice = ownerDeviceId == deviceId
                Timber.d("LOG_REMOTE_STEPS: observePaired: sameDevice = $sameDevice, ownerDeviceId = \"$ownerDeviceId\", deviceId = \"$deviceId\", userRoles = $userRoles")
                if (ownerDeviceId == deviceId) {
                    // The owner profile accepts the primary-driver role or any of the
                    // owner-transfer roles, so an owner mid-transfer still counts as paired on
                    // this device.
                    if (hasRole(
                            userRoles,
                            UserRole.PrimaryDriver,
                            UserRole.OwnerTransferring,
                            UserRole.OwnerTransferRequest,
                            UserRole.OwnerPendingConfirmTransfer,
                            UserRole.OwnerConfirmedTransferring,
                        )
                    ) return true
                }
            }

            if (base64PrimaryDriverPairedProfile.isNotBlank()) {
                // Check if the driver device is the given device
                val driverDeviceId = runCatching {
                    SecurityUtils.decodeBase64NoWrap(base64PrimaryDriverPairedProfile).toString(Charsets.UTF_8)
                }.getOrNull()
                val sameDevice = driverDeviceId == deviceId
                Timber.d("LOG_REMOTE_STEPS: observePaired: sameDevice = $sameDevice, driverDeviceId = \"$driverDeviceId\", deviceId = \"$deviceId\", userRoles = $userRoles")
                // The primary-driver profile is accepted only with the PrimaryDriver role. The
                // same role already passes the owner check above.
                if (driverDeviceId == deviceId) {
                    if (hasRole(
                            userRoles,
                            UserRole.PrimaryDriver
                        )
                    ) return true
                }
            }

            if (base64SecondaryDriverPairedProfile.isNotBlank()) {
                // Check if the second driver device is the given device
                val secondDriverDeviceId = runCatching {
                    SecurityUtils.decodeBase64NoWrap(base64SecondaryDriverPairedProfile).toString(Charsets.UTF_8)
                }.getOrNull()
                val sameDevice = secondDriverDeviceId == deviceId
                Timber.d("LOG_REMOTE_STEPS: observePaired: sameDevice = $sameDevice, secondDriverDeviceId = \"$secondDriverDeviceId\", deviceId = \"$deviceId\", userRoles = $userRoles")
                if (secondDriverDeviceId == deviceId) {
                    // The secondary-driver profile accepts only SecondaryDriver, and it is the
                    // last chance before the method reports not paired.
                    if (hasRole(userRoles, UserRole.SecondaryDriver)) return true
                }
            }

            Timber.d("LOG_REMOTE_STEPS: observePaired: not paired, deviceId = \"$deviceId\", userRoles = $userRoles")
            return false
        } catch (e: Exception) {
            // Logged at a different level than the step traces. Control then falls through to the
            // false below.
            Timber.e("LOG_REMOTE_STEPS: observePaired: failed by crash: $e")
        }

        return false
    }

    /**
     * The when has no else branch, so it must name every MarketingName. Adding a model therefore
     * forces an explicit supported or unsupported decision here.
     */
    fun isRemoteControlSupported(marketingName: MarketingName?, variant: Variant?): Boolean {
        if (marketingName == null) return false

        // The flag is true only for the Eco variant. A null variant leaves it false.
        val isEcoVf5 = variant is Variant.Eco
        return when (marketingName) {
            MarketingName.VFe34 -> false
            MarketingName.MinioGreen -> false
            MarketingName.VF3 -> false
            MarketingName.VF5 -> false
            MarketingName.VF6 -> false
            MarketingName.VfLimo -> false
            MarketingName.LimoGreen -> false
            MarketingName.ECVan -> false

            // VF7 and VF8 are supported unless the variant is Eco. For example, VF8 with a null or
            // non-Eco variant returns true, and VF8 with Variant.Eco returns false.
            MarketingName.VF7 -> isEcoVf5 == false
            MarketingName.VF8 -> isEcoVf5 == false
            MarketingName.VF8NP -> true
            MarketingName.LacHong900 -> true
            MarketingName.VF9 -> true
        }
    }
}
