/*
 * Implements VoucherRepository by answering every call from hard-coded DTOs and lists in the
 * companion object, or with empty results. The only mutable state is pointState. fetchVFPoint
 * writes the converted point into it, clearVFPoint resets it to VFPoint.empty, and observeVFPoint
 * hands out that same flow, so collectors see both writes. The Flow-returning methods build cold
 * flows: each collection reruns the body and emits at most one value. getVoucherDetail waits half
 * a second before its emission. No method reads its arguments, so results never depend on page,
 * VIN, status, code or selection inputs.
 */
package com.selnozo.companion.promotionkit.data.repository

import com.selnozo.companion.promotionkit.data.api.VoucherApi
import com.selnozo.companion.promotionkit.data.model.VFPointDto
import com.selnozo.companion.promotionkit.data.model.VoucherDetailDto
import com.selnozo.companion.promotionkit.domain.model.DiscountType
import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.model.VoucherDetail
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Each instance owns its own pointState, while the DTO constants in the companion object are
 * shared by all instances. Two instances can therefore report different points only through their
 * own fetch and clear calls.
 */
class VoucherRepositoryProviderStub(
    private val voucherApi: VoucherApi,
    private val vehicleManager: IVehicleManager
) : VoucherRepository {

    /**
     * Starts at VFPoint.empty, so observers get a value before any fetch. As a StateFlow it keeps
     * only the latest value and skips an assignment that equals the current one by equals(), so
     * repeated identical fetches need not notify collectors again.
     */
    private val pointState = MutableStateFlow(VFPoint.empty)

    /**
     * Converts the chosen DTO to the domain model, publishes it to pointState and then returns it.
     * The caller and every observer of observeVFPoint therefore end up with the same value.
     */
    override suspend fun fetchVFPoint(): VFPoint {
        // The served values are point 200, vfPoint 3000 and a Diamond tier with canTransferPoint
        // false. The result changes only if this reference is pointed at another DTO below.
        val dto = diamondPointOf200
        // A null from fromDto and any thrown Exception both collapse to VFPoint.empty. Callers
        // therefore get no exception from the conversion, only an empty point.
        val point = try {
            VFPoint.fromDto(dto) ?: VFPoint.empty
        } catch (e: Exception) {
            VFPoint.empty
        }
        // Written before returning, so the StateFlow already holds the value when the caller
        // resumes. The empty fallback is published too, overwriting any earlier point.
        pointState.value = point
        return point
    }

    /**
     * Returns the mutable flow upcast to a read-only StateFlow, the same instance on each call.
     * Each new collector immediately gets the current value, which is VFPoint.empty until
     * fetchVFPoint runs or after clearVFPoint.
     */
    override fun observeVFPoint(): StateFlow<VFPoint> = pointState

    /**
     * Plain lists rather than flows, and always empty here, so callers that iterate owned vehicles
     * see none.
     */
    override fun getOwnedVehicles(): List<VoucherItem> = emptyList()

    /**
     * Always empty as well, independent of any vehicle state.
     */
    override fun getPrimaryDriverVehicles(): List<VoucherItem> = emptyList()

    /**
     * Cold flow that emits a single empty list for each collection and then completes.
     */
    override fun getVouchersToRedeem(): Flow<List<PointRedeemItem>> = flow { emit(emptyList()) }

    /**
     * Ignores all four arguments. Every page, size, VIN and status filter yields the same pair:
     * the literal total 4 and the three sampleVouchers, with toList giving each collection its own
     * list copy.
     */
    override fun getVouchers(
        page: Int,
        size: Int,
        vinCode: String?,
        voucherStatus: VoucherStatus?
    ): Flow<Pair<Int, List<VoucherItem>>> = flow {
        // Fixed total count reported alongside the sample list
        emit(Pair(4, Companion.sampleVouchers.toList()))
    }

    /**
     * Ignores code and sourceId and always resolves to pendingVoucherDetail.
     */
    override fun getVoucherDetail(code: String, sourceId: String?): Flow<VoucherDetail> = flow {
        // Suspends 500 ms before emitting. Because delay is cancellable, a collector cancelled
        // within that window receives nothing.
        delay(500)
        // The !! turns a null from fromDto into a NullPointerException thrown inside the flow.
        // That exception reaches the collector in place of an emission.
        emit(VoucherDetail.fromDto(Companion.pendingVoucherDetail)!!)
    }

    /**
     * Returns one empty list regardless of the VINs, promotion VINs, selected vouchers or campaign
     * tags passed in.
     */
    override fun geVehicleVouchersToApply(
        vinCodes: List<String>,
        vinCodesHasPromotion: List<String>,
        vouchersSelected: List<VoucherItem>,
        campaignTags: List<String>
    ): Flow<List<ItemVoucherApply>> = flow {
        emit(emptyList())
    }

    /**
     * Emits Unit once to signal completion. It neither reads listPointRedeem nor changes
     * pointState, so observed points stay as they were after a redemption.
     */
    override fun redeemVouchers(
        vinCode: String,
        listPointRedeem: List<PointRedeemItem>
    ): Flow<Unit> = flow {
        emit(Unit)
    }

    /**
     * Resets the state to its initial value, so observers receive VFPoint.empty. The next
     * fetchVFPoint publishes the converted diamondPointOf200 again.
     */
    override fun clearVFPoint() {
        pointState.value = VFPoint.empty
    }

    /**
     * These constants are created once when the companion is initialized and are shared by every
     * instance. All are private, so only this class reads them.
     */
    companion object {
        /**
         * Detail with status "M", unit "VND", value "500000", maxDiscount null and isUsed false.
         * It shares id 849966, campaign, dates and quantities with pendingVoucherDetail.
         */
        private val activeVoucherDetail = VoucherDetailDto(
            id = "849966",
            campaignName = "Chiến dịch mã KM triệu hồi xe VF89 1 triệu",
            description = "The strongest support for the driver is not the comfortable driver's seat, but the VF 8's ADAS Steering Assist feature. Be confident on every journey with five safe driving assist systems: Lane departure warning",
            title = "Chiến dịch mã KM triệu hồi xe VF89 1 triệu",
            code = "20230218VF8LS7DLXU",
            submitStartTime = 1681446506672L,
            submitEndTime = 1735664399000L,
            option = null,
            status = "M",
            value = "500000",
            unit = "VND",
            typeProgram = "A",
            totalQuantity = 100,
            liveQuantity = 93,
            usedQuantity = 7,
            imageUrl = "https://storage.googleapis.com/sample-bucket/voucher_thumbnail.jpg",
            coverUrl = "https://storage.googleapis.com/sample-bucket/voucher_banner.jpg",
            forModel = "VF8",
            nameVersion = "RLLV2CJA1NV004177",
            numOfDateActive = "20",
            numOfDateTotal = "17",
            priority = "3",
            maxDiscount = null,
            carBrandIds = null,
            idCampaign = "VC200K_2023",
            termsConditionsName = "Chiến dịch tặng voucher 200k khi đăng ký thành viên cộng đồng tại XDV",
            isUsed = false,
            isPending = false,
        )

        /**
         * The detail that getVoucherDetail emits. It has the same id as activeVoucherDetail but
         * status "P", unit "%" with value "500000", maxDiscount 0.0, isUsed true and priority "2".
         * Its code and nameVersion repeat the active detail's values.
         */
        private val pendingVoucherDetail = VoucherDetailDto(
            id = "849966",
            campaignName = "Chiến dịch mã KM triệu hồi xe VF89 1 triệu",
            description = "The strongest support for the driver is not the comfortable driver's seat, but the VF 8's ADAS Steering Assist feature. Be confident on every journey with five safe driving assist systems: Lane departure warning",
            title = "Binding adapter AK(android.widget.ImageView, java.lang.String) already exists for srcVehicle!",
            code = "20230218VF8LS7DLXU_20230218VF8LS7DLXU",
            submitStartTime = 1681446506672L,
            submitEndTime = 1735664399000L,
            option = null,
            status = "P",
            value = "500000",
            unit = "%",
            typeProgram = "A",
            totalQuantity = 100,
            liveQuantity = 93,
            usedQuantity = 7,
            imageUrl = "https://storage.googleapis.com/sample-bucket/voucher_thumbnail.jpg",
            coverUrl = "https://storage.googleapis.com/sample-bucket/voucher_banner.jpg",
            forModel = "VF8",
            nameVersion = "RLLV2CJA1NV004177RLLV2CJA1NV004177RLLV2CJA1NV004177",
            numOfDateActive = "20",
            numOfDateTotal = "18",
            priority = "2",
            maxDiscount = 0.0,
            carBrandIds = null,
            idCampaign = "VC200K_2023",
            termsConditionsName = "Chiến dịch tặng voucher 200k khi đăng ký thành viên cộng đồng tại XDV",
            isUsed = true,
            isPending = false,
        )

        /**
         * The three items that getVouchers emits, in this order. The first two differ in userCode,
         * expiredTime and canPin. The last two share id "406", and the third has null userCode,
         * status and expiredTime.
         */
        private val sampleVouchers = listOf(
            VoucherItem(
                id = "405",
                userCode = "321312",
                status = VoucherStatus.Available,
                title = "Giảm 30% cho đơn sạc và thuê",
                campaignName = "Chiến dịch đổi điểm sang voucher",
                totalQuantity = 3,
                redeemQuantity = 2,
                imgUrl = "https://storage.googleapis.com/sample-bucket/point_voucher_banner.jpg",
                expiredDate = null,
                version = "VF8",
                userEmail = "customer@mail.example",
                vin = "RLLV4HRGXNV000046",
                expiredTime = 1696179599000L,
                campaignId = "313123",
                campaignType = "VF_POINT2VOUCHER",
                discountType = DiscountType.PercentOfBill,
                discountValue = null,
                maxDiscount = null,
                canPin = false,
                isSelected = false
            ),
            VoucherItem(
                id = "406",
                userCode = "321313",
                status = VoucherStatus.Available,
                title = "Giảm 30% cho đơn sạc và thuê",
                campaignName = "Chiến dịch đổi điểm sang voucher",
                totalQuantity = 3,
                redeemQuantity = 2,
                imgUrl = "https://storage.googleapis.com/sample-bucket/point_voucher_banner.jpg",
                expiredDate = null,
                version = "VF8",
                userEmail = "customer@mail.example",
                vin = "RLLV4HRGXNV000046",
                expiredTime = 1682580996577L,
                campaignId = "313123",
                campaignType = "VF_POINT2VOUCHER",
                discountType = DiscountType.PercentOfBill,
                discountValue = null,
                maxDiscount = null,
                canPin = true,
                isSelected = false
            ),
            VoucherItem(
                id = "406",
                userCode = null,
                status = null,
                title = "Giảm 30% cho đơn sạc và thuê",
                campaignName = "Chiến dịch đổi điểm sang voucher",
                totalQuantity = 3,
                redeemQuantity = 2,
                imgUrl = "https://storage.googleapis.com/sample-bucket/point_voucher_banner.jpg",
                expiredDate = null,
                version = "VF8",
                userEmail = "customer@mail.example",
                vin = "RLLV4HRGXNV000046",
                expiredTime = null,
                campaignId = "313123",
                campaignType = "VF_POINT2VOUCHER",
                discountType = DiscountType.PercentOfBill,
                discountValue = null,
                maxDiscount = null,
                canPin = true,
                isSelected = false
            )
        )

        // Sample point DTOs; fetchVFPoint serves diamondPointOf200
        private val diamondPoint = VFPointDto(
            point = 760L, vfPoint = 5600L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = "Diamond", tierCode = "DIAMOND",
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * Same as basePoint except that canTransferPoint is false; both leave point, vfPoint and
         * tier null.
         */
        private val defaultPoint = VFPointDto(
            point = null, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        private val basePoint = VFPointDto(
            point = null, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * Only vfPoint is set, to 1000. pointOf1000Alt differs solely in having
         * showAppNotification true.
         */
        private val pointOf1000 = VFPointDto(
            point = null, vfPoint = 1000L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * Only point is set, to 200, and this is the one DTO here with updateLimit true.
         * pointOf200Alt instead sets showAppNotification true and updateLimit false.
         */
        private val pointOf200 = VFPointDto(
            point = 200L, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = true
        )
        /**
         * Both counters are set with a Diamond tier, but transfer is disabled, unlike
         * diamondPoint, which has point 760, vfPoint 5600 and transfer enabled.
         */
        private val diamondPointOf200 = VFPointDto(
            point = 200L, vfPoint = 3000L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = "Diamond", tierCode = "DIAMOND",
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * Here point is 10, and the 800 is the vfPoint field.
         */
        private val pointOf800 = VFPointDto(
            point = 10L, vfPoint = 800L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * No counters or tier, with showAppNotification true. pointNoTierAlt differs only in
         * having canTransferPoint true.
         */
        private val pointNoTier = VFPointDto(
            point = null, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = true,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        private val pointNoTierAlt = VFPointDto(
            point = null, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = true,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        private val pointOf1000Alt = VFPointDto(
            point = null, vfPoint = 1000L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = true,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        private val pointOf200Alt = VFPointDto(
            point = 200L, vfPoint = null, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = false, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = true,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * Both counters are set (point 200, vfPoint 1000) without a tier, with transfer and app
         * notification enabled.
         */
        private val pointOf200And1000 = VFPointDto(
            point = 200L, vfPoint = 1000L, lastModified = 1724950800000, isPrivacy = true,
            canTransferPoint = true, tierName = null, tierCode = null,
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = true,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
        /**
         * The only DTO here with isPrivacy null. It keeps diamondPoint's vfPoint of 5600 and its
         * Diamond tier but has no point value.
         */
        private val diamondPointNoPoints = VFPointDto(
            point = null, vfPoint = 5600L, lastModified = 1724950800000, isPrivacy = null,
            canTransferPoint = true, tierName = "Diamond", tierCode = "DIAMOND",
            pointExchangeRate = null, urlPriority = "https://www.company.example", showAppNotification = false,
            redirectAppStoreUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
            updateLimit = false
        )
    }
}
