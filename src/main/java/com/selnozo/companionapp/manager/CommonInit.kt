/*
 * Ties app-wide start-up and foreground/background handling to one injected singleton.
 * Constructing it registers it as an observer of the whole process lifecycle, so its onResume and
 * onStop hooks follow the app moving to and from the foreground. On resume it resets a stored
 * activity timestamp while a session is active and starts a vehicle screen-resource refresh held
 * in a shared CompositeDisposable. On stop it records the timestamp, hides the app-level snack bar
 * and clears that disposable. run() installs the global error handlers and logger, but only when
 * its Flow is collected.
 */
package com.selnozo.companionapp.manager

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.hideApplicationLevelSnackBar
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.logger.LoggerInit
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@Singleton
class CommonInit @Inject constructor(
    private val context: Context,
    private val sessionManager: Lazy<ISessionManager>,
    private val vehicleRepository: Lazy<VehicleRepository>,
    private val prefs: Lazy<AppSharedPreference>,
    private val navigator: Lazy<INavigator>,
    private val buildConfigMgr: BuildConfigManager
) :
    DefaultLifecycleObserver {

    /**
     * Cleared rather than disposed in onStop, so the same container can take the refresh
     * subscription again on the next resume.
     */
    private val disposables = CompositeDisposable()

    init {
        // Because registration happens at construction, lifecycle callbacks start from the first
        // time this object is injected.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.d("ExampleClient: app onResume")
        if (sessionManager.get().isSessionActive()) {
            // Writing 0L while a session is active overwrites the elapsed-time value saved by
            // onStop. With no active session, the earlier value is kept.
            prefs.get().put("last_active_time", 0L)
        }
        vehicleRepository.get().updateScreenResources(ScreenResources.All)
            .subscribeSafelyOnComplete {
                // Runs only after the refresh completes. Here it only logs.
                pingVehicleResource()
            }.addTo(disposables)
    }

    private fun pingVehicleResource() {
        Timber.d("ExampleClient: app onResume pingVehicleResource")
    }

    /**
     * Nothing below runs until the flow is collected. Each collection installs the handlers again,
     * replacing earlier ones, and then emits a single Unit.
     */
    fun run(): Flow<Unit> = flow {

        // RxJava sends errors that no subscriber can receive here, so they are logged instead of
        // reaching the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
            Timber.tag("RxJavaPlugins").e(it.localizedMessage)
        }

        if (buildConfigMgr.isFeatureEnabled(BuildTypeFeatures.TIMBER)) {
            // The cast requires the injected context to be the Application instance. Any other
            // Context throws ClassCastException.
            LoggerInit(context as Application)
        }

        // Log and report the crash, restart at authentication, then end the process
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            Timber.tag("UncaughtException").d(e)
            if (buildConfigMgr.isFeatureEnabled(BuildTypeFeatures.FIREBASE_LOGGER)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Navigation is started before exitProcess because nothing after exitProcess(0) runs.
            navigator.get().navigateToAuthenticationInNewTask(context)
            exitProcess(0)
        }

        emit(Unit)
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("ExampleClient: app onStop")
        if (sessionManager.get().isSessionActive()) {
            // elapsedRealtime counts from boot, including deep sleep, so later readings can be
            // compared with it.
            prefs.get().put("last_active_time", SystemClock.elapsedRealtime())
        }
        context.hideApplicationLevelSnackBar()
        // Disposes a refresh still in flight, so its completion callback does not run after the
        // app has gone to the background.
        disposables.clear()
    }
}
