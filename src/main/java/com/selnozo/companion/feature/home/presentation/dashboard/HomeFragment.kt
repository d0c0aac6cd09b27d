/*
 * Shows the home dashboard as Compose content inside a fragment, picking a loading spinner, a
 * connection-error screen with retry, a vehicle home screen or a no-vehicle screen from the layout
 * state held by HomePreloadViewModel. That preload view model is the hub: onCreate starts its
 * charging and consent observation, and onViewCreated runs the first-login check and subscribes to
 * its one-shot and latest-vehicle events for the life of the view. One-shot events lead to a
 * stay-logged-in dialog and a biometric setup flow. When that flow succeeds, it stores a server
 * token and switches tab. View model factories come from an activity-scoped Hilt entry point, and
 * the screens get the main delegate and a remote event handler through composition locals.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.NewMainDelegate
import com.selnozo.companion.corecompose.provider.LocalNewMainDelegate
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.provider.LocalRemoteEventHandlerProvider
import com.selnozo.companion.feature.home.core.provider.createRemoteEventHandler
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeLayoutState
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeNoCarViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomePreloadViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.Button
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title2Style

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * These are lateinit, so reading any of them before Hilt has injected the fragment throws
     * instead of returning null.
     */
    @Inject lateinit var iNavigator: INavigator
    @Inject lateinit var accountAuthenticator: IAccountAuthenticator
    @Inject lateinit var preference: AppSharedPreference
    @Inject lateinit var fLog: FLog

    private val preloadViewModel: HomePreloadViewModel by viewModels()

    /**
     * These overrides hand the base class the same injected instances that this class uses.
     */
    override val logger: FLog get() = fLog
    override val navigator: INavigator get() = iNavigator
    override val sharedPreference: AppSharedPreference get() = preference

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * created, as the Activity Result API requires. It is passed to the remote event handler, so
     * activities started from HomeScreen report back here. Only result code 168 reopens the
     * vehicle dialog; any other code is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 168) {
                showVehicleDialog()
            }
        }

    /**
     * This is null when the host activity is not a NewMainDelegate, and requireActivity throws if
     * the fragment is detached.
     */
    private val mainDelegate: NewMainDelegate?
        get() = requireActivity() as? NewMainDelegate

    @Composable
    override fun renderContent() {
        // collectAsState makes renderContent recompose on every new layout state, so the when
        // below picks the screen again.
        val layoutStateFlow = preloadViewModel.getLayoutStateFlow().collectAsState()
        CompositionLocalProvider(
            LocalNewMainDelegate provides mainDelegate!!
        ) {
            // The entry point is resolved from the activity component, so both factories come from
            // the activity's graph.
            val provider = EntryPointAccessors.fromActivity(
                requireActivity(),
                HomeViewModelFactoryProvider::class.java
            )
            // In the Error case the retry button calls loadVehicleList. Whatever state that pushes
            // into the flow replaces this screen on the next recomposition.
            when (val state = layoutStateFlow.value) {
                is HomeLayoutState.Loading -> ShowLoading()
                is HomeLayoutState.Error -> ShowConnectionError(onTryAgain = { preloadViewModel.loadVehicleList() })
                is HomeLayoutState.Success -> {
                    // The remote event handler is provided only inside the Success branch, so only
                    // HomeScreen and its children can read it from
                    // LocalRemoteEventHandlerProvider.
                    CompositionLocalProvider(
                        LocalRemoteEventHandlerProvider provides createRemoteEventHandler(
                            requireContext(), this,
                            this,
                            navigator,
                            activityResultLauncher
                        )
                    ) {
                        // The factory is given the user carried by the Success state, so the
                        // HomeViewModel is built for the user that was loaded.
                        val vm: HomeViewModel = viewModel(
                            key = UUID.randomUUID().toString(),
                            factory = HomeViewModel.provideFactory(provider.homeFactory, state.user)
                        )
                        HomeScreen(vm)
                    }
                }
                is HomeLayoutState.NoCar -> {
                    // Keyed by the user, so recompositions reuse the same HomeNoCarViewModel while
                    // the user is unchanged, and a different user gets its own instance.
                    val vm: HomeNoCarViewModel = viewModel(
                        key = state.user.userId,
                        factory = HomeNoCarViewModel.provideFactory(
                            provider.homeNoCarViewModelFactory,
                            state.user
                        )
                    )
                    NoCarScreen(vm)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent stored email gives the logger an empty username rather than null.
        logger.setUsername(sharedPreference.getString("current_user_email") ?: "")
        // This runs in onCreate, so the observation starts once per fragment instance, not once
        // per view.
        preloadViewModel.observeChargingAndConsent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows below are launched in the view lifecycle scope, so they are cancelled when
        // the view is destroyed and started again when it is recreated.
        preloadViewModel.checkUserLoginFirstTime()
        preloadViewModel.getOneShotEvents()
            .onEach(::handleSetupAccountFirstTime)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emitted value goes to the delegate's onVinSelected, and is dropped without notice
        // when the activity is not a delegate.
        preloadViewModel.getLatestEvents()
            .onEach { mainDelegate?.onVinSelected(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The pair gives whether the account matched, then whether biometrics are available. For
     * (true, true) the dialog is shown: Yes saves keep_me_logged_in as true, and No opens
     * biometric setup. For (true, false) No does nothing more. For (false, true) biometric setup
     * opens at once, and for (false, false) nothing happens.
     */
    private fun handleSetupAccountFirstTime(data: Pair<Boolean, Boolean>) {
        val (accountMatched, isBiometricAvailable) = data
        if (accountMatched) {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                title = R.string.CA10103_5_stay_logged_in_title,
                body = R.string.CA10103_5_stay_logged_in_body,
                negativeTextId = R.string.common_btn_no,
                positiveTextId = R.string.common_btn_yes,
                positiveClicked = {
                    sharedPreference.put(key = "keep_me_logged_in", true)
                },
                negativeClicked = {
                    if (isBiometricAvailable) showBiometricSetupDialog()
                }
            )
        } else if (isBiometricAvailable) {
            showBiometricSetupDialog()
        }
    }

    /**
     * Biometric setup runs in Enable mode. Only an AuthSuccess with a non-null authResult stores
     * the server token and navigates to tab 26; any other result is ignored.
     */
    private fun showBiometricSetupDialog() {
        accountAuthenticator.authenticate(
            this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.Setup(
                IAccountAuthenticator.AuthenticationMode.Enable
            ),
            callback = { result ->
                when (result) {
                    is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                        result.authResult?.let {
                            preloadViewModel.storeServerToken()
                            navigator.navigateToTab(
                                requireContext(),
                                26
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Because this entry point is installed in ActivityComponent, renderContent can fetch the
     * assisted factories from the activity without field injection.
     */
    @InstallIn(ActivityComponent::class)
    @EntryPoint
    interface HomeViewModelFactoryProvider {
        val homeFactory: HomeViewModel.Factory
        val homeNoCarViewModelFactory: HomeNoCarViewModel.Factory
    }
}

/**
 * The icon, title and message are centred as a column, and onTryAgain defaults to a no-op.
 */
@Composable
private fun ConnectionErrorContent(
    onTryAgain: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_connection_error),
                contentDescription = null,
            )
            // This spacer adds to the column's 8dp spacedBy gaps: 8 + 8 + 8 puts 24dp between the
            // image and the title, while the title and message stay 8dp apart.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = localizedString(R.string.common_connection_error_offline_title),
                style = currentTypography.title2Style,
            )
            Text(
                text = localizedString(R.string.common_connection_error_offline_message),
                style = currentTypography.body2Style.copy(color = currentColorScheme.textSecondaryColor),
            )
        }
        // The button sits beside the column inside the Box, so it is pinned to the bottom at full
        // width with 24dp padding, whatever the column holds.
        Button(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(24.dp),
            text = localizedString(R.string.common_try_again),
            onClick = onTryAgain,
        )
    }
}

@Composable
private fun LoadingContent() {
    // The box fills the available space so the indicator is centred on the whole screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * This public wrapper passes onTryAgain through to the private content and keeps the same no-op
 * default.
 */
@Composable
fun ShowConnectionError(
    onTryAgain: () -> Unit = {},
) {
    ConnectionErrorContent(onTryAgain)
}

@Composable
fun ShowLoading() {
    LoadingContent()
}
