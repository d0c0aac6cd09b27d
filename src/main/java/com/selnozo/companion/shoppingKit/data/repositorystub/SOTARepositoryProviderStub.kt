/*
 * Implements SOTARepository by turning SotaApi responses into domain models. Each call is wrapped
 * in a cold Flow, so the network request runs only when a collector subscribes, and any exception
 * reaches that collector. getPackages is the only method with logic of its own: while mapping
 * packages it pushes a plan into the FeatureAccess singleton, then adjusts and sorts the list. The
 * companion holds fixed pricing, asset, feature and package DTOs, and getPackageDetail answers
 * from one of them instead of calling the API. Calls that return no data fall back to empty lists,
 * null or default-constructed DTOs.
 */
package com.selnozo.companion.shoppingKit.data.repositorystub

import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.managers.SOTAPlan
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.shoppingKit.data.model.sota.PackageStatus
import com.selnozo.companion.shoppingKit.data.model.sota.SOTAPurchaseData
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.shoppingKit.domain.api.SotaApi
import com.selnozo.companion.shoppingKit.domain.request.SotaPackageCancelRequest
import com.selnozo.companion.shoppingKit.domain.response.sota.FeatureDto
import com.selnozo.companion.shoppingKit.domain.response.sota.PackageAssetDto
import com.selnozo.companion.shoppingKit.domain.response.sota.PaymentSotaDTO
import com.selnozo.companion.shoppingKit.domain.response.sota.PricingOptionDto
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPackageDto
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaProductDetailDTO

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies are injected through the constructor. remoteConfigManager is read only inside
 * getPackages, and sotaApi serves every call except getPackageDetail and getErrorForVin.
 */
class SOTARepositoryProviderStub constructor(
    private val sotaApi: SotaApi, private val remoteConfigManager: IRemoteConfigManager
) : SOTARepository {

    companion object {
        /**
         * Returns the same shared instance on every call, so any change to its properties would be
         * seen by every later caller, including getPackageDetail.
         */
        fun getSamplePackage(): SotaPackageDto = vietmapPackage

        private fun createNotImplementedError(): Throwable = throw Exception("Not implemented")

        /**
         * Prices are decimal strings in the stated currency, and timeInterval counts
         * billingTimeUnit periods. successedPrice is null in the first four options and false in
         * the rest, so both forms reach consumers.
         */
        private val pricingRecurringMonthly = PricingOptionDto(
            id = "1675",
            price = "50000",
            currency = "VND",
            pricingModel = "Recurring",
            billingTimeUnit = "Monthly",
            timeInterval = 1,
            successedPrice = null
        )

        private val pricingTrialMonthly1674 = PricingOptionDto(
            id = "1674",
            price = "50000",
            currency = "VND",
            pricingModel = "Trial",
            billingTimeUnit = "Monthly",
            timeInterval = 1,
            successedPrice = null
        )

        private val pricingTrialMonthly1676 = PricingOptionDto(
            id = "1676",
            price = "50000",
            currency = "VND",
            pricingModel = "Trial",
            billingTimeUnit = "Monthly",
            timeInterval = 1,
            successedPrice = null
        )

        private val pricingRecurringMonthlyAlt = PricingOptionDto(
            id = "1675",
            price = "50000",
            currency = "VND",
            pricingModel = "Recurring",
            billingTimeUnit = "Monthly",
            timeInterval = 1,
            successedPrice = null
        )

        private val pricingFreeTrialMonthly = PricingOptionDto(
            id = "14146",
            price = "0",
            currency = "VND",
            pricingModel = "Trial",
            billingTimeUnit = "Monthly",
            timeInterval = 1,
            successedPrice = false
        )

        private val pricingOnetimePackage = PricingOptionDto(
            id = "14257",
            price = "5000000",
            currency = "VND",
            pricingModel = "Onetime",
            billingTimeUnit = "Package",
            timeInterval = 1,
            successedPrice = false
        )

        private val pricingRecurringYearly = PricingOptionDto(
            id = "14258",
            price = "490000",
            currency = "VND",
            pricingModel = "Recurring",
            billingTimeUnit = "Yearly",
            timeInterval = 1,
            successedPrice = false
        )

        /**
         * This is the only option whose timeInterval is 2, so its trial length spans two Yearly
         * periods rather than one.
         */
        private val pricingFreeTrialYearly = PricingOptionDto(
            id = "14259",
            price = "0",
            currency = "VND",
            pricingModel = "Trial",
            billingTimeUnit = "Yearly",
            timeInterval = 2,
            successedPrice = false
        )

        private val pricingOnetimeYearly = PricingOptionDto(
            id = "18661",
            price = "399000",
            currency = "VND",
            pricingModel = "Onetime",
            billingTimeUnit = "Yearly",
            timeInterval = 1,
            successedPrice = false
        )

        /**
         * Shared by four of the packages below. It sets userId and isMobile = true, while
         * saleContentAsset leaves userId null with isMobile = false, so both forms of the asset
         * exist in the fixed data.
         */
        private val trialRedeemAsset = PackageAssetDto(
            id = "539",
            webName = "You need to redeem your free trial within 90 days",
            tvName = "You need to redeem your free trial within 90 days",
            webLeaderBoardImage = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            tvLeaderBoardImage = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            webBackground = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            languageCode = "en-US",
            mobLeaderBoardImage = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            mobLeaderBoardTablet = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            mobBackgroundImage = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            userId = "aaaaa",
            isMobile = true
        )

        private val saleContentAsset = PackageAssetDto(
            id = "31",
            webName = "You need to redeem your free trial within 90 days - saleContent",
            tvName = "subDescription subDescription",
            webLeaderBoardImage = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            tvLeaderBoardImage = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            webBackground = "https://via.placeholder.com/600x400.png?text=Sample+Image",
            languageCode = "EN",
            mobLeaderBoardImage = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            mobLeaderBoardTablet = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            mobBackgroundImage = "https://via.placeholder.com/375x667.png?text=Mobile+Image\"",
            userId = null,
            isMobile = false
        )

        /**
         * createdAt is evaluated once, when the companion is first initialised. These packages
         * therefore share nearly the same timestamp for the life of the process rather than
         * getting a new value per call.
         */
        private val basicPackage = SotaPackageDto(
            packageId = "1700",
            market = "VN",
            productCode = "BASIC",
            status = "ACTIVATING",
            productName = "BASIC package BASIC package BASIC package BASIC package BASIC package",
            description = "Mô tả BASIC Surface is going to be destroyed, Surface is going to be destroyed, Surface is going to be destroyed, Surface is going to be destroyed.",
            mainCategoryCode = "PD1U",
            categoryCode = "MD11U",
            newest = true,
            pricingOptions = listOf(pricingRecurringMonthly),
            packageAsset = trialRedeemAsset,
            createdAt = System.currentTimeMillis(),
            pricingTypes = emptyList(),
            isMyPlan = false,
            appCode = "VF_CONNECT"
        )

        /**
         * Alongside basicPackage and premiumPackage, this gives three distinct raw status strings
         * and pricing lists of different lengths and orders.
         */
        private val proPackage = SotaPackageDto(
            packageId = "1520",
            market = "VN",
            productCode = "PRO",
            status = "SUCCESSFUL_ACTIVATION",
            productName = "Pro abc Pro abc Pro abc Pro abc Pro abc Pro abc",
            description =  "M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 proM\u00f4 t\u1ea3 pro M\u00f4 t\u1ea3 pro ",
            mainCategoryCode = "PD1U",
            categoryCode = "MD11U",
            newest = true,
            pricingOptions = listOf(pricingTrialMonthly1676, pricingRecurringMonthlyAlt),
            packageAsset = trialRedeemAsset,
            createdAt = System.currentTimeMillis(),
            pricingTypes = emptyList(),
            isMyPlan = true,
            appCode = "VF_CONNECT"
        )

        private val premiumPackage = SotaPackageDto(
            packageId = "1521",
            market = "VN",
            productCode = "PREMIUM",
            status = "EXPIRED",
            productName = "Premium abc Premium abc Premium abc Premium abc",
            description = "M\u00f4 t\u1ea3 premium M\u00f4 t\u1ea3 premium M\u00f4 t\u1ea3 premium M\u00f4 t\u1ea3 premium M\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premium M\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premiumM\u00f4 t\u1ea3 premium",
            mainCategoryCode = "PD1U",
            categoryCode = "MD11U",
            newest = false,
            pricingOptions = listOf(pricingRecurringMonthly, pricingTrialMonthly1676),
            packageAsset = trialRedeemAsset,
            createdAt = System.currentTimeMillis(),
            pricingTypes = emptyList(),
            isMyPlan = true,
            appCode = "VF_CONNECT"
        )

        /**
         * Both features share code "4" and differ only in id, name and description, so code alone
         * does not tell them apart.
         */
        private val themeFeature = FeatureDto(
            code = "4",
            id = "K139",
            featureName = "Change Themes and Background",
            featureDescription = "Select from pre-designed themes: Light, Dark, and SelnoZo, providing a comfortable and personalized driving experience that suits your preferences."
        )

        private val vietmapFeature = FeatureDto(
            code = "4",
            id = "VIETM",
            featureName = "VIETMAP",
            featureDescription = "VIETMAP description"
        )

        /**
         * Mixes free-trial, one-time and recurring pricing models in one list. createdAt is null,
         * unlike the packages above.
         */
        private val proVfConnectPackage = SotaPackageDto(
            packageId = "SOTA_PRO",
            market = "VN",
            productCode = "PRO",
            status = "NEW",
            productName = "VF Connect Pro",
            description = "Turn your vehicle into a smart entertainment hub. With Wi-Fi access, enjoy streaming music, movies, online gaming, and web browsing. Gain control and insight with smart features like a voice assistant, remote vehicle controls, and intelligent vehicle alerts — all at your fingertips.",
            mainCategoryCode = "PD1U",
            categoryCode = "MD11U",
            newest = false,
            pricingOptions = listOf(
                pricingFreeTrialMonthly,
                pricingOnetimePackage,
                pricingRecurringYearly,
                pricingFreeTrialYearly
            ),
            packageAsset = trialRedeemAsset,
            createdAt = null,
            pricingTypes = listOf(themeFeature),
            isMyPlan = true,
            appCode = "VF_CONNECT"
        )

        /**
         * getSamplePackage returns this object, so it is the source of every getPackageDetail
         * result. Its category codes are null and createdAt is a fixed literal rather than the
         * current time.
         */
        private val vietmapPackage = SotaPackageDto(
            packageId = "VIETMAP",
            market = "VN",
            productCode = "VIETMAP",
            status = "SUCCESSFUL_ACTIVATION",
            productName = "DỊCH VỤ THÔNG MINH VF VIETMAP",
            description = "DỊCH VỤ THÔNG MINH VF VIETMAP",
            mainCategoryCode = null,
            categoryCode = null,
            newest = true,
            pricingOptions = listOf(pricingOnetimeYearly),
            packageAsset = saleContentAsset,
            createdAt = 1772180820049L,
            pricingTypes = listOf(vietmapFeature),
            isMyPlan = false,
            appCode = "VF_CONNECT_VIETMAP"
        )
    }

    /**
     * Fetches the package list once per collection and emits it as a single list. A null data
     * payload yields an empty list.
     */
    override fun getPackages(): Flow<List<SotaPackage>> = flow {
        val dtos = sotaApi.getPackages().data
        val list = dtos?.map {
            // The plan update below runs as a side effect of mapping. It happens once for each
            // package whose mapped status is SuccessfulActivation, in the order the API returned
            // them, so with several active packages the call for the last one is made last.
            val dto = SotaPackage.fromDto(it)
            if (dto.status == PackageStatus.SuccessfulActivation) {
                // The remote-config value is only the fallback: when isVehicleSotaReady is true
                // the plan is BASIC regardless. Trace: sota disabled and vehicle not ready gives
                // UNLIMITED; either flag true gives BASIC.
                val packageCode =
                    if (remoteConfigManager.getConfig().isSotaEnabled()) SOTAPlan.BASIC else SOTAPlan.UNLIMITED
                val sotaPlan = if (FeatureAccess.getInstance().isVehicleSotaReady()) {
                    SOTAPlan.BASIC
                } else packageCode
                // Passes the raw DTO's productCode, not the mapped model's, together with the
                // chosen plan.
                FeatureAccess.getInstance()
                    .updateSotaPlan(SOTAPlan.fromCode(it.productCode, sotaPlan))
            }
            dto
        } ?: emptyList()
        // This override runs after the loop above, so a package switched to SuccessfulActivation
        // only here never triggers updateSotaPlan. Such packages are also always marked isMyPlan =
        // true.
        emit(list.map {
            if (it.isVietMapOrTv360) {
                it.copy(status = PackageStatus.SuccessfulActivation, isMyPlan = true)
            } else {
                // copy() with no arguments yields a new object with equal contents, so every
                // element of the emitted list is a fresh instance, like the overridden ones.
                it.copy()
            }
        }.sortedBy {
            // sortedBy is stable, so packages in the same categoryPriorityGroup keep the order the
            // API returned them in.
            it.categoryPriorityGroup
        })
    }

    /**
     * packageId is not used. Every call emits the mapped form of the shared sample DTO without any
     * network request.
     */
    override fun getPackageDetail(packageId: String): Flow<SotaPackage?> = flow {
        emit(SotaPackage.fromDto(getSamplePackage()))
    }

    override fun getNotImplemented(): Flow<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * When the response has no data, a default-constructed PaymentSotaDTO is mapped instead, so
     * collectors always get a SOTAPurchaseData rather than null.
     */
    override fun purchasePackage(dataPurchase: List<PricingOptionDto>): Flow<SOTAPurchaseData> =
        flow {
            emit(
                SOTAPurchaseData.fromDto(
                    sotaApi.purchasePackage(dataPurchase).data ?: PaymentSotaDTO()
                )
            )
        }

    /**
     * The error is produced lazily on each subscription, so subscribers always receive onError and
     * never a value.
     */
    override fun getErrorForVin(vinCode: String): Single<Any> {
        return Single.error { createNotImplementedError() }
    }

    /**
     * Emits null both when the response data is missing and when it has no sidNumber, so callers
     * cannot tell the two cases apart.
     */
    override fun getSidNumber(vinCode: String): Flow<String?> =
        flow { emit(sotaApi.getSidNumber(vinCode).data?.sidNumber) }

    /**
     * The API response is discarded. Unit is emitted only after the call returns, so a failure
     * reaches the collector as an exception and no Unit is emitted.
     */
    override fun cancelPlan(packageId: String): Flow<Unit> = flow {
        sotaApi.cancelPlan(SotaPackageCancelRequest(packageId))
        emit(Unit)
    }

    override fun getSotaListPackageBySid(
        market: String,
        sid: String,
        userId: String
    ): Flow<List<SotaProductDetail>> = flow {
        // orEmpty turns a null data list into an empty one, so the flow always emits exactly one
        // list.
        emit(sotaApi.getSotaListPackageBySid(market, sid, userId).data.orEmpty().map {
            SotaProductDetail.fromDto(it)
        })
    }

    override fun getSotaPackageDetail(
        packageId: String,
        market: String
    ): Flow<SotaProductDetail> = flow {
        // A missing payload is replaced by a default-constructed SotaProductDetailDTO. The flow
        // therefore never emits null, but it may emit a detail built entirely from default values.
        emit(SotaProductDetail.fromDto(sotaApi.getSotaPackageDetail(packageId, market).data ?: SotaProductDetailDTO()))
    }
}
