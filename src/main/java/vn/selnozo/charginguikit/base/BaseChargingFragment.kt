/*
 * Base for charging fragments. It finds its view model class from the subclass's first generic
 * argument and creates the view model lazily, scoped to the fragment. When the content view is
 * created, it runs the setup hooks in a fixed order and clears disposables when the view is
 * destroyed. Errors that ask to be notified are shown as failure snackbars, except the offline and
 * timeout codes. The injected navigators and remote config are left for subclasses to use.
 */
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
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import vn.selnozo.charginguikit.navigation.ActivityNavigatorImpl

abstract class BaseChargingFragment<VM : BaseViewModel, VB : ViewBinding>(
    layoutInflater: (LayoutInflater) -> VB,
) : BaseFragment<VB>(layoutInflater) {

    @Inject
    lateinit var navigator: ActivityNavigatorImpl

    @Inject
    lateinit var appNavigator: INavigator

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Assigned once in init from reflection, before baseViewModel's lazy block can read it.
     */
    private val viewModelClass: Class<VM>

    @get:JvmName("getChargingBaseViewModel")
    val baseViewModel: VM by lazy {
        // Scoped to this fragment; viewModel, viewModelInstance and getBaseViewModel all return
        // this one instance.
        ViewModelProvider(this).get(viewModelClass)
    }

    open fun observeData() {}

    open fun initBinding() {}

    open fun initViews() {}

    open fun setupView() {}

    open fun setupEvent() {}

    /**
     * Loads the screen's data, once its views and observers are in place.
     */
    open fun initData() {}

    /**
     * The screen's view model under the names the screens read it by.
     */
    @get:JvmName("getChargingViewModel")
    val viewModel: VM
        get() = baseViewModel

    val viewModelInstance: VM
        get() = baseViewModel

    override fun getBaseViewModel(): BaseViewModel = baseViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding, then views, then observers, so observers only fire once views are set up; data
        // is requested last.
        initBinding()
        initViews()
        setupView()
        setupEvent()
        observeData()
        initData()
    }

    override fun onDestroyView() {
        // Pending subscriptions are dropped together with the view, so they cannot touch views
        // that no longer exist.
        disposables.clear()
        super.onDestroyView()
    }

    init {
        // Reads the direct superclass's type arguments. This works for a screen declared as
        // extending a base with a concrete view model type, such as one extending
        // BaseBookingChargingFragment with a concrete view model and binding. A subclass whose
        // superclass is not parameterized fails this cast.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        viewModelClass = type as Class<VM>
    }

    override fun displayError(error: ViewModelState.Error) {
        super.displayError(error)
        if (error.shouldNotify) {
            // Offline and timeout errors get only the base handling, with no snackbar here.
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
        // Only the first configured locale is checked.
        val currentLocale = config.locales[0]
        return currentLocale.language.startsWith("vi")
    }
}
