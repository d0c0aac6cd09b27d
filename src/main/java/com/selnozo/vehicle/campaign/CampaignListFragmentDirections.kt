/*
 * Builds the navigation actions that leave the campaign list: one goes to the detail screen with
 * the campaign as an argument under the key "data", and one goes to the FAQ list with no
 * arguments.
 */
package com.selnozo.vehicle.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.vehicle.R
import java.io.Serializable

class CampaignListFragmentDirections private constructor() {
  private data class ActionCampaignListFragmentToCampaignDetailFragment(
      private val data: RecallCampaign?
  ) : NavDirections {
    override val actionId: Int = R.id.action_campaignListFragment_to_campaignDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle is rebuilt on every read. Parcelable is tried before Serializable; if
        // RecallCampaign is neither, the bundle stays empty. A null campaign is stored as a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(RecallCampaign::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RecallCampaign::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Being a data class, two actions for equal campaigns compare equal.
     */
    fun actionCampaignDetail(data: RecallCampaign?): NavDirections =
        ActionCampaignListFragmentToCampaignDetailFragment(data)

    fun actionCampaignFaq(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignListFragment_to_campaignFaqListFragment)
  }
}
