/*
 * Hilt-injected dialog fragment base that also acts as an RxLifecycle provider. Each lifecycle
 * callback pushes the matching FragmentEvent into one BehaviorSubject. The bind methods turn that
 * stream into transformers that end a subscription either at a chosen event or at the closing
 * event that pairs with the latest one.
 */
package com.selnozo.companion.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

@AndroidEntryPoint
abstract class HiltDialogFragment : Hilt_HiltDialogFragment(), LifecycleProvider<FragmentEvent> {

    /**
     * Replays the latest event to new subscribers, which lets a stream bound mid-lifecycle learn
     * the current state and pick its closing event.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    /**
     * Only callable inside subclasses; the stream completes at the event paired with the latest
     * one, e.g. bound after CREATE_VIEW it ends at DESTROY_VIEW, after RESUME at PAUSE.
     */
    fun <T : Any> Observable<T>.composeWithLifecycle(): Observable<T> {
        return compose(bindToLifecycle())
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        // hide() keeps callers from casting back to the subject and emitting events of their own.
        return lifecycleSubject.hide()
    }

    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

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
        // DESTROY and DETACH are sent before super runs, so bound streams end while the fragment
        // is still intact; every other event is sent after super returns.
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
        Timber.d("onResume")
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
