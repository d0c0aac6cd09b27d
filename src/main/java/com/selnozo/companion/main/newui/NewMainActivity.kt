/*
 * Hosts the app's main screen, where a bottom navigation bar drives a ViewPager2 of tab fragments,
 * and the tab fragments call back into it through NewMainDelegate for map deep links, vehicle
 * selection and image sharing. onCreate starts HEREManager, which onDestroy stops, then checks a
 * remote-config maintenance flag and starts watching connectivity. setupContent installs back
 * handling and builds the tab list, adapter and bar listener, then applies any tab requested by
 * the "open_page_position" extra; onNewIntent applies that extra again. Badge and chatbot
 * visibility come from NewMainViewModel state, which is refreshed on every onResume.
 */
package com.selnozo.companion.main.newui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.distinctMapped
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setLightStatusBarIcons
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.DialogUtils
import com.selnozo.companion.core.utils.MapDeepLink
import com.selnozo.companion.core.utils.NewMainDelegate
import com.selnozo.companion.feature.account.presentation.account.AccountFragment
import com.selnozo.companion.feature.home.presentation.dashboard.HomeFragment
import com.selnozo.companion.feature.navigation.presentation.MapDelegate
import com.selnozo.companion.feature.navigation.presentation.WrapperMapFragment
import com.selnozo.companion.feature.shopping.presentation.ShoppingFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ActivityNewMainBinding
import com.selnozo.companion.main.newui.bottomnav.VFBottomNavigationView
import com.selnozo.companion.main.ui.dialog.LocationSharingOffDialog
import com.selnozo.companion.map.manager.HEREManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class NewMainActivity : Hilt_NewMainActivity<ActivityNewMainBinding>(ActivityNewMainBinding::inflate),
    NewMainDelegate {

    companion object {
        /**
         * Copies all extras from the bundle into the intent; a null bundle gives an intent with no
         * extras, which opens on the default tab.
         */
        fun createIntent(context: Context, bundle: Bundle? = null): Intent {
            val intent = Intent(context, NewMainActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }

            return intent
        }
    }

    private val viewModel: NewMainViewModel by viewModels()

    @Inject
    lateinit var iNavigator: INavigator

    @Inject
    lateinit var networkConnectionManager: INetworkConnectionManager

    @Inject
    lateinit var hereManager: HEREManager

    /**
     * Holds the last shown dialog so that a later vehicle selection can dismiss it before showing
     * a new one.
     */
    private var locationSharingOffDialog: LocationSharingOffDialog? = null

    override fun setupContent(savedInstanceState: Bundle?) {
        setupBackHandling()
        setupTabs()
    }

    /**
     * With shopping supported the pages are HOME, MAP, SHOPPING, ACCOUNT (indices 0 to 3); without
     * it they are HOME, MAP, ACCOUNT, so ACCOUNT moves to index 2. Because of that shift, ACCOUNT
     * is checked through tabs[index], while MAP is checked by ordinal, which holds only while
     * MAP's list position equals its enum ordinal.
     */
    private fun setupTabs(): Unit = with(viewBinding) {
        val tabs = mutableListOf<VFBottomNavigationView.Tab>(
            VFBottomNavigationView.Tab.HOME,
            VFBottomNavigationView.Tab.MAP
        )
        // The tab list is read once at setup; later changes to shoppingSupported do not add or
        // remove the shopping tab.
        if (viewModel.getStateFlow().value.shoppingSupported) {
            tabs.add(VFBottomNavigationView.Tab.SHOPPING)
        }
        tabs.add(VFBottomNavigationView.Tab.ACCOUNT)

        viewPager.adapter = MainPageAdapter(tabs)
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        viewPager.offscreenPageLimit = tabs.size
        // Swiping is disabled, so only the bottom bar changes pages.
        viewPager.isUserInputEnabled = false

        bottomNav.setupViews(tabs)
        bottomNav.setOnTabChangeListener(object : VFBottomNavigationView.OnTabChangeListener {
            override fun onTabSelected(index: Int, fromUser: Boolean) {
                viewPager.setCurrentItem(index, false)
                // Reads chatBotSupported at selection time, so a later change in that flag shows
                // only after the next tab selection.
                chatbot.isVisible = tabs.getOrNull(index) == VFBottomNavigationView.Tab.ACCOUNT &&
                    viewModel.getStateFlow().value.chatBotSupported

                // Only user taps notify the map; programmatic switches such as deep links skip
                // onMapReady.
                if (index == VFBottomNavigationView.Tab.MAP.ordinal && fromUser) {
                    findMapDelegate()?.onMapReady()
                }

                if (tabs.getOrNull(index) == VFBottomNavigationView.Tab.ACCOUNT) {
                    fLog.logEvent(FLogKey.SelnozoId)
                }

                // Switching to the map tab leaves the status bar icon style as it is.
                if (index != VFBottomNavigationView.Tab.MAP.ordinal) {
                    setLightStatusBarIcons(false)
                }
            }

            override fun onTabReselected(index: Int) {
                Timber.d("onTabReSelected = $index")
            }
        })

        // Runs after the adapter and listener are set, so a tab requested at launch is applied to
        // a ready pager.
        openRequestedPage()

        // distinctMapped emits only when this one field changes, and launchIn(lifecycleScope) ends
        // collection when the activity is destroyed; the two badge flows below work the same way.
        viewModel.getStateFlow().distinctMapped(NewMainViewModel.State::showHomeBadge)
            .onEach {
                bottomNav.setTabBadge(VFBottomNavigationView.Tab.HOME, it)
            }
            .launchIn(lifecycleScope)

        viewModel.getStateFlow().distinctMapped(NewMainViewModel.State::showShoppingBadge)
            .onEach {
                bottomNav.setTabBadge(VFBottomNavigationView.Tab.SHOPPING, it)
            }
            .launchIn(lifecycleScope)

        viewModel.getStateFlow().distinctMapped(NewMainViewModel.State::showAccountBadge)
            .onEach {
                bottomNav.setTabBadge(VFBottomNavigationView.Tab.ACCOUNT, it)
            }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so badges reflect changes made while the screen was hidden.
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with stop() in onDestroy, so the manager runs for the activity's whole lifetime.
        hereManager.start()

        showMaintenanceDialogIfNeeded()
        observeNetworkState()
    }

    override fun onDestroy() {
        super.onDestroy()
        hereManager.stop()
    }

    private fun Activity.showMaintenanceDialogIfNeeded() {
        if (FirebaseRemoteConfig.getInstance().getBoolean("system_is_maintenance")) {
            DialogUtils.showMaintenanceDialog(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so openRequestedPage reads the new extras and not those of
        // the original launch.
        setIntent(intent)
        openRequestedPage()
    }

    override fun onNavigationReady() {
        // Returns without action when no map fragment exists yet.
        val delegate = findMapDelegate() ?: return
        delegate.onMapDismissed()
    }

    override fun onDeepLinkRequested(deepLink: MapDeepLink) {
        // Switches to the map tab first; if no MapDelegate fragment is found, the deep link is
        // dropped.
        viewBinding.bottomNav.setTab(VFBottomNavigationView.Tab.MAP)
        val delegate = findMapDelegate() ?: return
        delegate.navigateTo(deepLink)
    }

    override fun onVinSelected(vinCode: String) {
        // The key is per vehicle, e.g. vin "ABC" gives "LocationSharingOff_ABC"; once it reads
        // true, no dialog is shown here for that vehicle.
        val key = "LocationSharingOff_$vinCode"
        val openedAlready = preference.getBoolean(key)
        if (openedAlready) {
            return
        }

        // Dismisses any earlier dialog so only one is ever shown.
        val oldFragment = locationSharingOffDialog
        oldFragment?.dismiss()

        val newFragment = LocationSharingOffDialog.newInstance(vinCode)
        locationSharingOffDialog = newFragment

        newFragment?.show(supportFragmentManager, LocationSharingOffDialog.getDeclaringClassName())
    }

    /**
     * Both conditions default to false, so a missing preference disables the update check, and the
     * SKIP_CHECK_UPDATE extra turns it off for this launch.
     */
    override fun shouldCheckAppUpdate(): Boolean {
        return preference.getBoolean(
            "keep_me_logged_in",
            false
        ) && !intent.getBooleanExtra("SKIP_CHECK_UPDATE", false)
    }

    override fun onBitmap(bitmap: Bitmap) {
        // Clears earlier shared images first, so only the file written by this call stays in the
        // folder.
        deleteSharedImages()

        val externalFilesDir = getExternalFilesDir("share")
        val filePrefix = "SelnoZo_GreenLife_"
        // The name becomes "SelnoZo_GreenLife_<millis>.jpg"; the prefix must match the one
        // deleteSharedImages looks for.
        val imageFile = File(
            externalFilesDir,
            "${filePrefix}${System.currentTimeMillis()}.jpg"
        )

        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)

                fos.flush()
            }
        } catch (exception: Exception) {
            // On a write failure, sharing is skipped; the finally block still runs.
            exception.printStackTrace()
            return
        } finally {
            // The bitmap is recycled on every path, so callers must not use it after passing it
            // in.
            bitmap.recycle()
        }

        // The authority packageName + ".fileprovider" must match a FileProvider declared for the
        // app, and the file's folder must be one that provider exposes.
        val imageUri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".fileprovider", imageFile
        )
        val builder = ShareCompat.IntentBuilder(this)
        builder
            .setType("image/*")
            .addStream(imageUri)
            .setChooserTitle(getString(R.string.CA10001_widget_hashtags))
            .startChooser()
    }

    /**
     * Deletes only files carrying the share prefix; a null folder or an empty listing does
     * nothing, and other files are left untouched.
     */
    private fun NewMainActivity.deleteSharedImages() {
        val externalFilesDir = getExternalFilesDir("share")
        val shareImages = externalFilesDir?.listFiles()
        if (!shareImages.isNullOrEmpty()) {
            shareImages.forEach { sharedImg ->
                if (sharedImg.name.startsWith("SelnoZo_GreenLife_")) {
                    try {
                        sharedImg.delete()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Back from any tab other than home returns to home; on home it asks for confirmation and
     * finishes only when the user picks yes. The callback is tied to this activity's lifecycle.
     */
    private fun setupBackHandling() {
        onBackPressedDispatcher.addCallback(this) {
            if (viewBinding.bottomNav.currentTabIndex != VFBottomNavigationView.Tab.HOME) {
                viewBinding.bottomNav.setTab(VFBottomNavigationView.Tab.HOME)
            } else {
                OptionsDialogFragment.show(
                    supportFragmentManager,
                    titleResource = R.string.CA10001_exit_app_dialog_title,
                    messageResource = R.string.CA10001_exit_app_dialog_message,
                    primaryButtonResource = R.string.common_btn_yes,
                    secondaryButtonResource = R.string.common_btn_no,
                    primaryButtonListener = {
                        finish()
                    },
                )
            }
        }

        // The chatbot button is set up once here; the tab listener then toggles its visibility.
        viewBinding.chatbot.apply {
            show(true)
            setOnButtonClicked { iNavigator.navigateToOnboarding(this@NewMainActivity) }
        }
    }

    private fun findMapDelegate(): MapDelegate? {
        // Searches the activity's fragment list for the first MapDelegate; it returns null until
        // such a fragment has been added.
        return supportFragmentManager.fragments.firstOrNull { it is MapDelegate } as? MapDelegate
    }

    private fun observeNetworkState() {
        networkConnectionManager.observeConnectivity()
            .bindObservableToLifecycle()
            .observeOnMain()
            .distinctUntilChanged()
            .subscribeSafelyOnNext {
                // Any state other than AVAILABLE shows the no-internet view; distinctUntilChanged
                // updates it only on a change of state.
                viewBinding.viewNoInternet.isVisible = it != NetworkState.AVAILABLE
            }
    }

    private fun openRequestedPage() {
        // A missing extra or key yields 0, which keeps the current tab.
        val position = intent.extras?.getInt("open_page_position") ?: 0
        if (position != 0) {
            // Page codes passed in the "open_page_position" extra
            viewBinding.bottomNav.setTab(
                when (position) {
                    // For example, 21 selects MAP, while an unlisted code such as 22 falls back to
                    // HOME.
                    21 -> VFBottomNavigationView.Tab.MAP
                    24 -> VFBottomNavigationView.Tab.SHOPPING
                    23 -> VFBottomNavigationView.Tab.ACCOUNT
                    else -> VFBottomNavigationView.Tab.HOME
                }
            )
        }
    }

    /**
     * Builds a new fragment for the tab at each position on request; FragmentStateAdapter owns
     * those fragments and restores their saved state.
     */
    inner class MainPageAdapter(private val tabs: List<VFBottomNavigationView.Tab>) :
        FragmentStateAdapter(this@NewMainActivity) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            return when (tabs[position]) {
                VFBottomNavigationView.Tab.HOME -> HomeFragment()
                VFBottomNavigationView.Tab.MAP -> WrapperMapFragment()
                VFBottomNavigationView.Tab.ACCOUNT -> AccountFragment()
                VFBottomNavigationView.Tab.SHOPPING -> ShoppingFragment()
            }
        }
    }
}
