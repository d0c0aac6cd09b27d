/*
 * Models navigation destinations as a sealed hierarchy. A Navigation entry names a whole
 * navigation graph by its resource id. A Single entry stands for one screen and builds its own
 * BaseFragment. Single values are Parcelable, so a destination can travel inside a Bundle or
 * Intent before createFragment turns it into a fragment.
 */
package com.selnozo.companionapp.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NavigationRes
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.utils.imageUtis.cropImage.CropImageFragment
import com.selnozo.companion.settings.ui.geofencing.geofencing.GeoFencingFragment
import com.selnozo.companionapp.R
import com.selnozo.vehicle.campaign.CampaignDetailFragment
import com.selnozo.vehicle.drivingtrend.DrivingTrendFragment
import kotlinx.parcelize.Parcelize

sealed interface Router {

    //type of router
    enum class Navigation(@NavigationRes val graphId: Int) : Router {
        PasswordNSecurity(R.navigation.nav_graph_password_and_security),
        GeneralInfo(R.navigation.nav_graph_general_info),
        VehicleInstallment(R.navigation.vehicle_installment_navigation)
    }

    sealed interface Single : Router, Parcelable {

        /**
         * The when is exhaustive over Single's sealed subtypes, so a new subtype fails to compile
         * until it gets a branch here. Destinations that carry a Bundle set it as the fragment's
         * arguments, while object destinations create fragments with none.
         */
        fun createFragment(): BaseFragment<*> {
            return when (this) {
                DrivingTrend -> DrivingTrendFragment()
                GeoFencing -> GeoFencingFragment()
                is CropImage -> {
                    val fragment = CropImageFragment()
                    fragment.arguments = bundle
                    fragment
                }
                is RecallCampaignDetail -> CampaignDetailFragment().apply { arguments = bundle }
            }
        }

        @Parcelize
        data class CropImage(val bundle: Bundle) : Single

        @Parcelize
        data class RecallCampaignDetail(val bundle: Bundle) : Single

        @Parcelize
        object DrivingTrend : Single

        @Parcelize
        object GeoFencing : Single
    }
}
