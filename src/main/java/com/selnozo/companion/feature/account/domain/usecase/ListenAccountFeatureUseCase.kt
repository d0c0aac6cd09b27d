/*
 * Builds the account menu entries to show, as a Response, from the vehicle list and the voucher
 * point balance. Vehicles come from an Rx relay, while the point balance is a coroutine flow
 * bridged into an Observable by collecting it in the injected scope. observeAccountFeatures joins
 * the two with combineLatest. Each combined pair goes through buildResponse, which also reads the
 * current user, the remote feature flags and the build config at that moment.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListenAccountFeatureUseCase @Inject constructor(
    private val scope: CoroutineScope,
    private val voucherRepos: VoucherRepository,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager,
    private val userManager: IUserManager,
    private val sharedPrefs: AppSharedPreference,
    private val buildConfig: BuildConfigManager,
) {

    /**
     * Read once when the use case is built, so every Response from this instance uses the same
     * value.
     */
    private val isVoucherRedeemEnabled: Boolean =
        buildConfig.isMarketFeatureEnabled(MarketFeatures.ACCOUNT_VOUCHER_REDEEM)

    /**
     * Promotion flags chain: with promotions enabled remotely, no country code and voucher redeem
     * on, a balance of 50 points that is not expired gives VF points support. A balance of 0
     * points or an expired cash out turns off only that flag.
     */
    private fun buildResponse(data: Pair<List<Vehicle>, VFPoint>): Response {
        val (vehicles, vfPoint) = data
        val currentUser: User? = userManager.userRelay.currentValue()
        val countryCode = currentUser?.countryCode

        // Promotions are only offered to users without a country code
        val isValidCountryCode = countryCode.isNullOrEmpty()
        val isPromotionsSupported =
            remoteConfigManager.featureFlags.isPromotionsEnabled && isValidCountryCode
        val isVFPointsSupported = isPromotionsSupported
                && isVoucherRedeemEnabled && vfPoint.point > 0L && !vfPoint.isExpiredVFCashOut
        val isVinClubSupported =
            isPromotionsSupported && isVoucherRedeemEnabled && vfPoint.linkedVinClub == true
        // With no vehicles, both role management and the owner manual entry are hidden.
        val isRoleManagementSupported = vehicles.isNotEmpty()
        val isDeveloperOptionsSupported = buildConfig.isFeatureEnabled(
            BuildTypeFeatures.DEVELOP_OPTIONS
        )

        return Response(
            vehicles = vehicles,
            isVinClubSupported = isVinClubSupported,
            isVFPointsSupported = isVFPointsSupported,
            isPromotionsSupported = isPromotionsSupported,
            isPaymentMethodSupported = true,
            isBillListSupported = true,
            isGeneralSettingsSupported = true,
            isGeneralInfoSupported = true,
            isRoleManagementSupported = isRoleManagementSupported,
            isPasswordNSecuritySupported = true,
            isFAQsSupported = true,
            isSupportRequestSupported = true,
            isAboutAppSupported = true,
            isTermsNConditionsSupported = true,
            isOwnerManualSupported = vehicles.isNotEmpty(),
            isDeveloperOptionsSupported = isDeveloperOptionsSupported
        )
    }

    /**
     * distinctUntilChanged drops a list equal to the previous one, so an unchanged vehicle list
     * does not rebuild the Response.
     */
    private fun observeVehicles(): Observable<List<Vehicle>> = vehicleManager.vehicleConfigRelay
        .unwrapValid()
        .distinctUntilChanged()

    /**
     * Each subscription starts its own collection job in scope, and disposing the subscription
     * cancels that job through the cancellable.
     */
    private fun observeVfPoint(): Observable<VFPoint> = Observable.create { emitter ->
        val job = voucherRepos.observeVFPoint()
            .onEach(emitter::onNext)
            .launchIn(scope)

        emitter.setCancellable { job.cancel() }
    }

    /**
     * combineLatest emits nothing until both sources have produced a value. After that it emits
     * one Response for each new value from either side.
     */
    fun observeAccountFeatures(): Observable<Response> = Observable
        .combineLatest(observeVehicles(), observeVfPoint(), ::Pair)
        .map(::buildResponse)

    data class Response(
        val vehicles: List<Vehicle>,
        val isVinClubSupported: Boolean,
        val isVFPointsSupported: Boolean,
        val isPromotionsSupported: Boolean,
        val isPaymentMethodSupported: Boolean,
        val isBillListSupported: Boolean,
        val isGeneralSettingsSupported: Boolean,
        val isGeneralInfoSupported: Boolean,
        val isRoleManagementSupported: Boolean,
        val isPasswordNSecuritySupported: Boolean,
        val isFAQsSupported: Boolean,
        val isSupportRequestSupported: Boolean,
        val isAboutAppSupported: Boolean,
        val isTermsNConditionsSupported: Boolean,
        val isOwnerManualSupported: Boolean,
        val isDeveloperOptionsSupported: Boolean
    )
}
