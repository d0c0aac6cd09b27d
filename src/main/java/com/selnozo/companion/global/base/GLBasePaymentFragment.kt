/*
 * Fragment base for payment screens that builds its ViewModel by reflection on the subclass's
 * generic type and exposes it to BaseFragment through getViewModel. Once the view exists, it runs
 * three setup hooks.
 */
package com.selnozo.companion.global.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import java.lang.reflect.ParameterizedType
import vn.selnozo.paymentkitui.PaymentNavigator

abstract class GLBasePaymentFragment<VM : BaseViewModel, VB : ViewBinding>(
    bindingFactory: (LayoutInflater) -> VB
) : BaseFragment<VB>(bindingFactory) {

    // Disposables cho RxJava: BaseFragment's disposables, disposed with the view.

    // ViewModel lazy
    protected val paymentViewModel: VM by lazy {
        ViewModelProvider(this).get(getViewModelClass())
    }

    /**
     * Must be assigned before first use; reading it earlier throws.
     */
    lateinit var paymentNavigator: PaymentNavigator

    override fun getViewModel(): BaseViewModel = paymentViewModel

    fun requireViewModel(): VM = paymentViewModel

    @Suppress("UNCHECKED_CAST")
    protected fun getViewModelClass(): Class<VM> {
        // Reads the type arguments the concrete fragment passed to this class, so the subclass
        // must extend GLBasePaymentFragment directly with a concrete VM class, or these casts
        // throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<VM>
    }

    // Lifecycle hooks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    // Hooks cho subclass
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun setupObservers() {}
}
