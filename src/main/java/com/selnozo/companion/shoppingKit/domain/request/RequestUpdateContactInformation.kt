/*
 * Collects contact details for an update request, copying each nullable constructor argument into
 * a mutable property that Gson writes under its @SerializedName key.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class RequestUpdateContactInformation(
    name: String? = null,
    phoneNumber: String? = null,
    address: String? = null,
    idCardNumber: String? = null,
    placeOfIssue: String? = null,
    taxId: String? = null,
    representative: String? = null,
    position: String? = null,
    expectedAuthorityNumber: String? = null,
    expectedAuthorityDate: Long? = null
) {
    /**
     * The name argument is stored in firstName, so the outgoing key is firstName and not name.
     */
    @SerializedName("firstName")
    var firstName: String? = name

    @SerializedName("phoneNumber")
    var phoneNumber: String? = phoneNumber

    @SerializedName("address")
    var address: String? = address

    @SerializedName("idCardNumber")
    var idCardNumber: String? = idCardNumber

    @SerializedName("placeOfIssue")
    var placeOfIssue: String? = placeOfIssue

    @SerializedName("taxId")
    var taxId: String? = taxId

    @SerializedName("representative")
    var representative: String? = representative

    /**
     * The position argument is stored and sent as representativePosition.
     */
    @SerializedName("representativePosition")
    var representativePosition: String? = position

    @SerializedName("expectedAuthorityNumber")
    var expectedAuthorityNumber: String? = expectedAuthorityNumber

    /**
     * expectedAuthorityDate is the only field that is not a String.
     */
    @SerializedName("expectedAuthorityDate")
    var expectedAuthorityDate: Long? = expectedAuthorityDate
}
