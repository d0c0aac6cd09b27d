/*
 * Renders the home dashboard as one scrolling screen and turns the events of two view models into
 * navigation, dialogs and remote-command result handling. HomeViewModel supplies the dashboard
 * state and a stream of HomeEvent values. Most widgets and cards send their taps back through
 * homeViewModel.actionSender, so a tap goes from the widget to the view model, comes back as an
 * event, and the large when block here picks a navigator call, map deep link or dialog.
 * RemoteControlViewModel drives the quick remote row and reports command responses, which go to
 * the remote event handler. A screenshot of the dashboard column is taken when the wallpaper
 * button is tapped and then cached, and a bitmap from GreenLife opens a bottom sheet that stays
 * open until that bitmap is cleared.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.localizedContext
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.MapDeepLink
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.ObserveEvent
import com.selnozo.companion.corecompose.collectUiState
import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.compose.NonLazyGrid
import com.selnozo.companion.corecompose.extensions.cacheImage
import com.selnozo.companion.corecompose.provider.LocalAppSharedPreference
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFLog
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.LocalNewMainDelegate
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.screenBackground
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.provider.LocalRemoteEventHandler
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.compose.CategoryCard
import com.selnozo.companion.feature.home.presentation.dashboard.compose.GreenLife
import com.selnozo.companion.feature.home.presentation.dashboard.compose.GreenLifeModal
import com.selnozo.companion.feature.home.presentation.dashboard.compose.HeaderView
import com.selnozo.companion.feature.home.presentation.dashboard.compose.QuickRemoteView
import com.selnozo.companion.feature.home.presentation.dashboard.compose.Services
import com.selnozo.companion.feature.home.presentation.dashboard.compose.Settings
import com.selnozo.companion.feature.home.presentation.dashboard.compose.VehicleInfo
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.ScreenshotBox
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.rememberScreenshotState
import com.selnozo.companion.feature.home.presentation.dashboard.compose.widget.ClimateWidget
import com.selnozo.companion.feature.home.presentation.dashboard.compose.widget.NearbyEVSWidget
import com.selnozo.companion.feature.home.presentation.dashboard.compose.widget.TirePressureWidget
import com.selnozo.companion.feature.home.presentation.dashboard.compose.widget.ValetModeWidget
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeViewModel
import timber.log.Timber

/**
 * homeViewModel must come from the caller, but the remote control model defaults to
 * hiltViewModel(), so it is bound to the nearest ViewModelStoreOwner that Hilt finds at this point
 * in the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    model: RemoteControlViewModel = hiltViewModel()
) {
    // Every collaborator is read from a composition local, not passed as a parameter, so each one
    // must be provided above this screen. newMainDelegate is treated as nullable, and every call
    // on it is skipped when it is absent.
    val context = LocalContext.current
    val dialogProvider = LocalDialogProvider.current
    val fragmentManager = LocalFragmentManager.current
    val newMainDelegate = LocalNewMainDelegate.current
    val remoteEventHandler = LocalRemoteEventHandler.current
    val appSharedPreference = LocalAppSharedPreference.current
    val navigator = LocalNavigator.current
    val fLog = LocalFLog.current

    // Only the OperationAlert setting uses this launcher. When the started activity returns, the
    // delegate's handleActivityResult runs whatever the result code is, and the result Intent is
    // ignored.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            newMainDelegate?.handleActivityResult()
        })


    val scrollState = rememberScrollState()
    // This state is bound to the ScreenshotBox below. Its result changes after startCapture, and
    // the LaunchedEffect keyed on imageState watches for that change.
    val screenshotState = rememberScreenshotState()
    val imageState = screenshotState.result
    // With skipPartiallyExpanded = true, the Green Life sheet has no half-open stop. The state is
    // remembered here, outside the conditional sheet block, so it lasts across openings of the
    // sheet.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This holds the bitmap that GreenLife reports. A non-null value makes the bottom-sheet block
    // at the end of the screen compose, and setting it back to null removes that block.
    val greenLifeCaptureState =
        remember { mutableStateOf<Bitmap?>(null) }

    // The state is read by delegation, so any new remote control state recomposes QuickRemoteView
    // with the latest value.
    val remoteControlState by model.collectUiState()

    // Remote events are observed without an explicit lifecycle state, unlike the home events
    // below. ControlValetModeResponse from this model is ignored here, because valet results that
    // the screen acts on come from HomeEvent.ControlValetModeResponse.
    model.ObserveEvent { event ->
        when (event) {
            is RemoteControlViewModel.Event.HandleRemoteControlResponse -> remoteEventHandler.handleResponse(
                event.data
            )

            is RemoteControlViewModel.Event.HandleRemoteControlResponseWithNewStatus -> {
                // Unlike the plain response branch, this one also passes the new status, by name.
                remoteEventHandler.handleResponseWithStatus(
                    newStatus = event.newStatus,
                    response = event.data
                )
            }

            is RemoteControlViewModel.Event.ControlValetModeResponse -> {}
        }
    }

    val state by homeViewModel.collectUiState()

    // Home events are observed with Lifecycle.State.CREATED passed in. Each branch ends in a
    // navigator call, a dialog, an action sent to one of the view models, or the remote event
    // handler. Some feature entries are the exception and do nothing.
    homeViewModel.ObserveEvent(Lifecycle.State.CREATED) { event ->
        when (event) {
            is HomeEvent.ControlClimateResponse -> {
                remoteEventHandler.handleResponse(
                    event.data
                )
            }

            is HomeEvent.ControlValetModeResponse -> {
                // The trailing lambda builds the two reminder strings from the localized context
                // and sends RemindValetModeActivate to the remote control model, so the reminder
                // is shown through that model and not here. Whether and when the lambda runs is up
                // to handleValetModeResponse.
                remoteEventHandler.handleValetModeResponse(
                    event.data,
                    event.newStatus
                ) {
                    val reminder = context.localizedContext()
                        .getString(R.string.CA00000_valet_mode_reminder)
                    val suggestion = context.localizedContext()
                        .getString(R.string.CA00000_you_can_try)
                    model.actionSender(
                        RemoteControlViewModel.Action.RemindValetModeActivate(reminder, suggestion)
                    )
                }
            }

            is HomeEvent.NavigateToTheftAlert -> navigator.navigateToTheftAlert(context, event.notification)

            // Camp mode and pet mode details are informational only. Each shows a cancelable
            // dialog whose single option closes it, with no navigation.
            HomeEvent.NavigateToCampModeDetail -> {
                dialogProvider.showOptionsDialogFragment(
                    cancelable = true,
                    titleResId = R.string.feature_name_camp_mode,
                    messageResId = R.string.CA10001_camp_mode_description,
                    optionResId = R.string.common_btn_close
                )
            }

            HomeEvent.NavigateToPetModeDetail -> {
                dialogProvider.showOptionsDialogFragment(
                    cancelable = true,
                    titleResId = R.string.feature_name_pet_mode,
                    messageResId = R.string.CA10001_pet_mode_description,
                    optionResId = R.string.common_btn_close,
                )
            }

            is HomeEvent.CardFeatureEvent -> {
                // Features from the Card, Control, Setting and Service groups all arrive through
                // this one event. Any entry not listed falls into else and does nothing.
                when (event.feature) {
                    // This path logs BatteryAndCharging before navigating, the same as
                    // HomeEvent.NavigateToCharging further down.
                    HomeFeature.Card.Charging -> {
                        fLog.logEvent(FLogKey.BatteryAndCharging)
                        navigator.navigateToCharging(context)
                    }

                    HomeFeature.Card.RemoteControl -> navigator.navigateToTerms(context)
                    // FindMyCar and NearbyEVS are handed to the delegate as map deep links, so
                    // nothing happens when newMainDelegate is null.
                    HomeFeature.Card.FindMyCar -> {
                        newMainDelegate?.onDeepLinkRequested(MapDeepLink.FindMyVehicle)
                    }

                    HomeFeature.Card.NearbyEVS -> newMainDelegate?.onDeepLinkRequested(
                        MapDeepLink.NearbyEVS
                    )

                    // Gated on the stored "agree_driving_assist" flag, which defaults to false. On
                    // a first tap with no stored value, the terms dialog appears, and agreeing
                    // stores true and navigates. Every later tap shows the precaution dialog
                    // instead, and its OK option navigates. The flag is written only in onAgree,
                    // so closing the terms without agreeing shows them again next time.
                    HomeFeature.Card.ADAS -> {
                        if (appSharedPreference.getBooleanSafely(
                                "agree_driving_assist",
                                false
                            )
                        ) {
                            dialogProvider.showOptionsDialogFragment(
                                cancelable = true,
                                titleResId = R.string.CA20101_precaution,
                                messageResId = R.string.CA20101_this_feature_should,
                                optionResId = R.string.CA20101_ok_got_it,
                                onOptionClicked = {
                                    navigator.navigateToHomeWithRemoteControl(context)
                                }
                            )
                        } else {
                            // privacyType is AccountTermOfUse only when CAppShared reports
                            // isNotSelnoZoVN(), and null otherwise.
                            TermAndConditionDialogFragment.show(
                                fm = fragmentManager,
                                onAgree = {
                                    appSharedPreference.put(
                                        "agree_driving_assist",
                                        true
                                    )
                                    navigator.navigateToHomeWithRemoteControl(context)
                                },
                                privacyType = if (CAppShared.shared().isNotSelnoZoVN()) {
                                    DataPrivacyType.AccountTermOfUse
                                } else null
                            )
                        }
                    }

                    // This reaches the same screen as HomeEvent.NavigateToTirePressure.
                    HomeFeature.Control.TirePressure -> {
                        navigator.navigateToTirePressure(context)
                    }
                    // The Climate entry opens the verification screen through
                    // navigateToVerification, not a climate screen.
                    HomeFeature.Control.Climate -> navigator.navigateToVerification(context)
                    // Nothing is done here. The valet widget below reports its taps through
                    // onSwitchTapped instead.
                    HomeFeature.Control.ValetMode -> {}
                    HomeFeature.Control.NearbyEVS -> newMainDelegate?.onDeepLinkRequested(
                        deepLink = MapDeepLink.NearbyEVS
                    )

                    HomeFeature.Setting.OperationAlert -> {
                        // Passes false together with the launcher. When the started screen
                        // finishes, the launcher's callback calls handleActivityResult on the
                        // delegate.
                        navigator.navigateToNotifyDetail(context, false, launcher)
                    }

                    // Each setting opens whichever screen the navigator method names. For example,
                    // DrivingTrend opens the privacy screen, not a trend screen.
                    HomeFeature.Setting.DrivingTrend -> {
                        navigator.navigateToPrivacy(context)
                    }


                    // This reaches the same screen as HomeEvent.NavigateToFota, but without
                    // logging FLogKey.Fota.
                    HomeFeature.Setting.SoftwareUpdate -> {
                        navigator.navigateToFota(context)
                    }

                    HomeFeature.Setting.VehicleInfo -> {
                        navigator.navigateToMyCar(
                            context,
                            31
                        )
                    }

                    HomeFeature.Setting.VoiceAssistance -> {
                        navigator.navigateToFaq(context)
                    }

                    HomeFeature.Setting.CalendarSync -> {
                        navigator.navigateToProfileEdit(context)
                    }

                    HomeFeature.Service.ServiceBooking -> {
                        // A new empty Bundle is passed, so the service history screen receives no
                        // extras from here.
                        navigator.navigateToServiceHistory(context, android.os.Bundle())
                    }

                    HomeFeature.Service.RoadsideAssistance -> {
                        navigator.navigateToRsaService(context)
                    }

                    HomeFeature.Service.TestDrive -> {
                        navigator.navigateToTestDrive(context)
                    }

                    HomeFeature.Service.VehicleAlert -> {
                        navigator.navigateToVehicleAlert(context)
                    }

                    HomeFeature.Service.BatteryLeasing -> {
                        navigator.navigateToBatteryLeasing(context)
                    }

                    else -> {}
                }
            }

            is HomeEvent.HeaderEvent -> {
                // Three of the four header actions are handled directly in this screen. The
                // vehicle status tap is sent back to the view model.
                when (event.action) {
                    HeaderViewAction.NotificationButtonClicked -> {
                        navigator.navigateToNotifications(context)
                    }

                    HeaderViewAction.VehicleStatusClicked -> {
                        // The tap is sent back into the view model as OnVehicleStatusTapped. Any
                        // event that follows from it returns through this same observer.
                        homeViewModel.actionSender(HomeAction.OnVehicleStatusTapped)
                    }

                    HeaderViewAction.SwitchCarButtonClicked -> {
                        dialogProvider.showVehicleDialog()
                    }

                    // Capture is requested before navigating, so it starts while the dashboard is
                    // still composed. The result later changes imageState and is cached by the
                    // effect below.
                    HeaderViewAction.WallpaperButtonClicked -> {
                        screenshotState.startCapture()
                        navigator.navigateToWallet(context)
                    }
                }
            }

            HomeEvent.NavigateToTirePressure -> {
                navigator.navigateToTirePressure(context)
            }

            HomeEvent.NavigateToMap -> {
                newMainDelegate?.onDeepLinkRequested(
                    MapDeepLink.FindMyVehicle
                )
            }
            // Logs the same BatteryAndCharging event as the Charging card before opening the
            // charging screen.
            HomeEvent.NavigateToCharging -> {
                fLog.logEvent(FLogKey.BatteryAndCharging)
                navigator.navigateToCharging(context)
            }
            // This event opens the app update dialog through the fragment manager. It does not
            // navigate to a warning screen.
            HomeEvent.NavigateToThermalRunawayWarning -> {
                navigator.showAppUpdateDialog(fragmentManager)
            }
            HomeEvent.NavigateToVehicleAlert -> {
                navigator.navigateToVehicleAlert(context)
            }
            // Logs FLogKey.Fota first, unlike the SoftwareUpdate setting, which opens the same
            // screen without logging.
            HomeEvent.NavigateToFota -> {
                fLog.logEvent(FLogKey.Fota)
                navigator.navigateToFota(context)
            }
            HomeEvent.NavigateToRoleManager -> {
                navigator.navigateToRoleManager(context)
            }
        }
    }

    // Keyed on imageState, so the effect reruns each time the screenshot result changes. A
    // non-null bitmap is cached under "home-screen", while an empty result is only logged.
    LaunchedEffect(imageState) {
        Timber.d("imageState =  $imageState")
        imageState.getValueOrNull()?.also {
            context.cacheImage("home-screen", it)
        }
    }

    // The whole Box scrolls, so the wallpaper at the top scrolls away with the content. The image
    // is drawn first and the ScreenshotBox second, so the dashboard lies over the image and the
    // image stays outside the captured area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColorScheme().screenBackground)
            .verticalScroll(scrollState),
        contentAlignment = Alignment.TopStart
    ) {
        // wallpaperInfo may be null, which makes imageUrl null. The placeholder and the error
        // painter use the same no-car drawable, so a loading, missing or failed wallpaper all show
        // that image.
        val imageUrl = state.wallpaperInfo?.getImageUrl()
        val defaultImage = painterResource(id = R.drawable.sample_background_nocar)

        AsyncImage(
            model = imageUrl,
            contentDescription = "background",
            modifier = Modifier.fillMaxWidth(),
            placeholder = defaultImage,
            error = painterResource(id = R.drawable.sample_background_nocar),
            contentScale = ContentScale.Crop
        )

        // Only what is composed inside this box ends up in the screenshot taken by startCapture.
        ScreenshotBox(state = screenshotState) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                //header
                HeaderView(state = state.headerViewState, onAction = homeViewModel.actionSender)

                // The quick remote row is driven by the remote control model's state and
                // actionSender, not by homeViewModel.
                QuickRemoteView(remoteControlState, model.actionSender)

                AnimatedVisibility(state.overdueBillVisibility) {

                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two columns, so for example three control features give two rows with one cell
                    // in the last. Only the four Control entries listed render a widget, and any
                    // other entry renders nothing in its cell.
                    NonLazyGrid(
                        columns = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                        itemCount = state.controlFeatures.size
                    ) { index ->
                        when (state.controlFeatures[index]) {
                            HomeFeature.Control.Climate -> {
                                ClimateWidget(
                                    state = state.climateState,
                                    onAction = homeViewModel.actionSender
                                )
                            }

                            HomeFeature.Control.TirePressure -> {
                                TirePressureWidget(
                                    state = state.tirePressureState,
                                    onAction = homeViewModel.actionSender
                                )
                            }

                            HomeFeature.Control.ValetMode -> {
                                ValetModeWidget(
                                    state = state.valetModeState,
                                    onSwitchTapped = homeViewModel.actionSender
                                )
                            }

                            HomeFeature.Control.NearbyEVS -> {
                                NearbyEVSWidget(
                                    onAction = homeViewModel.actionSender
                                )
                            }
                        }
                    }

                    // Every card cell is fixed at 80.dp high in two columns, so five card features
                    // give three rows, with one card alone in the last row.
                    NonLazyGrid(
                        columns = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        itemModifier = Modifier.height(80.dp),
                        itemCount = state.cardFeatures.size
                    ) { index ->
                        CategoryCard(
                            feature = state.cardFeatures[index],
                            onAction = homeViewModel.actionSender
                        )
                    }
                }

                // GreenLife is shown only when supported. Its onBitmap callback stores the bitmap,
                // and storing it is what opens the bottom sheet below.
                if (state.greenLifeSupported) {
                    GreenLife(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        odo = state.odo,
                        onBitmap = {
                            greenLifeCaptureState.value = it
                        }
                    )
                }

                // Settings and Services report taps through homeViewModel.actionSender. They come
                // back as CardFeatureEvent with Setting and Service features, which are handled
                // above.
                Settings(
                    state = state.settingState,
                    onAction = homeViewModel.actionSender
                )

                Services(
                    state = state.serviceState,
                    onAction = homeViewModel.actionSender
                )

                // The bottom padding of 150.dp leaves empty scroll space below the vehicle info at
                // the end of the content.
                VehicleInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 150.dp),
                    vehicleName = state.vehicleName,
                    odo = state.odo,
                )
            }
        }
    }

    // This block composes only while a Green Life bitmap is held. Its captureState is remembered
    // inside the block, so a new one is created each time the sheet opens, and it is forgotten
    // when the bitmap is cleared.
    if (greenLifeCaptureState.value != null) {
        val captureState = rememberScreenshotState()
        val captureImage = captureState.result
        // The controller from LocalController receives every bitmap that the modal captures.
        val observer = LocalController.current

        // Releases the captured bitmap and closes the sheet
        val clearCapture = {
            greenLifeCaptureState.value?.recycle()
            greenLifeCaptureState.value = null
        }

        // Keyed on captureImage, so each new capture result from the modal is checked once. Only a
        // non-null bitmap is forwarded to observer.onBitmap.
        LaunchedEffect(captureImage) {
            val capture = captureImage.getValueOrNull()
            if (capture != null) {
                observer.onBitmap(capture)
            }
        }

        // Dismissing the sheet and the modal's own close action both run clearCapture. That
        // recycles the stored bitmap and sets it to null, so this whole block leaves the
        // composition.
        MakeBottomSheet(
            onDismissRequest = clearCapture,
            sheetState = sheetState,
            content = {
                GreenLifeModal(
                    captureState,
                    state.logo,
                    state.headerViewState.vehicleImageUrl,
                    greenLifeCaptureState.value!!,
                    clearCapture
                )
            }
        )
    }

}
