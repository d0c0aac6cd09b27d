/*
 * Holds one FAQ entry read from JSON, with a title, an HTML body, category tags, a language code
 * and a node id.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Each property starts as null, so any key the JSON leaves out stays null after parsing.
 */
class FaqDto {
    /**
     * ham muc
     */
    @SerializedName("title")
    val title: String? = null

    /**
     * html sub catagory
     */
    @SerializedName("body")
    val body: String? = null

    /**
     * The JSON key differs from the Kotlin name, so renaming the key string changes what Gson
     * reads.
     */
    @SerializedName("field_loai_cau_hoi")
    val questionType: String? = null

    /**
     * Like questionType, this is read from a field key that does not match the property name.
     */
    @SerializedName("field_loai_xe_faq")
    val vehicleType: String? = null

    /**
     * kieu ngon ngu
     */
    @SerializedName("langcode")
    val languageCode: String? = null

    /**
     * ma category
     */
    @SerializedName("nid")
    val nodeId: String? = null
}
