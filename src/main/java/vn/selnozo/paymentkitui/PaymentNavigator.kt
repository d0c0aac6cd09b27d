package vn.selnozo.paymentkitui

import android.content.Context
import dagger.hilt.android.scopes.ActivityScoped
import vn.bravotra.paygate.sdk.PayGateSDK
import vn.bravotra.paygate.sdk.PaygateSDKOptions

@ActivityScoped
class PaymentNavigator(private val activity: Context): ActivityNavigator() {
  /**
   * Runs for every new activity-scoped instance, repeating this SDK call with these options.
   */
  init {
    PayGateSDK.init(
      PaygateSDKOptions()
        .setDebug(true)
    )
  }

}
