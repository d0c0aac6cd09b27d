/*
 * Declares invoice operations as reactive streams: listing and creation emit a single untyped
 * value, while update and deletion only signal completion or failure for a given invoice ID.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest

interface InvoicesRepository {
    fun getAllInvoiceInformation(): Single<*>

    fun createInvoice(invoice: InvoiceInformationRequest): Single<*>

    fun updateInvoice(
            invoiceID: String,
            invoice: InvoiceInformationRequest
    ): Completable

    fun deleteInvoice(invoiceID: String): Completable
}
