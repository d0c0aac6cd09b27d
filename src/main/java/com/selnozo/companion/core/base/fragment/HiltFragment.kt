/*
 * Hilt-injected fragment base that gives subclasses common managers, preferences, a navigator and
 * a logger as injected fields. It also acts as an RxLifecycle provider: every lifecycle callback
 * pushes its FragmentEvent into a BehaviorSubject. observeLiveData ties a stream to that
 * lifecycle, moves it to the main thread and subscribes a body, so subclasses can watch data
 * without disposing of it themselves.
 */
package com.selnozo.companion.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.INotificationDisplayManager
import com.selnozo.companion.core.managers.IVehicleInfoManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint
abstract class HiltFragment : Hilt_HiltFragment(), LifecycleProvider<FragmentEvent> {

    /**
     * Hilt fills these fields during onAttach through the Hilt_HiltFragment base; reading one
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationDisplayManager: INotificationDisplayManager

    @Inject
    lateinit var configurationManager: IConfigurationManager

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var networkConnectionManager: INetworkConnectionManager

    @Inject
    lateinit var iNavigator: INavigator

    @Inject
    lateinit var vehicleInfoManager: IVehicleInfoManager

    @Inject
    lateinit var fLog: FLog

    /**
     * Keeps the latest event so a stream bound later still learns the current state; lifecycle()
     * exposes it only through hide(), so outside callers cannot emit.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    fun <T : Any> Observable<T>.composeWithLifecycle(): Observable<T> {
        return compose(bindToLifecycle())
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        return lifecycleSubject.hide()
    }

    /**
     * The lifecycle binding comes first, so disposal follows the latest event at call time: called
     * after super.onViewCreated, the subscription ends at DESTROY_VIEW; called after onStart, it
     * ends at STOP. Threading and subscription then go through the project's observeOnMain and
     * subscribeSafelyOnNext extensions.
     */
    fun <T : Any> observeLiveData(liveData: Observable<T>, body: (T) -> Unit) {
        liveData.composeWithLifecycle().observeOnMain().subscribeSafelyOnNext(body)
    }


    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    /**
     * Binding after DETACH fails with OutsideLifecycleException, because the RxLifecycle fragment
     * mapping pairs no closing event with DETACH.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onDestroy() {
        // DESTROY and DETACH are sent before super runs; all other events are sent after super
        // returns.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(FragmentEvent.STOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

}
