/*
 * Backs the auto payment detail screen: it loads one vehicle's auto payment settings, lists the
 * cards allowed for auto payment, and sends create or update requests. getVehicleAutoPaymentDetail
 * pairs the result with the stored vehicle of the same VIN and passes it to vehicleDetailLiveData.
 * loadPaymentMethods keeps only credit cards in paymentMethodList, and createVehicleAutoPayment
 * sets autoPaymentCreated when its use case emits. isPaymentMethodsEmpty reads the list's current
 * value, so it depends on a finished loadPaymentMethods call.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.selnozo.paymentkitapi.models.CardType
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehicleAutoPaymentDetailUseCase
import vn.selnozo.paymentkitapi.usecases.base.UseCase
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel

@HiltViewModel
class AutoPaymentDetailViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethods,
    private val createUpdateVehicleAutoPaymentUseCase: CreateUpdateVehicleAutoPaymentUseCase,
    private val getVehicleAutoPaymentDetailUseCase: GetVehicleAutoPaymentDetailUseCase,
    private val vehicleManager: IVehicleManager
) : BasePaymentViewModel() {

    private val selectedPaymentMethod = SingleLiveData<PaymentMethodModel>()
    /**
     * Set to true once for each emission of the create or update use case and never set to false
     * here.
     */
    val autoPaymentCreated = SingleLiveData<Boolean>()
    private val paymentMethodList = MutableLiveData<List<PaymentMethodModel>>()
    private val vehicleDetailLiveData = MutableLiveData<VehicleAutoPaymentModel>()

    val paymentMethods: LiveData<List<PaymentMethodModel>> get() = paymentMethodList
    val vehicleDetail: LiveData<VehicleAutoPaymentModel> get() = vehicleDetailLiveData

    private val storedVehicles: List<Vehicle>
        get() = vehicleManager.vehicleConfigRelay.value.validOrNull().orEmpty()

    /**
     * The arguments go into Param unchanged and by position, so their order must match Param's.
     * totalLimitAmount is a Double while maxTransactionAmount is a nullable String.
     */
    fun createVehicleAutoPayment(
        vinCode: String,
        isAutoPaymentEnable: Boolean,
        totalLimitAmount: Double,
        maxTransactionAmount: String?,
        cardId: String
    ) {
        createUpdateVehicleAutoPaymentUseCase(
            CreateUpdateVehicleAutoPaymentUseCase.Param(
                vinCode,
                isAutoPaymentEnable,
                totalLimitAmount,
                maxTransactionAmount,
                cardId
            )
        ).withProgress(ProgressType.ProgressDialog)
            .onEach {
                // Any emitted value counts, whatever its content.
                autoPaymentCreated.postValue(true)
            }.launchIn(viewModelScope)
    }

    fun loadPaymentMethods() {
        // Runs through executeSingle rather than as a flow launched in viewModelScope, unlike the
        // other loads here.
        getPaymentMethods(UseCase.None())
            .doOnSuccess { response ->
                // Only credit cards can be used for auto payment
                val creditCards = response.filter { CardType.fromValue(it.type) == CardType.Credit }
                // For example, a response with two credit cards and one card of another type
                // leaves two items. A response with no credit cards leaves an empty list, which
                // isPaymentMethodsEmpty reports as empty.
                paymentMethodList.postValue(creditCards.toArrayList())
            }.let {
                executeSingle(it)
            }
    }

    /**
     * True both before any load has finished, when the value is null, and after a load that found
     * no credit cards.
     */
    fun isPaymentMethodsEmpty() = paymentMethodList.value.isNullOrEmpty()

    fun getVehicleAutoPaymentDetail(vinCode: String?) {
        // A null or empty VIN skips the request, so vehicleDetail keeps whatever it held.
        if (!vinCode.isNullOrEmpty()) {
            getVehicleAutoPaymentDetailUseCase(vinCode)
                .withProgress(ProgressType.ProgressDialog)
                .onEach { result ->
                    val vehicle = storedVehicles.find { item -> result.vinCode == item.vinCode }
                    // Unlike the dashboard, a result with no matching stored vehicle is still
                    // shown, with vehicle passed as null.
                    val model = VehicleAutoPaymentModel.fromAutoPaymentModel(result, vehicle)
                    vehicleDetailLiveData.postValue(model)
                }
                .launchIn(viewModelScope)
        }
    }

    fun selectPaymentMethod(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod.postValue(paymentMethod)
    }
}
