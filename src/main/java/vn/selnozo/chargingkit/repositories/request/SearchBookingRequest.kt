/*
 * Gson body filtering a booking search by a list of integer order status codes.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class SearchBookingRequest(
    @SerializedName("orderStatus")
    val orderStatus: List<Int>
)
