package com.selnozo.companion.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.base.ui.widget.CommonToolbar
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner
import com.selnozo.companion.core.base.ui.widget.ShimmerView
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.chatbot.ChatbotButton
import com.selnozo.companion.core.base.ui.widget.customview.AddToCartButton
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton
import com.selnozo.companion.core.extensions.applyDefaults
import com.selnozo.companion.core.extensions.createFragmentAnimation
import com.selnozo.companion.core.extensions.filterNotNull
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.OnDebounceClickListener
import com.selnozo.companion.core.utils.progress.ProgressDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Base fragment providing:
 * - ViewBinding support
 * - CompositeDisposable for RxJava
 * - Coroutine scope support
 * - Pull-to-refresh support
 * - Chatbot and add-to-cart floating buttons
 * - Configurable header/toolbar
 * - Network state observation
 * - Unit validity observation
 * - Back press dispatcher integration
 * - Window insets handling
 * - ViewModel state observation
 *
 * @param VB The type of ViewBinding for this fragment
 * @param bindingFactory Factory to create the ViewBinding
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB
) : HiltFragment() {

    /**
     * The coroutine scope of the view lifecycle owner
     */
    protected val androidViewLifecycleScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    /**
     * Non-null only from onCreateView until onDestroyView. Accessing viewBinding outside that
     * window throws.
     */
    private var _viewBinding: VB? = null

    /**
     * Return the view binding instance
     */
    val viewBinding: VB
        @JvmName("viewBindingValue") get() = _viewBinding ?: throw NullPointerException("viewBinding is null!!")

    /**
     * The same binding under the other names screens read it by
     */
    val binding: VB
        get() = viewBinding

    fun getViewBinding(): VB = viewBinding

    /** Runs block with the view binding as its receiver (the screens' shorthand for with(binding)). */
    fun <R> withVinBinding(block: VB.() -> R): R = viewBinding.block()

    /**
     * Return animation to apply when creating the fragment
     */
    open fun getAnimationTargets(): ArrayList<Int> = arrayListOf()

    /**
     * Whether the fragment is ready for interaction (set after view is ready)
     */
    private var isReady = false

    protected var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set

    /**
     * CompositeDisposable for RxJava subscriptions - automatically disposed on destroyView
     */
    protected val disposables = CompositeDisposable()

    /**
     * Lazy toolbar configuration
     */
    protected val toolbarConfig: ToolbarConfiguration by lazy {
        // Built on first access, which is at the latest in onCreateView, and kept for the
        // fragment's life. Overrides must not rely on state that is set later.
        createToolbarConfiguration()
    }

    /**
     * Override in subclass to customize toolbar configuration
     */
    open fun createToolbarConfiguration(): ToolbarConfiguration {
        return createDefaultToolbarConfiguration() ?: getToolbarConfiguration() ?: ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .build()
    }

    /**
     * The name under which screens give their toolbar configuration; null keeps the default one.
     */
    open fun createDefaultToolbarConfiguration(): ToolbarConfiguration? =
        toolbarConfiguration() ?: provideToolbarConfiguration()

    open fun toolbarConfiguration(): ToolbarConfiguration? = null

    open fun provideToolbarConfiguration(): ToolbarConfiguration? = null

    open fun getToolbarConfiguration(): ToolbarConfiguration? = provideToolbarConfiguration()

    /**
     * Handles back navigation: uses the navigation controller when a NavHostFragment is present,
     * otherwise finishes the activity. Screens take the back press over under this name.
     */
    open fun handleBack(navigateUpOnBack: Boolean = shouldNavigateUpOnBack()) {
        // Only the activity's top-level fragments are checked for a NavHostFragment.
        val hasNavHostFragment =
            requireActivity().supportFragmentManager.fragments.any { it is NavHostFragment }
        // navigateUp is tried only when requested. If it fails, popBackStack is tried. Only when
        // neither applies is the activity finished.
        if (hasNavHostFragment && navigateUpOnBack && findNavController().navigateUp()) return
        if (hasNavHostFragment && findNavController().popBackStack()) return
        (requireActivity() as? BaseActivity<*>)?.let {
            // A shared-element transition needs finishAfterTransition so the return animation can
            // run. Non-BaseActivity hosts just finish.
            if (it.hasSharedElementTransition()) requireActivity().finishAfterTransition()
            else requireActivity().finish()
        } ?: requireActivity().finish()
    }

    /**
     * Called by screens when the activation screen they opened returns result code 168 (the
     * vehicle was switched there): leaves the screen along the back path, as GLChargingFragment
     * does for the same code.
     */
    open fun navigateToTarget() = onBackPressed()

    /**
     * Back as the screen takes it: callers reach the screen's handleBack (a page back in a pager,
     * a choice handed back, a mode left) before anything is popped
     */
    open fun onBackPressed(navigateUpOnBack: Boolean = false) = handleBack(navigateUpOnBack)

    /**
     * Override to enable navigate up on back press
     */
    open fun shouldNavigateUpOnBack(): Boolean = false

    /**
     * Called right after the content view is created; onViewReady is the other name screens use
     */
    open fun onContentViewCreated(view: View, savedInstanceState: Bundle?) =
        onViewReady(view, savedInstanceState)

    open fun onViewReady(view: View, savedInstanceState: Bundle?) =
        onFragmentCreated(view, savedInstanceState)

    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) = setupViews(view, savedInstanceState)

    open fun setupViews(view: View, savedInstanceState: Bundle?) {}

    /** Hook for a screen's generated Hilt base to inject the screen when it attaches. */
    protected open fun injectDependencies() {}

    /** The view's coroutine scope, the refresh layout, the state handling and the app navigator under the names screens call. */
    fun viewScope() = androidViewLifecycleScope

    fun swipeRefreshLayout() = swipeRefreshLayout

    fun handleState(state: ViewModelState) = handleViewModelState(state)

    fun navigator() = iNavigator

    /**
     * Override to provide the ViewModel for this fragment, under this name or one of the two below
     */
    open fun getViewModel(): BaseViewModel? = getBaseViewModel() ?: provideViewModel()

    open fun getBaseViewModel(): BaseViewModel? = baseViewModel()

    open fun baseViewModel(): BaseViewModel? = null

    open fun provideViewModel(): BaseViewModel? = null

    /**
     * Shows the progress and errors of a further view model of the screen, like its own.
     */
    fun addViewModel(vModel: BaseViewModel) = observeViewModelState(vModel)

    /**
     * Called when the network state changes
     */
    open fun onNetworkState(networkState: NetworkState) {
        Timber.d("NetworkDebug: $networkState")
        updateNetworkBanner(networkState)
    }

    /**
     * Shows or hides the no-internet banner; screens without the banner override this
     */
    open fun updateNetworkBanner(networkState: NetworkState) {
        view?.let { rootView ->
            val banner:NoInternetBanner? = rootView.findViewById(R.id.noInternetBanner)
            // The banner is shown only for UNAVAILABLE. Any other state hides it for this
            // fragment.
            banner?.updateForFragment(this, networkState == NetworkState.UNAVAILABLE)
        }
    }

    /**
     * Called when unit validity changes
     */
    open fun onUnitValidity(unit: com.selnozo.companion.unitconverter.models.Unit) {}

    /**
     * Called when something should be reloaded on pull-to-refresh
     */
    open fun reloadWhenSwipeRefresh() = onRefreshRequested()

    open fun onRefreshRequested() = onRefreshData()

    open fun onRefreshData() {}

    /**
     * Shows or hides the car switch icon
     */
    open fun onCarSwitchDisplayChanged(display: Boolean) {
        val imgView = view?.findViewById<ImageButton>(toolbarConfig.getSwitchButtonId())
        imgView?.let {
            // The icon is visible only when both the display flag and carSwitchEnabled are true.
            // The click listener is reattached on every call.
            it.visibility = if (display && toolbarConfig.isCarSwitchEnabled()) View.VISIBLE else View.GONE
            imgView.setDebouncedClickListener {
                onCarSwitchClicked()
            }
        }
    }

    /**
     * Handle car switch icon clicked action
     */
    fun onCarSwitchClicked() {
        view?.hideKeyboard()
        iNavigator.showUnsupportedVehicleDialog(
            childFragmentManager,
            toolbarConfig.getUnsupportedVehicles(),
            toolbarConfig.getUnsupportedRoles(),
            toolbarConfig.getListItems().filterIsInstance<String>().toSet()
        )
    }

    /**
     * Hides the progress indicators for the given state
     */
    open fun hideProgress(toState: ViewModelState) {
        // The dialog is always dismissed first. If a Loading state carries an indicator that was
        // never shown through showProgress, only that one is stopped. Otherwise every recorded
        // indicator is stopped.
        dismissProgressDialog()
        onViewStateChanged(toState)
        if (toState is ViewModelState.Loading) {
            toState.progress?.let {
                if (!progressStates.values.contains(it)) {
                    updateProgressIndicator(toState, it)
                    return
                }
            }
        }

        progressStates.values.forEach { progressType ->
            updateProgressIndicator(toState, progressType)
        }
        progressStates.clear()
    }

    /**
     * Shows progress for a loading state, hides it for an idle state
     */
    open fun handleViewModelState(state: ViewModelState) {
        if (state is ViewModelState.Idle) {
            hideProgress(state)
            return
        }
        (state as? ViewModelState.Loading)?.progress?.let {
            showProgress(it)
        }
    }

    /**
     * Ends the indicator of the state that screens hand it, and the view model's, when loading is over
     */
    open fun applyViewModelState(toState: ViewModelState) = hideProgress(toState)

    fun updateViewModelState(toState: ViewModelState) = applyViewModelState(toState)

    /**
     * Called when an indicator is shown for a loading state, and when the state leaves loading
     */
    open fun onProgressChanged(progress: ProgressType) {}

    open fun onViewStateChanged(toState: ViewModelState) {}

    /**
     * Stops the given progress indicator
     */
    private fun updateProgressIndicator(toState: ViewModelState, progressType: ProgressType) {
        // Both dialog types only clear the refresh spinner here, because hideProgress has already
        // dismissed the dialog itself.
        when (progressType) {
            is ProgressType.ProgressDialog,
            is ProgressType.ProgressDialogWithTimeout,
            is ProgressType.SwipeRefresh -> {
                swipeRefreshLayout?.isRefreshing = false
            }
            is ProgressType.TransitionButton -> {
                view?.findViewById<TransitionButton>(progressType.buttonId)?.let { btn ->
                    if (toState is ViewModelState.Error) btn.reset()
                    else btn.stopLoading()
                }
            }
            is ProgressType.ShimmerView -> {
                view?.findViewById<ShimmerView>(progressType.viewId)?.let {
                    it.stop()
                    it.visibility = View.GONE
                }
            }
            else -> {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Creates the layout used when neither the refresh layout nor the header bar is enabled
     */
    private fun createDefaultLayout(): View{
        // Unlike the other layouts, this one skips applyLayoutDecorations, so no status-bar
        // padding is added. It sets the background itself instead.
        val layout = View.inflate(context, R.layout.fragment_base_default, null) as ViewGroup
        val frameBaseContents = layout.findViewById<FrameLayout>(R.id.base_contents)
        frameBaseContents.addView(viewBinding.root)
        if (shouldShowAppBackground()) {
            layout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_app)
        }
        setupToolbar(layout)
        addFloatingButtons(layout)
        return layout
    }

    open fun shouldShowAppBackground(): Boolean {
        // Hosts that are not a BaseActivity never get the app background.
        return (activity as? BaseActivity<*>)?.shouldHandleActivityResult() ?: false
    }

    /**
     * Wrap the view with a SwipeRefreshLayout and optional chatbot
     */
    private fun createRefreshLayout(): View {
        val layout = View.inflate(context, R.layout.fragment_base_refresh_layout, null) as ViewGroup
        val frameBaseContents = layout.findViewById<FrameLayout>(R.id.base_contents)
        frameBaseContents.addView(viewBinding.root)
        applyLayoutDecorations(layout)
        setupToolbar(layout)
        addFloatingButtons(layout)

        // Assigned only in the refresh-layout path. In other layouts it stays null, so every
        // isRefreshing update is a no-op.
        swipeRefreshLayout = layout.findViewById(R.id.base_refresh_layout)
        swipeRefreshLayout?.let { refreshLayout ->
            refreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            refreshLayout.setOnRefreshListener { reloadWhenSwipeRefresh() }
            // Always true on this path, since createMainView only builds the refresh layout when
            // hasRefreshLayout is set.
            refreshLayout.isEnabled = toolbarConfig.hasRefreshLayout()
        }

        return layout
    }

    /**
     * Create layout with header bar
     */
    private fun createBaseLayout(): View {
        val layout = View.inflate(context, R.layout.fragment_base, null) as ViewGroup
        val mainFrameLayout = layout.findViewById<FrameLayout>(R.id.base_contents)
        mainFrameLayout.addView(viewBinding.root)

        applyLayoutDecorations(layout)
        setupToolbar(layout)
        addFloatingButtons(layout)

        return layout
    }

    /**
     * Wrap the view with padding if edge to edge should be enabled.
     */
    protected open fun applyLayoutDecorations(layout: View) {
        (activity as? BaseActivity<*>)?.let {
            if (it.isEdgeToEdgeEnabled()) {
                // Top padding equals the status bar height, so content is not drawn under the
                // status bar in edge-to-edge mode.
                layout.setPaddingTop(requireContext().getStatusBarHeight())
            }
        }

        if (shouldShowAppBackground()) {
            layout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_app)
        }
    }

    /**
     * Add floating action buttons with configurable margins
     */
    private fun addFloatingButtons(layout: ViewGroup?) {
        if (showChatbotButton()) {
            val chatbotButton =
                ChatbotButton(requireContext(), getChatbotMargin())
            val chatbotLp = RelativeLayout.LayoutParams(
                requireContext().getDimensionPixels(R.dimen.dimen320dp),
                requireContext().getDimensionPixels(R.dimen.dimen320dp)
            )

            // These rules take effect only if the parent layout is a RelativeLayout. Both buttons
            // are pinned to the bottom-end corner.
            chatbotLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            chatbotLp.addRule(RelativeLayout.ALIGN_PARENT_END)
            chatbotButton.layoutParams = chatbotLp

            // Added after the content and toolbar, so the button is drawn above them.
            layout?.addView(chatbotButton)
            chatbotButton.setOnButtonClicked {
                fLog.logEvent(FLogKey.MessageChatBot)
                iNavigator.navigateToOnboarding(requireContext())
            }
        }

        if (showAddToCartButton()) {
            val addToCartButton =
                AddToCartButton(requireContext(), getAddToCartMargin())

            val addToCartParams = RelativeLayout.LayoutParams(
                requireContext().getDimensionPixels(R.dimen.dimen320dp),
                requireContext().getDimensionPixels(R.dimen.dimen320dp)
            )

            addToCartParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addToCartParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            addToCartButton.layoutParams = addToCartParams

            layout?.addView(addToCartButton)
            addToCartButton.setOnButtonClicked {
                onAddToCartClick()
            }
        }
    }

    /**
     * Override to show chatbot button
     */
    open fun showChatbotButton(): Boolean = false

    /**
     * Override to get the margin for the fab chatbot button
     */
    open fun getChatbotMargin(): Int {
        return requireContext().getDimensionPixels(R.dimen.dimen8dp)
    }

    /**
     * Override to show add to cart button
     */
    open fun showAddToCartButton(): Boolean = false

    /**
     * Override to get the margin for the fab add to cart button
     */
    open fun getAddToCartMargin(): Int {
        return requireContext().getDimensionPixels(R.dimen.dimen8dp)
    }

    open fun onAddToCartClick() {}

    /**
     * Show the given progress indicator
     */
    open fun showProgress(progressType: ProgressType) {
        // childFragmentManager and requireContext() would throw once the fragment is detached, so
        // this returns early.
        if (!isAdded) return

        when (progressType) {
            is ProgressType.ProgressDialog,
            is ProgressType.ProgressDialogWithTimeout -> {
                // The default timeout is 30_000 ms (30 s). The value only matters when the dialog
                // is created, so while a dialog exists a different timeout in a later state is not
                // applied.
                val timeoutMs = (progressType as? ProgressType.ProgressDialogWithTimeout)?.millisecond
                    ?: 30_000L
                if (progressDialog == null) {
                    progressDialog = createProgressDialog(timeoutMs)
                }
                progressDialog?.showProgress(childFragmentManager, progressType)
            }

            is ProgressType.SwipeRefresh -> {
                swipeRefreshLayout?.isRefreshing = true
            }

            is ProgressType.TransitionButton -> {
                view?.findViewById<TransitionButton>(progressType.buttonId)?.startLoading()
            }

            is ProgressType.ShimmerView -> {
                view?.findViewById<ShimmerView>(progressType.viewId)?.let {
                    it.visibility = View.VISIBLE
                    it.start()
                }
            }

            else -> {}
        }
        // Recorded by uuid, so a later indicator with the same uuid replaces the earlier
        // entry. It is recorded even when its view was not found.
        progressStates[progressType.uuid] = progressType
        onProgressChanged(progressType)
    }

    private val progressStates = mutableMapOf<Any, ProgressType>()

    /**
     * Open for override, in order to create progress dialog instance
     */
    open fun createProgressDialog(timeoutMs: Long): ProgressDialog = ProgressDialog()

    protected var progressDialog: ProgressDialog? = null
        private set

    private fun dismissProgressDialog() {
        progressDialog?.dismissProgress()
        // Nulling the dialog makes the next showProgress create a fresh one, which picks up that
        // state's timeout.
        progressDialog = null
    }

    /**
     * Created once and registered in onAttach with the fragment as lifecycle owner. It starts
     * enabled, so during the first 600 ms it consumes back presses and does nothing. After that it
     * stays enabled only when shouldNavigateUpOnBack() is true; otherwise the dispatcher passes
     * back presses on to the next handler.
     */
    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isReady) return
                onBackPressed()
            }
        }
    }

    /**
     * Enable or disable the car switch icon
     */
    fun setToolbarEnabled(isEnable: Boolean) {
        // The flag must be set before onCarSwitchDisplayChanged, which reads it.
        this.toolbarConfig.setCarSwitchEnabled(isEnable)
        onCarSwitchDisplayChanged(isEnable)
    }

    /**
     * Find the toolbar in the view hierarchy
     */
    fun getToolbar(viewGroup: View? = view): CommonToolbar? {
        // customToolbar is used only when the base header is disabled. Otherwise the baseHeaderBar
        // is returned, which may be null if it was removed.
        val customToolbar = toolbarConfig.getCustomToolbar()
        return if (!toolbarConfig.enabled && customToolbar != null) viewGroup?.findViewById(
            customToolbar
        )
        else viewGroup?.findViewById(R.id.baseHeaderBar)
    }

    /**
     * Setup header bar based on configuration
     */
    private fun setupToolbar(layout: ViewGroup?) {
        val baseHeaderBar = layout?.findViewById<CommonToolbar>(R.id.baseHeaderBar)
        // Removed before getToolbar runs, so when the header is disabled the toolbar lookup falls
        // to customToolbar inside the binding content.
        if (!toolbarConfig.enabled && layout != null) {
            layout.removeView(baseHeaderBar)
        }
        val toolbar = getToolbar(layout)

        toolbar?.let {
            if (toolbarConfig.hasBackButton()) {
                it.setupBackNavigation()
            }

            toolbarConfig.getTitleRes()?.let { titleRes ->
                it.setTitleText(titleRes)
            }

            toolbarConfig.getTitleStr()?.let { titleStr ->
                it.setTitleText(titleStr)
            }

            if (toolbarConfig.getTitleStyle() == TitleStyle.BIG)
                it.setBigTitle()

            toolbarConfig.getMenuIcon()?.let { menuIcon ->
                it.setIconEnd(menuIcon)
                it.setVisibilityIconEnd(toolbarConfig.getMenuVisibility())
                it.setOnClickIconEnd { onToolbarIconEnd() }
                it.setOnClickTextEnd { onToolbarTextEnd() }
            }

            toolbarConfig.getMenuText()?.let { menuText ->
                it.setTextIconEnd(menuText)
                it.setVisibilityTextIconEnd(View.VISIBLE)
            }

            it.applyDefaults()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
    }

    /**
     * Called when the fragment might use layout transitions in the scene.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        createFragmentAnimation(enter, getAnimationTargets()) ?: super.onCreateAnimation(
            transit,
            enter,
            nextAnim
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("#Screen ========> ${this::class.java.name}")
        // Uses the fragment's own layoutInflater rather than the parameter. The binding root is
        // then added into the wrapper's base_contents.
        _viewBinding = bindingFactory(layoutInflater)
        return createMainView()
    }

    /**
     * Create the main view, optionally wrapped in a refresh layout
     */
    private fun createMainView(): View {
        // The refresh layout takes priority over the header-only layout. The default layout is
        // used only when both the refresh layout and the header are off.
        val createView: View = if (toolbarConfig.hasRefreshLayout()) createRefreshLayout() else if (toolbarConfig.enabled) createBaseLayout() else createDefaultLayout()

        createView.applyDefaults()
        return createView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe ViewModel
        getViewModel()?.let { observeViewModelState(it) }

        // Observe network state
        observeNetworkState()

        // Observe loading
        observeLoadingFlag()

        // Observe unit validity
        observeUnitValidity()

        // Call child implementation
        onContentViewCreated(view, savedInstanceState)

        // Mark ready after a short delay and update the back press callback
        Handler(Looper.myLooper()!!).postDelayed({
            // Runs 600 ms after onViewCreated. Until then, back presses from both the dispatcher
            // callback and the toolbar back icon are ignored.
            isReady = true
            backPressCallback.isEnabled = shouldNavigateUpOnBack()
        }, 600)

        // show(true) is used when the view is first created. When the fragment is unhidden,
        // onHiddenChanged calls show() instead.
        view.findViewWithTag<ChatbotButton>("ChatbotButton")?.show(true)
        view.findViewWithTag<AddToCartButton>("AddToCartButton")?.show(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            view?.findViewWithTag<ChatbotButton>("ChatbotButton")?.show()
            view?.findViewWithTag<AddToCartButton>("AddToCartButton")?.show()

        }
    }

    /**
     * Observe ViewModel states in the view lifecycle coroutine scope
     */
    fun observeViewModelState(vModel: BaseViewModel) {
        // Launched in the view lifecycle scope, so collection stops in onDestroyView. This must be
        // called only while a view exists, because viewLifecycleOwner throws otherwise.
        vModel.events.filterIsInstance<ViewModelState.Loading>().map { it.progress }.onEach {
            showProgress(it)
        }.launchIn(androidViewLifecycleScope)

        vModel.events.filterIsInstance<ViewModelState.Idle>()
            .onEach { applyViewModelState(it) }.launchIn(androidViewLifecycleScope)

        vModel.events.filterIsInstance<ViewModelState.Error>()
            .onEach { displayError(it) }.launchIn(androidViewLifecycleScope)
    }

    /**
     * Observe network connectivity state
     */
    private fun observeNetworkState() {
        // distinctUntilChanged stops repeated identical states from updating the banner again.
        networkConnectionManager.observeConnectivity().composeWithLifecycle().observeOnMain()
            .distinctUntilChanged().subscribeSafelyOnNext { networkState ->
                onNetworkState(networkState)
            }
    }

    /**
     * Observe the loading flag
     */
    private fun observeLoadingFlag() {
        vehicleInfoManager.vehicleRelay.composeWithLifecycle().observeOnMain().subscribeSafelyOnNext {
            // The loading flag is passed straight through as the display flag.
            onCarSwitchDisplayChanged(it)
        }
    }

    /**
     * Observe unit validity changes
     */
    private fun observeUnitValidity() {
        // Null values are dropped. onUnitValidity is called only when the wrapped value is
        // present.
        configurationManager.configurationRelay.composeWithLifecycle().distinctUntilChanged()
            .subscribeSafelyOnNext { unit ->
                (unit.getValueOrNull() as? com.selnozo.companion.unitconverter.models.Unit)?.let { onUnitValidity(it) }
            }
    }

    /**
     * Set the back icon and its click handling on the toolbar
     */
    protected fun CommonToolbar.setupBackNavigation() {
        setNavigationIcon(R.drawable.ic_back_white)
        setNavigationOnClickListener(OnDebounceClickListener.wrap(false) {
            if (!isReady) return@wrap
            // With navigate-up enabled, navigateUp is tried first. Otherwise the press goes
            // through the activity's dispatcher and so reaches backPressCallback whenever it is
            // enabled.
            if (shouldNavigateUpOnBack()) onBackPressed(true) else requireActivity().onBackPressed()
        })
    }

    override fun onDestroyView() {
        // Subscriptions are disposed before the binding is cleared, and super runs last. clear(), not
        // dispose(), so the same container accepts new subscriptions after the view is recreated.
        disposables.clear()
        _viewBinding = null
        swipeRefreshLayout = null
        dismissProgressDialog()
        super.onDestroyView()
    }

    /**
     * Called when the icon end is clicked
     */
    open fun onToolbarIconEnd() = onToolbarRightIconClick()

    open fun onToolbarRightIconClick() {}

    /**
     * Called when the text end is clicked
     */
    open fun onToolbarTextEnd() {
        // Default does nothing
    }

    /**
     * Show the error as a connection error dialog or as a snackbar
     */
    open fun displayError(error: ViewModelState.Error) {
        Timber.e("displayError: $error")
        // When shouldNotify is false, the error is only logged.
        if (!error.shouldNotify) return
        
        // Only the codes "offline" and "timeout" open the connection dialog. Any other code shows
        // error.error in a failure snackbar.
        if (error.code == "offline") {
            ConnectionErrorDialogFragment.showError(
                childFragmentManager,
                ConnectionErrorDialogFragment.ConnectionErrorType.Offline
            )
        } else if (error.code == "timeout") {
            ConnectionErrorDialogFragment.showError(
                childFragmentManager,
                ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
            )
        } else showFragmentSnackBarText(error.error, SnackbarType.Failed)
    }

    fun showFeatureUnavailableDialog() {
        OptionsDialogFragment.showOptions(
            childFragmentManager,
            false,
            title = R.string.CA20001_feature_currently_not,
            message = R.string.CA70001_this_feature_unavailable_pending,
            btnMiddleText = R.string.common_btn_close,
            defaultDismiss = false
        )
    }

    /**
     * Apply the given insets (or the system ones where null) to the fragment view
     */
    protected open fun setFitSystemWindow(
        insetView: View?,
        insetLeft: Int? = null,
        insetTop: Int? = null,
        insetRight: Int? = null,
        insetBottom: Int? = null
    ) {
        // Null arguments keep the system value. For example, insetTop = 0 with the rest null
        // zeroes only the top inset.
        view?.setOnApplyWindowInsetsListener { _, insets ->
            insets.replaceSystemWindowInsets(
                insetLeft ?: insets.systemWindowInsetLeft,
                insetTop ?: insets.systemWindowInsetTop,
                insetRight ?: insets.systemWindowInsetRight,
                insetBottom ?: insets.systemWindowInsetBottom
            )
        }
        insetView?.fitsSystemWindows = true
    }

    companion object
}
