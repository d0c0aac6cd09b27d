/*
 * Activity-scoped navigator that Hilt creates once per activity scope; each creation calls
 * PayGateSDK.init with options that set debug to true.
 */
package vn.selnozo.paymentkitui

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import vn.bravotra.paygate.sdk.PayGateSDK
import vn.bravotra.paygate.sdk.PaygateSDKOptions

@ActivityScoped
class PaymentNavigator @Inject constructor(@ActivityContext private val activity: Context): ActivityNavigator() {
  init {
    PayGateSDK.init(
      PaygateSDKOptions()
        .setDebug(true)
    )
  }

}
