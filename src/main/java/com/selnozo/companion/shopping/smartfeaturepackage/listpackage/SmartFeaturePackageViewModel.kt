/*
 * Loads the feature packages offered for the current vehicle and starts the purchase of one of
 * them, publishing the results through LiveData. Loading first resolves an SID for the vehicle's
 * VIN. It reads the SID from shared preferences and asks the repository only when none is stored.
 * It then fetches the package list using that SID, the build config's sotaCode and the signed-in
 * user's displayName. Every loading path, whether it succeeds or fails, ends in
 * updateProductLists, which stops the loading state and splits packages into purchased and other
 * lists. startPurchase builds a request that reuses the stored SID and publishes the returned
 * payment URL.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.getSidForVincode
import com.selnozo.companion.core.base.storage.saveVincodeSid
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.shoppingKit.data.model.PricingOptions
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.shoppingKit.domain.request.OnePayDataRequest
import com.selnozo.companion.shoppingKit.domain.request.PaymentDataRequest
import com.selnozo.companion.shoppingKit.domain.request.PricingSotaRequest
import com.selnozo.companion.shoppingKit.domain.request.PurchaseSotaPackageRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

@HiltViewModel
class SmartFeaturePackageViewModel @Inject constructor(
    private val sotaRepository: SOTARepository,
    private val vehicleManager: IVehicleInfoManager,
    private val userManager: IUserManager,
    private val prefs: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Receives the payment URL from a purchase, or an empty string when the response has none. A
     * failed purchase leaves it unchanged.
     */
    private val _purchaseResult = MutableLiveData<String>()
    val purchaseResult: LiveData<String> = _purchaseResult

    /**
     * Packages whose purchase field is non-null.
     */
    private val _productList = MutableLiveData<List<SotaProductDetail>>()
    /**
     * Packages whose purchase field is null.
     */
    private val _otherProducts = MutableLiveData<List<SotaProductDetail>>()
    /**
     * Set to TypeStop whenever a list load finishes and whenever a purchase succeeds or fails.
     */
    val loadingState = SingleLiveData<LoadingType>()

    val productList: LiveData<List<SotaProductDetail>> = _productList
    val otherProducts: LiveData<List<SotaProductDetail>> = _otherProducts

    /**
     * isRefresh only selects the loading type: true gives TypeRefresh, false gives TypeGetData.
     */
    fun refresh(isRefresh: Boolean = false) {
        fetchSid(isRefresh)
    }

    private fun fetchSid(isRefresh: Boolean) {
        loadingState.value = if(isRefresh) LoadingType.TypeRefresh else LoadingType.TypeGetData
        // With no VIN, no request is made and both lists are set to empty.
        val vin = vehicleManager.vin ?: return updateProductLists(null)
        val storedSid = prefs.getSidForVincode(vin)
        // A non-empty cached SID skips the network lookup. A null or empty value counts as
        // missing.
        if (!storedSid.isNullOrEmpty()) {
            loadPackageList(storedSid)
            return
        }
        // The flow is collected in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        sotaRepository.getSIDNumber(vin)
            .catch { e ->
                Timber.d(e)
                updateProductLists(null)
            }
            .onEach { sid ->
                if (sid != null) {
                    // Caches the SID per VIN so that later refreshes and startPurchase can read it
                    // without a lookup.
                    prefs.saveVincodeSid(vin, sid)
                    loadPackageList(sid)
                } else {
                    updateProductLists(null)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadPackageList(sid: String) {
        val sotaCode = buildConfigManager.getBuildConfig().sotaCode
        // The user's displayName serves as the user id. If there is no user value, no request is
        // made and both lists are emptied.
        val user = userManager.userRelay.value?.valueOrNull
        val userId = user?.displayName ?: run {
            updateProductLists(null)
            return
        }
        sotaRepository.getSotaListPackageBySID(sotaCode, sid, userId)
            .catch { e ->
                Timber.d(e)
                updateProductLists(null)
            }
            .onEach { data ->
                updateProductLists(data)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Errors are only logged and stop the loading state. purchaseResult is not emitted, so
     * observers get no value on failure.
     */
    private fun purchasePackage(dataPurchase: PurchaseSotaPackageRequest) {
        sotaRepository.purchasePackageSOTA(listOf(dataPurchase))
            .catch { error ->
                Timber.e("Purchase error ${error.message}")
                loadingState.value = LoadingType.TypeStop
            }.onEach { data ->
                _purchaseResult.value = data.paymentUrl ?: ""
                loadingState.value = LoadingType.TypeStop
            }.launchIn(viewModelScope)
    }

    /**
     * Both lists are always replaced. For example, three products with purchase set on one give a
     * productList of 1 and otherProducts of 2. A null or empty input gives two empty lists.
     */
    private fun updateProductLists(listData: List<SotaProductDetail>?) {
        loadingState.value = LoadingType.TypeStop
        val productList = ArrayList<SotaProductDetail>()
        val otherProductList = ArrayList<SotaProductDetail>()
        listData?.forEach { product ->
            if (product.purchase == null) {
                otherProductList.add(product)
            } else {
                productList.add(product)
            }
        }
        _productList.value = productList
        _otherProducts.value = otherProductList
    }

    /**
     * sid comes only from preferences, so it stays null when there is no VIN or when fetchSid
     * never stored one. credit is null when no payment method is passed.
     */
    fun startPurchase(productDetail: SotaProductDetail, pricingSelect: PricingOptions, paymentMethodModel: PaymentMethodModel?) {
        loadingState.value = LoadingType.TypeGetDataOther
        val cardNumber = paymentMethodModel?.cardNumber
        val data = PurchaseSotaPackageRequest().apply {
            productId = productDetail.product?.id
            vehicleManager.vin?.let { vin ->
                sid = prefs.getSidForVincode(vin)
            }
            userid = userManager.userRelay.value?.valueOrNull?.displayName
            pricing = mutableListOf(PricingSotaRequest().apply {
                // toDto is resolved through PricingOptions' companion scope, which
                // with(PricingOptions) brings into reach.
                option = with(PricingOptions) { pricingSelect.toDto() }
                credit = cardNumber
            })
            paymentData = PaymentDataRequest().apply {
                gateway = "OnePay"
                onepay = OnePayDataRequest().apply {
                    vpc_ReturnURL = "https://fod-staging.example/fodsubscription/customer/v1/ipn"
                    vpc_TicketNo = "127.0.0.1"
                    againLink = "bravotra.vn"
                }
                vendorData = "abc PurchaseOrderdgdsgsdgsd xyz"
            }
            vendorData = "abc PurchaseOrderdgdsgsdgsd xyz"
        }
        purchasePackage(data)
    }
}
