/*
 * Supplies the payment methods supported for the configured market and creates an order for a
 * chosen card type. publishPaymentMethods copies each supported method into an ItemPaymentMethod
 * and sets paymentMethodsLiveData synchronously. createOrder sends the device's local IP, locale
 * tag and card type to GenerateOrderId. It posts the returned URL on redirectUrlEvent, a one-shot
 * event the fragment consumes.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkitui.model.ItemPaymentMethod
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import vn.selnozo.paymentkitui.ui.utils.IPAddress

@HiltViewModel
class AddNewMethodViewModel
    @Inject
    constructor(
        private val generateOrderId: GenerateOrderId,
        private val buildConfigManager: BuildConfigManager,
    ) : BasePaymentViewModel() {
        // Read from buildConfigManager on every access rather than cached.
        private val market: MarketEnum
            get() = buildConfigManager.market

        val paymentMethodsLiveData = MutableLiveData<ArrayList<ItemPaymentMethod>>()
        val redirectUrlEvent = LiveEvent<String?>()

        private fun loadPaymentMethods() = PaymentExtension.getSupportPaymentMethods(market)

        fun createOrder(
            cardType: PaymentMethodModel.PaymentCardType,
            locale: Locale,
        ) {
            // Without a local IP no order is requested and no event is posted, so the screen sees
            // no reaction to the tap.
            if (IPAddress.getLocalIpAddress() == null) return
            // The IP is looked up a second time, and orEmpty covers that lookup returning null. A
            // locale of Vietnamese in Vietnam gives the tag "vi-VN".
            val param =
                GenerateOrderId.Param(
                    ip = IPAddress.getLocalIpAddress().orEmpty(),
                    localeCode = locale.toLanguageTag(),
                    cardType = cardType,
                )
            // The event type allows null. The fragment treats a null value as the end of the flow.
            generateOrderId.invoke(param).doOnSuccess {
                redirectUrlEvent.postValue(it)
            }
                .trackSingle()
        }

        fun publishPaymentMethods() {
            val newList = ArrayList<ItemPaymentMethod>()
            for (item in loadPaymentMethods()) {
                newList.add(ItemPaymentMethod(item.tag,
                    item.titleRes,
                    item.subImageRes))
            }
            // Replaces the whole list on the calling thread, and the adapter receives it through
            // submitList.
            paymentMethodsLiveData.value = newList
        }
    }
