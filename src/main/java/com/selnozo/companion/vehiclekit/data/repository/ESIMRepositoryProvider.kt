/*
 * Turns eSIM API responses into plain values and replaces a missing data payload with an empty
 * list or an empty string.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import com.selnozo.companion.vehiclekit.domain.api.ESIMApi
import io.reactivex.rxjava3.core.Single

class ESIMRepositoryProvider @Inject constructor(
    private val eSimApi: ESIMApi
): ESIMRepository {

    override fun getListPackageInfoOfeSIM(): Single<List<ESIMPackageInfo>> {
        // Entries for which ESIMPackageInfo.fromData returns null are dropped, and a null data
        // list becomes an empty list.
        return eSimApi.getSubscriptionList().map { response ->
            response.data?.mapNotNull {
                ESIMPackageInfo.fromData(it)
            } ?: listOf()
        }
    }

    override fun getLandingPageOfESIM(): Single<String> {
        // The payload of the QR-code endpoint serves as the landing page, and null becomes an
        // empty string.
        return eSimApi.getQrCode().map { response ->
            response.data ?: ""
        }
    }
}
