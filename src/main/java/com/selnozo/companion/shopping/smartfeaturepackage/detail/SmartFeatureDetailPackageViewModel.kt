/*
 * Loads the smart feature package shown for the current vehicle and publishes it through LiveData.
 * A vehicle emission starts a chain: the vehicle's SID is read from preferences, or fetched and
 * saved, and the SID and the user's display name request the package list. The first valid package
 * is then loaded in full, falling back to the list entry, and split into header and feature rows.
 * loadingState goes to Loading at the start and ends as Success or Failed. Pricing rows are built
 * separately by the caller, which passes a Context for the fallback text.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.getSidForVincode
import com.selnozo.companion.core.base.storage.saveVincodeSid
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupJ
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter.ItemFeatureDomain
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem
import com.selnozo.companion.shoppingKit.data.model.DomainInProduct
import com.selnozo.companion.shoppingKit.data.model.PricingOptions
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Hilt provides the constructor arguments, and loading begins from the vehicle subscription in
 * init rather than from the screen.
 */
@HiltViewModel
class SmartFeatureDetailPackageViewModel @Inject constructor(
    private val sotaRepository: SOTARepository,
    private val vehicleManager: IVehicleManager,
    private val prefs: AppSharedPreference,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    /**
     * Holds whichever detail was applied last, either the fetched detail or the list entry used as
     * a fallback.
     */
    private var _packageDetail = MutableLiveData<SotaProductDetail>()
    val packageDetail: LiveData<SotaProductDetail> = _packageDetail

    /** Danh sách thông tin gói (bảng giá) */
    private var _pricingItems = MutableLiveData<List<PackageInfoItem>>()
    val pricingItems: LiveData<List<PackageInfoItem>> = _pricingItems

    private var _relatedPackages = MutableLiveData<List<SotaProductDetail>>()
    val relatedPackages: LiveData<List<SotaProductDetail>> = _relatedPackages

    /** Danh sách tính năng theo nhóm từ API */
    private var _featureItems = MutableLiveData<List<ItemFeatureDomain>>()
    val featureItems: LiveData<List<ItemFeatureDomain>> = _featureItems

    /** Loading/error state for initial fetch */
    val loadingState = SingleLiveData<LoadingType>()

    /** VIN codes of vehicles not in group J */
    var vinCodes: List<String> = emptyList()
        private set

    // --- SOTA config ---

    private val sotaCode get() = buildConfigManager.getConfig().getSOTACode()

    init {
        // Every non-null vehicle emission restarts the whole load, so switching vehicles reloads
        // the package; the subscription is added to disposables.
        vehicleManager.vehicleListRelay.subscribe { vehicle ->
            if (vehicle.valueOrNull != null) loadPackageForCurrentVehicle()
        }.addTo(disposables)

        // vinCodes is read once from the relay's value at construction, so later config emissions
        // do not change it, and it stays empty if no value exists yet.
        vehicleManager.vehicleConfigRelay.value?.valueOrNull?.let { vehicles ->
            vinCodes = vehicles
                .filterNot { remoteConfigManager.isVehicleInGroupJ(it.vehicleType) }
                .map { it.vinCode.trim() }
        }
    }

    fun loadPackageForCurrentVehicle() {
        // With no current vehicle the method returns before loadingState is touched.
        val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: return
        // A non-empty cached SID skips the network lookup; a null or empty value is treated as
        // missing.
        val cached = prefs.getSidForVincode(vin)
        loadingState.value = LoadingType.Loading
        if (!cached.isNullOrEmpty()) {
            loadPackageList(cached)
        } else {
            // Only errors raised upstream by getSIDNumber reach this catch, because onEach sits
            // after it in the chain.
            sotaRepository.getSIDNumber(vin)
                .catch {
                    Timber.d(it)
                    loadingState.value = LoadingType.Failed
                }
                .onEach { sid ->
                    if (sid != null) {
                        prefs.saveVincodeSid(vin, sid)
                        loadPackageList(sid)
                    } else {
                        // A null SID is not saved, so the next call asks the repository again.
                        loadingState.value = LoadingType.Failed
                    }
                }.launchIn(viewModelScope)
        }
    }

    private fun loadPackageList(sid: String) {
        // Without a logged-in user there is no language, and the load fails before any request is
        // made.
        val lang = userManager.userRelay.value?.valueOrNull?.displayName
            ?: run { loadingState.value = LoadingType.Failed; return }
        // Each list the flow emits goes through selectAndLoadDetail.
        sotaRepository.getSotaListPackageBySID(sotaCode, sid, lang)
            .catch {
                Timber.d(it)
                loadingState.value = LoadingType.Failed
            }
            .onEach { list -> selectAndLoadDetail(list) }
            .launchIn(viewModelScope)
    }

    /**
     * Build feature items from the product's domain list: a header per domain
     * followed by the features of that domain.
     */
    private fun buildFeatureItems(lstFeatureInfo: List<DomainInProduct>?) {
        // A null domain list leaves the previous feature rows in place instead of clearing them.
        if (lstFeatureInfo == null) return
        val items = mutableListOf<ItemFeatureDomain>()
        // Each domain adds a header row and then one row per feature. For example, domains with 2
        // and 0 features give header, feature, feature, header. A domain whose features are null
        // gives only its header.
        for (featureInfo in lstFeatureInfo) {
            items += ItemFeatureDomain(itemType = 504, headerTitle = featureInfo.name)
            featureInfo.features?.forEach { feature ->
                items += ItemFeatureDomain(itemType = 503, feature = feature)
            }
        }
        _featureItems.value = items
    }

    /**
     * Chọn package đầu tiên có product với getSotaMvp() = true và purchase khác null.
     * Nếu không có package nào hợp lệ thì báo trạng thái Failed.
     */
    private fun selectAndLoadDetail(listData: List<SotaProductDetail>?) {
        // The first match wins. A null list, an empty list or a list with no match ends in Failed.
        val validPackage = listData?.firstOrNull {
            it.product?.isSotaMvp == true && it.purchase != null
        }

        if (validPackage != null) {
            loadPackageDetail(validPackage)
        } else {
            loadingState.value = LoadingType.Failed
        }
    }

    /**
     * Fetch full package detail from API using the product ID.
     * Falls back to [sotaDetail] if the API call fails.
     */
    private fun loadPackageDetail(sotaDetail: SotaProductDetail) {
        val productId = sotaDetail.product?.id
        if (productId != null) {
            // If the call fails or returns null, the list entry is shown instead, so this path
            // still ends in Success.
            sotaRepository.getSotaPackageDetail(productId, sotaCode)
                .catch { applyPackageDetail(sotaDetail) }
                .onEach { detail -> applyPackageDetail(detail ?: sotaDetail) }
                .launchIn(viewModelScope)
        } else {
            applyPackageDetail(sotaDetail)
        }
    }

    /**
     * The detail and the feature rows are published before Success is set, so observers of the
     * state see the data already in place.
     */
    private fun applyPackageDetail(packageDetail: SotaProductDetail) {
        _packageDetail.value = packageDetail
        val product = packageDetail.product
        buildFeatureItems(product?.listDomain)
        loadingState.value = LoadingType.Success
    }

    // --- Helpers ---

    fun buildPricingItems(context: Context, listPricing: List<PricingOptions>?) {
        // Example: amount 150, currency "USD" and duration unit "month" give "150 USD/month".
        // Without a currency the text is "150/month". A null amount gives the unknown string even
        // if a currency is present.
        val items = mutableListOf<PackageInfoItem>()
        listPricing?.forEach { pricing ->
            val priceText = pricing.amount?.toInt()?.toString()
                .takeIf { !it.isNullOrEmpty() }
                ?.let { amount -> pricing.currency?.let { "$amount $it" } ?: amount }
                ?.let { base -> pricing.duration?.unit?.let { "$base/$it" } ?: base }
                ?: context.getString(R.string.common_value_unknown)
            items += PackageInfoItem(
                id = pricing.id,
                title = pricing.type,
                content = priceText
            )
        }
        // The new list replaces the old one, and a null input posts an empty list.
        _pricingItems.value = items
    }

    enum class LoadingType { Loading, Success, Failed }
}
