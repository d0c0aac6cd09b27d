/*
 * Carries a location as Gson-annotated fields: a postal address split into parts, a coordinate
 * pair, a time zone, a display name, and an optional type and facility code.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is private with no getters, so only reflection, as Gson uses, reads them; positional
 * callers must pass longitude before latitude; locationType and facilityCode default to null.
 */
class RsaLocationRequest (
    @SerializedName("street") private var street: String,
    @SerializedName("city"  ) private var city: String,
    @SerializedName("state" )  private var state: String,
    @SerializedName("zip") private var zip: String,
    @SerializedName("country" ) private var country: String,
    @SerializedName("longitude")  private var longitude: Double,
    @SerializedName("latitude") private var latitude: Double,
    @SerializedName("timeZone") private var timeZone: String,
    @SerializedName("address") private var address: String,
    @SerializedName("locationName") private var locationName: String,
    @SerializedName("locationType")  private var locationType: Int? = null,
    @SerializedName("facilityCode") private var facilityCode: String? = null
)
