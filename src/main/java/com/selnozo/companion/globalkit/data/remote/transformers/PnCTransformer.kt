/*
 * Converts a contract-certificate DTO into its domain model, parsing the raw status string into
 * `StatusCertificate`.
 */
package com.selnozo.companion.globalkit.data.remote.transformers

import com.selnozo.companion.globalkit.model.GLContractCertificate
import com.selnozo.companion.globalkit.model.response.ContractCertificateDto
import com.selnozo.companion.globalkit.model.response.StatusCertificate

fun ContractCertificateDto.toContractCertificate(): GLContractCertificate {
    return GLContractCertificate(
        pcid = this.pcid,
        status = this.status?.let { StatusCertificate.fromValue(it) },
        validDate = this.validDate,
        isReady = this.isReady()
    )
}
