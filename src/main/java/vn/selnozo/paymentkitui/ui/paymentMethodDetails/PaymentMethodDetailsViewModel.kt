/*
 * Handles two actions on one payment method: making it the primary method, and deleting it by
 * token. Each action runs a Completable use case, moves its result to the main thread, hands it to
 * trackCompletable from the base class, and publishes the outcome into a LiveData for the screen
 * to observe.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.DeletePaymentMethods
import vn.selnozo.paymentkitapi.usecases.SetPrimary
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel

@HiltViewModel
class PaymentMethodDetailsViewModel @Inject constructor(
    private val setPrimary: SetPrimary,
    private val deleteMethod: DeletePaymentMethods
) : BasePaymentViewModel() {
    /**
     * Holds the card together with a success flag, so the observer knows which card the result
     * belongs to.
     */
    val primaryResult = MutableLiveData<Pair<PaymentMethodModel, Boolean>>()
    val deleteResult = MutableLiveData(false)
    fun makePrimary(methodCard: PaymentMethodModel) {
        trackCompletable(
            setPrimary.invoke(SetPrimary.Param(methodCard.tokenNumber)).observeOnMain().doOnComplete {
                // Changes the caller's model in place before publishing, so any holder of this
                // same instance sees isDefault as true.
                methodCard.isDefault = true
                primaryResult.value = methodCard to true
            }.doOnError {
                // On failure the model is left as it was and only the false flag is published.
                primaryResult.value = methodCard to false
            }
        )
    }

    fun delete(methodCard: PaymentMethodModel) {
        // Deletion goes only by the card's tokenNumber.
        deleteToken(methodCard.tokenNumber)
    }

    fun deleteToken(tokenNumber: String) {
        trackCompletable(deleteMethod.invoke(tokenNumber).observeOnMain().doOnComplete {
            // Starts false and is written only on completion; an error does not change it.
            deleteResult.value = true
        })
    }

}
