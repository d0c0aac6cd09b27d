/*
 * Supplies eSIM data package details and the landing page through ESIMRepository. getPackageInfos
 * returns four fixed packages held in the companion. getPackageInfoFlow and getLandingPage fetch
 * their data from ESIMApi. Both package paths convert DTOs with ESIMPackageInfo.fromDto, and the
 * only shared state is the companion's read-only list.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import com.selnozo.companion.vehiclekit.domain.api.ESIMApi
import com.selnozo.companion.vehiclekit.domain.response.ESIMPackageDto

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ESIMRepositoryProviderStub @Inject constructor(private val eSimApi: ESIMApi) : ESIMRepository {

    /**
     * Never calls the API: the DTOs are mapped on each call and wrapped in Single.just, so
     * subscribers get the list at once with no error path.
     */
    override fun getPackageInfos(): Single<List<ESIMPackageInfo>> {
        val infos = packageList.map { ESIMPackageInfo.fromDto(it) }
        return Single.just(infos)
    }

    override fun getLandingPage(): Single<String> {
        // A null data field becomes an empty string, and request errors pass through the Single
        // unchanged.
        return eSimApi.getLandingPage().map { it.data ?: "" }
    }

    /**
     * The flow is cold, so getPackageInfoList runs again on every collection. A missing data field
     * emits an empty list instead of failing.
     */
    override fun getPackageInfoFlow(): Flow<List<ESIMPackageInfo>> = flow {
        emit(
            eSimApi.getPackageInfoList().data?.map {
                ESIMPackageInfo.fromDto(it)
            } ?: listOf()
        )
    }

    companion object {
        /**
         * For this package, remain equals totalVolume minus used: 2048 − 13 = 2035.
         */
        private val selnozoPackage = ESIMPackageDto(
            id = null,
            type = "VFDT",
            periodicity = "MONTHLY",
            description = "SELNOZO",
            provider = "VIETTEL",
            totalVolume = 2048,
            used = 13,
            remain = 2035,
            payg = 0,
            volumeFreeMB = 0,
            cycleStart = null,
            cycleEnd = 1780246800000L,
            apnPod = false,
            warning = null
        )

        private val customerPackage = ESIMPackageDto(
            id = null,
            type = "VFT10_10",
            periodicity = "MONTHLY",
            description = "CUSTOMER",
            provider = "VIETTEL",
            totalVolume = 10240,
            used = 13,
            remain = 2035,
            payg = 0,
            volumeFreeMB = 0,
            cycleStart = 1777570557000L,
            cycleEnd = 1780246800000L,
            apnPod = false,
            warning = null
        )

        private val voicePackage = ESIMPackageDto(
            id = null,
            type = "VF60_1G",
            periodicity = "YEARLY",
            description = "voice",
            provider = "VIETTEL",
            totalVolume = 2048,
            used = 13,
            remain = 2035,
            payg = 0,
            volumeFreeMB = 0,
            cycleStart = null,
            cycleEnd = 1780246800000L,
            apnPod = false,
            warning = null
        )

        private val vfConnectPackage = ESIMPackageDto(
            id = null,
            type = "VFDT",
            periodicity = "MONTHLY",
            description = "VF_CONNECT",
            provider = "VIETTEL",
            totalVolume = 2048,
            used = 13,
            remain = 2035,
            payg = 0,
            volumeFreeMB = 0,
            cycleStart = null,
            cycleEnd = 1780246800000L,
            apnPod = false,
            warning = null
        )

        /**
         * getPackageInfos returns the packages in this order.
         */
        private val packageList = listOf(
            selnozoPackage,
            customerPackage,
            voicePackage,
            vfConnectPackage
        )

        private val landingPageUrl: String =
            "https://viettel.vn/selnozo?id=YOUR_LANDING_PAGE_ID"
    }
}
