package com.selnozo.companion.core.uiPrototype.base

import android.content.Context
import androidx.annotation.StringRes
import com.selnozo.companion.core.R

/**
 * The user's roles on a vehicle, with the value the backend uses for each. The transfer roles
 * follow an ownership transfer from the owner's side and from the new owner's side.
 */
enum class UserRole(val value: String, @StringRes private val displayNameRes: Int?) {
    Owner("OWNER", R.string.common_role_owner),
    PrimaryDriver("PRIMARY_DRIVER", R.string.common_role_primary_driver),
    SecondaryDriver("SECONDARY_DRIVER", R.string.common_role_seconday_driver),
    SecondaryDriverPending("SECONDARY_DRIVER_PENDING", R.string.common_role_pending_driver),
    OwnerTransferRequest("OWNER_TRANSFER_REQUEST", R.string.common_role_owner),
    OwnerTransferring("OWNER_TRANSFERRING", R.string.common_role_owner),
    OwnerPendingConfirmTransfer("OWNER_PENDING_CONFIRM_TRANSFER", R.string.common_role_owner),
    OwnerConfirmedTransferring("OWNER_CONFIRMED_TRANSFERRING", R.string.common_role_owner),
    NewOwnerTransferring("NEW_OWNER_TRANSFERRING", null),
    NewOwnerPendingConfirmTransfer("NEW_OWNER_PENDING_CONFIRM_TRANSFER", null),
    NewOwnerConfirmedTransferring("NEW_OWNER_CONFIRMED_TRANSFERRING", null);

    companion object {
        fun fromValue(value: String?): UserRole? = entries.firstOrNull { it.value == value }

        /** Unknown values are dropped; a null list stays null. */
        fun parseRoles(values: List<String>?): List<UserRole>? = values?.mapNotNull { fromValue(it) }

        /** A comma-separated role value, as one field of a response. */
        fun toUserRoles(value: String?): List<UserRole>? =
            value?.split(",")?.mapNotNull { fromValue(it.trim()) }

        /** The owner and the owner's side of a transfer. */
        fun ownerRoles(): Array<UserRole> = arrayOf(
            Owner, OwnerTransferRequest, OwnerTransferring, OwnerPendingConfirmTransfer,
            OwnerConfirmedTransferring
        )

        /** Roles whose changes the role management screens follow. */
        fun trackedRoles(): Array<UserRole> = ownerRoles()

        /** Roles that manage the vehicle's drivers. */
        fun fullAccessRoles(): Array<UserRole> = arrayOf(Owner, PrimaryDriver)

        fun getManageableRoles(): Array<UserRole> = fullAccessRoles()

        /** A vehicle in one of these roles cannot be switched to while the transfer runs. */
        fun pendingTransferRoles(): Array<UserRole> = arrayOf(
            OwnerTransferring, OwnerPendingConfirmTransfer, OwnerConfirmedTransferring,
            NewOwnerTransferring, NewOwnerPendingConfirmTransfer, NewOwnerConfirmedTransferring
        )

        /** Roles not yet in force: their vehicles are left out of the vehicle settings. */
        fun excludedRoles(): Array<UserRole> = arrayOf(
            SecondaryDriverPending, NewOwnerTransferring, NewOwnerPendingConfirmTransfer,
            NewOwnerConfirmedTransferring
        )

        /** The display names of the roles, each once, joined with ", ". */
        fun formatRoles(roles: List<UserRole>?, context: Context): String =
            roles.orEmpty().mapNotNull { it.displayNameRes }.distinct()
                .joinToString(", ") { context.getString(it) }

        fun getRoleDisplayName(roles: List<UserRole>?, context: Context): String =
            formatRoles(roles, context)

        fun getRoleDisplayText(roles: List<UserRole>?, context: Context): String =
            formatRoles(roles, context)
    }
}
