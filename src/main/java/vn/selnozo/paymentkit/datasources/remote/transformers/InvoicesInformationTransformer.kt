/*
 * Copies an invoice-information response into InvoiceInformationModel, renaming customerName to
 * name and isDefault to isSelected, while the other fields pass through unchanged.
 */
package vn.selnozo.paymentkit.datasources.remote.transformers

import vn.selnozo.paymentkit.datasources.remote.responses.InvoicesInformationDto
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel

fun InvoicesInformationDto.toInvoiceInformationModel(): InvoiceInformationModel =
    InvoiceInformationModel(
        id = id,
        taxCode = taxCode,
        phoneNumber = phoneNumber,
        address = address,
        name = customerName,
        isSelected = isDefault,
        isEnterprise = isEnterprise,
        email = email
    )
