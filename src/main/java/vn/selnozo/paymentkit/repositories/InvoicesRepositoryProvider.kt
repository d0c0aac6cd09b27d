/*
 * Implements InvoicesRepository by handing each call straight to the injected InvoiceApi. Only the
 * listing reshapes its response, converting every returned item to an invoice information model;
 * creation, update and deletion return the API's streams unchanged.
 */
package vn.selnozo.paymentkit.repositories

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.InvoiceApi
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toInvoiceInformationModel

internal class InvoicesRepositoryProvider @Inject constructor(invoicesApi: InvoiceApi) : InvoicesRepository {

    private val invoiceApi: InvoiceApi = invoicesApi

    override fun getAllInvoiceInformation(): Single<*> {
        return invoiceApi.searchInvoices().map {
            // A null data list yields an empty list, so an absent body reads as no invoices
            // instead of an error.
            it.data?.map { invoice -> invoice.toInvoiceInformationModel() }.orEmpty()
        }
    }

    override fun createInvoice(invoice: InvoiceInformationRequest): Single<*> {
        return invoiceApi.createInvoice(invoice)
    }

    override fun updateInvoice(
        invoiceID: String,
        invoice: InvoiceInformationRequest
    ): Completable {
        return invoiceApi.updateInvoice(invoiceID, invoice)
    }


    override fun deleteInvoice(invoiceID: String): Completable {
        return  invoiceApi.deleteInvoice(invoiceID)
    }
}
