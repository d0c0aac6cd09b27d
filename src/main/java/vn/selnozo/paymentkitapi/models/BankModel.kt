/*
 * Holds one bank entry deserialized by Gson, mapping JSON keys such as description_en onto mutable
 * properties, with bin read as an Int.
 */
package vn.selnozo.paymentkitapi.models

import com.google.gson.annotations.SerializedName

data class BankModel(
    @SerializedName("bin")        var bin: Int,
    @SerializedName("name")        var name: String,
    @SerializedName("description")  var description: String,
    @SerializedName("description_en")  var description_en: String,
    @SerializedName("slug")  var slug: String
) {

}
