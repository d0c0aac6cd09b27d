/*
 * Builds the list of terms and privacy entries for the fragment and answers its title and
 * limited-terms queries from BuildConfigManager. loadItems picks one of two layouts: with limited
 * terms, two plain entries; otherwise two headed sections, with connect-service entries included
 * only when that service is enabled. Each call builds the list from scratch and publishes it in a
 * single assignment, so observers never see a partly built list.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authentication.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.ItemCustomUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLTermsAndPrivacyViewModel @Inject constructor(
  private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

  /**
   * Only this class writes the list; the fragment reads it through the read-only items property.
   */
  private val mutableItems = MutableLiveData<List<ItemCustom>>()
  val items: LiveData<List<ItemCustom>> = mutableItems

  fun getTitleResId(): Int {
    return buildConfigManager.getTermsTitleRes()
  }

  fun isLimitedTerms(): Boolean {
    return buildConfigManager.hasLimitedTerms()
  }

  fun loadItems() {
    val items = mutableListOf<ItemCustom>()
    // Limited layout: account terms of use and the general privacy policy, with no section
    // headers.
    if (buildConfigManager.hasLimitedTerms()) {
      DataPrivacyType.AccountTermOfUse.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
      DataPrivacyType.GeneralPrivacyPolicy.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
    } else {
      // Full layout: with connect service enabled the list holds 9 rows (2 headers, 4 terms
      // entries, 3 privacy entries); with it disabled it holds 6 (2 headers, 2 terms entries, 2
      // privacy entries).
      items.add(ItemHeader(headerResID = R.string.feature_name_terms_of_use))
      DataPrivacyType.AccountTermOfUseVFAccount.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
      DataPrivacyType.LicenseAgreement.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
      if (buildConfigManager.isConnectServiceEnabled()) {
        DataPrivacyType.ConnectServiceAgreement.apply {
          items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
        }
        DataPrivacyType.ChargingServicePolicy.apply {
          items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
        }
      }
      // Privacy policy section
      items.add(ItemHeader(headerResID = R.string.common_privacy_policy))
      DataPrivacyType.GeneralPrivacyPolicy.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
      DataPrivacyType.AccountPrivacyPolicy.apply {
        items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
      }
      // The same flag is checked again here, so both sections gain or lose their connect-service
      // rows together.
      if (buildConfigManager.isConnectServiceEnabled()) {
        DataPrivacyType.ConnectServicePrivacyPolicy.apply {
          items.add(ItemCustomUtils.createItemCustom(value, titleResId = titleResId))
        }
      }
    }
    // Assigning value rather than posting it means loadItems has to be called on the main thread,
    // as the fragment does.
    mutableItems.value = items
  }
}
