/*
 * Holds a user's consent flags as nullable Booleans, built from a ConsentSecurityDto by fromDto.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import com.selnozo.companion.authenticationkit.domain.response.ConsentSecurityDto

data class ConsentSecurityModel(
    var consentConnectedServicesStatus: Boolean? = null,
    var consentSelnozoAccountStatus: Boolean? = null,
    var consentFotaStatus: Boolean? = null,
    var consentPlugAndChargeStatus: Boolean? = null,
    var consentDataSharingStatus: Boolean? = null,
    var consentLocationDataSharingStatus: Boolean? = null,
    var consentCommunicationProductsStatus: Boolean? = null,
    var consentChargingServiceTermOfUseStatus: Boolean? = null,
    var consentChargingServicePrivacyPolicyStatus: Boolean? = null,
    var consentAutoPaymentStatus: Boolean? = null,
) {
    companion object {
        /**
         * A null dto yields a model with every flag null rather than false, so missing data stays
         * distinct from a refusal. The arguments below are positional and must keep the
         * constructor's parameter order. Every field is Boolean?, so a swap still compiles but
         * misassigns values: moving dto.fotaStatus ahead of dto.selnozoAccountStatus would store
         * it in consentSelnozoAccountStatus.
         */
        fun fromDto(dto: ConsentSecurityDto?): ConsentSecurityModel {
            return if (dto == null)
                ConsentSecurityModel()
            else
                ConsentSecurityModel(
                    dto.connectedServicesStatus,
                    dto.selnozoAccountStatus,
                    dto.fotaStatus,
                    dto.plugAndChargeStatus,
                    dto.dataSharingStatus,
                    dto.locationDataSharingStatus,
                    dto.communicationProductsStatus,
                    dto.chargingServiceTermOfUseStatus,
                    dto.chargingServicePrivacyPolicyStatus,
                    dto.autoPaymentStatus,
                )
        }

    }
}
