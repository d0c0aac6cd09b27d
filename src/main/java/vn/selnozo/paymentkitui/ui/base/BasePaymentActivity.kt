/*
 * Activity base that disposes its CompositeDisposable before the superclass onDestroy runs.
 * activityNavigator must be assigned before its first read, because reading an unset lateinit
 * property throws.
 */
package vn.selnozo.paymentkitui.ui.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.activity.BaseActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.selnozo.paymentkitui.ActivityNavigator

abstract class BasePaymentActivity<VB : ViewBinding>(bindingFactory: (LayoutInflater) -> VB) :
    BaseActivity<VB>(bindingFactory) {
    lateinit var activityNavigator: ActivityNavigator
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
