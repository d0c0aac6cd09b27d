/*
 * Hosts the deeplink payment screen: it only applies a dark, no-animation theme and leaves
 * setupContent empty, so everything shown comes from the inflated layout binding.
 */
package vn.selnozo.paymentkitui.ui.deeplink

import android.os.Bundle
import android.view.LayoutInflater
import com.selnozo.companion.core.base.activity.BaseActivity
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityReceiveDeeplinkPaymentBinding

private fun inflateBinding(it: LayoutInflater) = ActivityReceiveDeeplinkPaymentBinding.inflate(it)

class ReceiveDeeplinkPaymentActivity :
    BaseActivity<ActivityReceiveDeeplinkPaymentBinding>({ inflateBinding(it) }) {

    override fun applyTheme() {
        setTheme(R.style.Theme_Dark_SharedElementScreenNoAnimation)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object
}
