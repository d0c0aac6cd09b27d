/*
 * Hosts a Compose screen inside a fragment and hands the screen this fragment's services.
 * onCreateView inflates the layout, finds its ComposeView and sets content that provides the
 * locale, controller, dialog and snackbar providers, preferences, navigator, logger and child
 * fragment manager as composition locals. It then calls the subclass's renderContent inside
 * AppTheme and Surface. The locale is held in Compose state that a VFLocale listener updates while
 * the composition is alive. Dialog and snackbar requests from composables come back through this
 * fragment, which shows dialogs on its child fragment manager.
 */
package com.selnozo.companion.corecompose

import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.UserRole
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalAppSharedPreference
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFLog
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalLocale
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.SnackbarProvider
import com.selnozo.companion.corecompose.ui.theme.AppTheme
import java.util.Locale

/**
 * Subclasses supply the three services below and renderContent; the layout passed to the
 * constructor is what super.onCreateView inflates.
 */
abstract class ComposeHostFragment : Fragment(R.layout.fragment_compose_host), DialogProvider, SnackbarProvider {

  abstract val sharedPreference: AppSharedPreference

  abstract val navigator: INavigator

  abstract val logger: FLog

  override fun showVehicleDialog(
    unsupportedVehicles: Set<UnsupportedVehicle>?,
    unsupportedRoles: Set<UserRole>?,
    unsupportedVinCode: Set<String>?
  ) {
    // Null sets become empty sets, so the navigator never receives null; a call with only
    // unsupportedRoles set passes two empty sets alongside it.
    navigator.showUnsupportedVehicleDialog(
      childFragmentManager, unsupportedVehicles.orEmpty(), unsupportedRoles.orEmpty(), unsupportedVinCode.orEmpty(),
    )
  }

  override fun showOptionsDialogFragment(
    cancelable: Boolean,
    title: String?,
    titleResId: Int?,
    formatArgsTitle: Any?,
    needFormatVehicleModel: Boolean,
    message: String?,
    messageResId: Int?,
    messageSpannable: SpannableString?,
    optionText: String?,
    optionResId: Int?,
    option1Text: String?,
    option1ResId: Int?,
    option2Text: String?,
    option2ResId: Int?,
    iconTitle: Int?,
    isShowBtnClose: Boolean,
    onOptionCloseClicked: (() -> Unit)?,
    onOptionClicked: (() -> Unit)?,
    onOption1Clicked: (() -> Unit)?,
    onOption2Clicked: (() -> Unit)?,
    onDismissListener: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    tag: String?,
  ) {
    // Every argument passes through unchanged; the only addition is childFragmentManager, so the
    // dialog belongs to this fragment rather than the activity.
    OptionsDialogFragment.show(
      fm = childFragmentManager,
      cancelable = cancelable,
      title = title,
      titleResId = titleResId,
      formatArgsTitle = formatArgsTitle,
      needFormatVehicleModel = needFormatVehicleModel,
      message = message,
      messageResId = messageResId,
      messageSpannable = messageSpannable,
      optionText = optionText,
      optionResId = optionResId,
      option1Text = option1Text,
      option1ResId = option1ResId,
      option2Text = option2Text,
      option2ResId = option2ResId,
      iconTitle = iconTitle,
      isShowBtnClose = isShowBtnClose,
      onOptionCloseClicked = onOptionCloseClicked,
      onOptionClicked = onOptionClicked,
      onOption1Clicked = onOption1Clicked,
      onOption2Clicked = onOption2Clicked,
      onDismissListener = onDismissListener,
      onCancel = onCancel,
      tag = tag,
    )
  }

  /**
   * Called inside AppTheme and Surface, so it can read every composition local provided in
   * onCreateView.
   */
  @Composable
  abstract fun renderContent()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // If super.onCreateView returns null, no composition is set up; otherwise the inflated layout
    // is returned with its ComposeView filled in.
    return super.onCreateView(inflater, container, savedInstanceState)?.apply {
      // A layout with no view of id compose_view is returned as inflated, with no content set.
      findViewById<ComposeView>(R.id.compose_view)?.let { composeView ->
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
          val owner = LocalLifecycleOwner.current
          // remember keeps the same state object across recompositions; it starts at the device
          // locale and changes only when the listener below fires.
          val mutableLocale = remember { mutableStateOf(VFLocale.sharedInstance.getDeviceLocale()) }
          // Keep the provided locale in sync with app language changes
          DisposableEffect(owner) {
            // The effect is keyed on the lifecycle owner, so if the owner changes, onDispose
            // removes the old listener before a new one is added.
            val listener = object : VFLocale.OnLanguageChangeListener {
              override fun onLanguageChanged(locale: Locale) {
                mutableLocale.value = locale
              }
            }
            VFLocale.sharedInstance.addListener(listener)
            onDispose {
              // This also runs when the composition is disposed with the view, so VFLocale stops
              // calling into it.
              VFLocale.sharedInstance.removeListener(listener)
            }
          }
          // LocalLocale receives the MutableState itself, so readers of its value recompose when
          // the language changes. The activity cast throws if the host activity is not a
          // BaseComponentActivity, so this fragment must be hosted by one.
          CompositionLocalProvider(
            values = arrayOf(
              LocalLocale provides mutableLocale,
              LocalController provides activity as BaseComponentActivity<*>,
              LocalDialogProvider provides this@ComposeHostFragment,
              LocalSnackbarProvider provides this@ComposeHostFragment,
              LocalAppSharedPreference provides sharedPreference,
              LocalNavigator provides navigator,
              LocalFLog provides logger,
              LocalFragmentManager provides childFragmentManager
            ),
          ) {
            AppTheme {
              Surface {
                renderContent()
              }
            }
          }
        }
      }
    }
  }

  /**
   * Composables reach this through LocalSnackbarProvider.
   */
  override fun dismissSnackbar() {
    dismissFragmentSnackBar()
  }

  override fun showSnackbar(
    messageResId: Int?,
    message: String?,
    iconResId: Int?,
    actionTextResId: Int?,
    actionText: String?,
    positiveTextResId: Int?,
    positiveText: String?,
    negativeTextResId: Int?,
    negativeText: String?,
    type: SnackbarType,
    durationMs: Long?,
    onActionButtonClicked: (() -> Unit)?,
    onPositiveButtonClicked: (() -> Unit)?,
    onNegativeButtonClicked: (() -> Unit)?,
    isAppLevel: Boolean
  ) {
    // Every argument is forwarded by name, with nothing changed or defaulted here.
    showFragmentSnackBar(
      messageResId = messageResId,
      message = message,
      iconResId = iconResId,
      actionTextResId = actionTextResId,
      actionText = actionText,
      positiveTextResId = positiveTextResId,
      positiveText = positiveText,
      negativeTextResId = negativeTextResId,
      negativeText = negativeText,
      type = type,
      durationMs = durationMs,
      onActionButtonClicked = onActionButtonClicked,
      onPositiveButtonClicked = onPositiveButtonClicked,
      onNegativeButtonClicked = onNegativeButtonClicked,
      isAppLevel = isAppLevel
    )
  }
}
