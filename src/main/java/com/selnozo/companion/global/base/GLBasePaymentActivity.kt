/*
 * Activity base that passes its binding factory to BaseActivity. On destroy, it disposes its
 * CompositeDisposable when one is set, before the superclass tears down.
 */
package com.selnozo.companion.global.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.activity.BaseActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class GLBasePaymentActivity<VB : ViewBinding> protected constructor(
    bindingFactory: (LayoutInflater) -> VB
) : BaseActivity<VB>(bindingFactory) {

    private var compositeDisposable: CompositeDisposable? = null

    override fun onDestroy() {
        compositeDisposable?.dispose()
        super.onDestroy()
    }
}
