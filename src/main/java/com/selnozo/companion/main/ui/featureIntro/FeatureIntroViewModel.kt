/*
 * Holds the banner shown by the feature intro screen: loadBannerInfo copies a BannerInfo
 * parcelable from an Intent into bannerInfo, which the fragment observes.
 */
package com.selnozo.companion.main.ui.featureIntro

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.model.BannerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeatureIntroViewModel @Inject constructor(
    private val repository: VehicleRepository
): BaseViewModel() {
    private val mutableBannerInfo: MutableLiveData<BannerInfo> = MutableLiveData()

    val bannerInfo: MutableLiveData<BannerInfo> = mutableBannerInfo

    fun loadBannerInfo(intent: Intent?) {
        // A null Intent or missing extra leaves bannerInfo unchanged, so observers get no new
        // value.
        intent?.getParcelableExtra<BannerInfo>("key_banner_info_no_value")?.let {
            mutableBannerInfo.value = it
        }
    }
}
