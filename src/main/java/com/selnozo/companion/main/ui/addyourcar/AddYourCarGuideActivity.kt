/*
 * Defines the add-your-car guide screen and a factory that builds the Intent to open it. The
 * factory stores the chosen ownership type as an Intent extra under a private key.
 */
package com.selnozo.companion.main.ui.addyourcar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivityNoneViewModel
import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.services.databinding.ActivityAddYourCarGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddYourCarGuideActivity : Hilt_AddYourCarGuideActivity<ActivityAddYourCarGuideBinding>(
  ActivityAddYourCarGuideBinding::inflate
) {

  override fun setupContent(savedInstanceState: Bundle?) {

  }

  companion object {
    private const val KEY_GUIDE_USER_OWNER_SHIP_TYPE = "KEY_GUIDE_USER_OWNER_SHIP_TYPE"

    /**
     * create intent
     */
    fun createIntent(
      context: Context,
      guideUserOwnerShipType: GuideUserOwnerShipType,
    ): Intent {
      return Intent(context, AddYourCarGuideActivity::class.java).apply {
        // The ownership type is passed through putExtra, so GuideUserOwnerShipType has to be a
        // type an Intent extra accepts, such as Serializable or Parcelable.
        this.putExtra(KEY_GUIDE_USER_OWNER_SHIP_TYPE, guideUserOwnerShipType)
      }
    }
  }
}
