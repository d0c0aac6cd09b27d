/*
 * Fetches the plug-and-charge contract certificate from the charging API and maps it to the domain
 * model.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.globalkit.data.remote.GLChargingApi
import com.selnozo.companion.globalkit.data.remote.transformers.toContractCertificate
import com.selnozo.companion.globalkit.model.GLContractCertificate
import com.selnozo.companion.globalkit.repository.GLPnCSettingRepo

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLPnCSettingRepoImpl @Inject constructor(private val pncApi: GLChargingApi): GLPnCSettingRepo {
    override fun getPlugAndChargeSettings(): Single<GLContractCertificate> {
        return pncApi.getContractCertificate().map {
            // A response with null data emits a default GLContractCertificate() rather than
            // failing, while network errors still pass through the Single.
            it.data?.toContractCertificate() ?: GLContractCertificate()
        }
    }
}
