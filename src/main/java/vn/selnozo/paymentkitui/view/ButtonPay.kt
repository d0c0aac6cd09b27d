/*
 * A pay button view that inflates its layout into itself, shows a formatted amount and enables the
 * inner pay button only for positive amounts. setEnabled on this layout also sets the inner
 * button's state, and clicks reach the caller through a debounced listener on that button.
 */
package vn.selnozo.paymentkitui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import vn.selnozo.paymentkitui.databinding.BtnPayBinding

class ButtonPay : RelativeLayout {
    var viewBinding: BtnPayBinding

    constructor(context: Context) : super(context) {
        viewBinding = BtnPayBinding.inflate(LayoutInflater.from(context), this, true)
        // The container starts disabled in both constructors.
        viewBinding.container.isEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = BtnPayBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.container.isEnabled = false
    }

    private fun setEnablePayButton(isEnabled: Boolean) {
        viewBinding.btnPay.isEnabled = isEnabled
    }

    fun hideLabels() {
        viewBinding.tvTitle.gone()
        viewBinding.tvAmount.gone()
    }

    fun setAmount(amount: Double, currencyCode: String?) {
        viewBinding.tvAmount.text = amount.formatCurrencyOf(context, currencyCode = currencyCode)
        // An amount of 0.0 or below disables the pay button, while 0.01 enables it.
        setEnablePayButton(amount > 0)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.btnPay.isEnabled = enabled
    }

    /**
     * This overload takes a Kotlin lambda and attaches it to the inner button only, so taps
     * elsewhere in this layout are not handled by it.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        viewBinding.btnPay.setDebouncedClickListener { onClick() }
    }

    fun setPayButtonText(text: String) {
        viewBinding.btnPay.setContentValue(text)
    }
}
