/*
 * Collapses PackageStatus into four display states, folding failed, expired and canceled into
 * InActive.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

enum class PackageStatusView {
    Active,
    InActive,
    Activating,
    New;

    companion object {
        /**
         * A null status gives null; every non-null PackageStatus has its own branch.
         */
        fun fromStatus(status: PackageStatus?): PackageStatusView? {
            return when (status) {
                PackageStatus.SuccessfulActivation -> Active
                PackageStatus.FailedActivation, PackageStatus.Expired, PackageStatus.Canceled -> InActive
                PackageStatus.Activating -> Activating
                PackageStatus.New -> New
                else -> null
            }
        }
    }
}
