package vn.selnozo.charginguikit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import vn.selnozo.charginguikit.navigation.ActivityNavigatorImpl

abstract class BaseChargingFragment<VM : BaseViewModel, VB : ViewBinding>(
    layoutInflater: (LayoutInflater) -> VB,
) : BaseFragment<VB>(layoutInflater) {

    lateinit var navigator: ActivityNavigatorImpl

    lateinit var appNavigator: INavigator

    lateinit var remoteConfigManager: IRemoteConfigManager

    private val viewModelClass: Class<VM>

    /**
     * Created on first access and scoped to this fragment, not the activity.
     */
    val baseViewModel: VM by lazy {
        ViewModelProvider(this).get(viewModelClass)
    }

    open fun observeData() {}

    open fun initBinding() {}

    open fun initViews() {}

    override val viewModel: BaseViewModel
        get() = baseViewModel

    protected val disposables = CompositeDisposable()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding, then views, then observers, so observers only fire once views are set up.
        initBinding()
        initViews()
        observeData()
    }

    override fun onDestroyView() {
        // clear(), not dispose(), so the same container accepts new subscriptions after the view
        // is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    init {
        // The direct superclass's first type argument must be the concrete ViewModel class; any
        // other generic shape throws here.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        viewModelClass = type as Class<VM>
    }

    override fun displayError(error: ViewModelState.Error) {
        super.displayError(error)
        if (error.shouldNotify) {
            // Offline and timeout errors never get a snackbar.
            if (error.code != "offline" && error.code != "timeout") {
                showFragmentSnackBarText(this, error.error, SnackbarType.Failed)
            }
        }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    protected fun isVietnameseLocale(): Boolean {
        val config = resources.configuration
        val currentLocale = config.locales[0]
        // Only the first configured locale is checked.
        return currentLocale.language.startsWith("vi")
    }
}
