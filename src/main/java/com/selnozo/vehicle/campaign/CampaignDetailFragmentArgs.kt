/*
 * Builds the fragment's typed argument holder from a Bundle, reading an optional RecallCampaign
 * stored under "data". A missing key gives null, and a present value is cast after checking that
 * the type can be stored in a Bundle.
 */
package com.selnozo.vehicle.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import java.io.Serializable

data class CampaignDetailFragmentArgs(
    val data: RecallCampaign?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored RecallCampaign object
            // when it is read.
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            val __data : RecallCampaign?
            if (bundle.containsKey("data")) {
                // The cast is attempted only when RecallCampaign implements Parcelable or
                // Serializable; otherwise it throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RecallCampaign::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecallCampaign::class.java)) {
                    __data = bundle.get("data") as RecallCampaign?
                } else {
                    throw UnsupportedOperationException(RecallCampaign::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return CampaignDetailFragmentArgs(__data)
        }
    }
}
