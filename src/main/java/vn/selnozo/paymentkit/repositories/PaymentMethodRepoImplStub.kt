/*
 * Serves PaymentMethodRepo calls from memory: completion-only calls finish at once, calls that
 * return a URL or ID emit an empty string, and the listing emits the three fixed cards held in the
 * companion. Parameters are ignored everywhere, so results do not depend on input.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.PaymentModel
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.SetPrimary

/**
 * Stub payment method repository that returns fixed data without calling the API.
 */
internal class PaymentMethodRepoImplStub : PaymentMethodRepo {
    override fun deletePaymentMethod(params: String): Completable {
        return Completable.complete()
    }

    /**
     * Single.create runs the emitter on each subscription, so every subscriber receives the same
     * shared list instance.
     */
    override fun getPaymentMethods(): Single<List<PaymentMethodModel>> = Single.create { emitter ->
        emitter.onSuccess(cardList)
    }

    /**
     * Only url is set, to an empty string; other PaymentModel fields take their defaults.
     */
    override fun payAll(params: PayAll.Param): Single<PaymentModel> =
        Single.create { emitter -> emitter.onSuccess(PaymentModel(url = "")) }

    override fun lockBill(params: LockBillUseCase.Param): Completable = Completable.complete()

    /**
     * An empty string stands for both payNow's URL and generateOrderId's result, matching the real
     * repository's fallback when no URL comes back.
     */
    override fun payNow(params: PayNow.Param): Single<String> = Single.create { emitter -> emitter.onSuccess("") }

    override fun generateOrderId(params: GenerateOrderId.Param): Single<String> =
        Single.create { emitter -> emitter.onSuccess("") }

    override fun setPrimary(params: SetPrimary.Param): Completable = Completable.complete()

    override fun removeToken(tokenNumber: String): Completable = Completable.complete()

    companion object {
        // The three entries cover an expired card, a current card, and a token-based card with an
        // empty cardId and vendor, so code reading the list meets each case; baseId values are -1,
        // 1 and 2.
        private val cardList = listOf(
            PaymentMethodModel(
                baseId = -1,
                cardId = "333600623960265281",
                cardNo = "9704367718219002",
                bankCode = "970436",
                cardHolderName = "",
                cardEncrypt = "970436xxx0002",
                isDefault = false,
                isExpired = true,
                expiredDate = "0423",
                vendor = "ONEPAY"
            ),
            PaymentMethodModel(
                baseId = 1,
                cardId = "333600623960265282",
                cardNo = "9704367718219003",
                bankCode = "970437",
                cardHolderName = "",
                cardEncrypt = "970436xxx0003",
                isDefault = false,
                isExpired = false,
                expiredDate = "04235",
                vendor = "ONEPAY"
            ),
            PaymentMethodModel(
                baseId = 2,
                cardId = "",
                cardNo = "7f29713c-779e-4092-90d7-5985bf1ac1b9", // token number
                bankCode = "VISA",
                cardHolderName = "ALEX SAMPLE",
                cardEncrypt = "510481xxxxxx1692",
                isDefault = false,
                isExpired = false,
                expiredDate = "",
                vendor = ""
            )
        )
    }
}
