package com.selnozo.companion.testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.here.sdk.consent.Consent
import com.here.sdk.consent.ConsentEngine
import com.here.sdk.core.engine.SDKNativeEngine
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companionapp.di.persistent.db.AppDatabase
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import com.selnozo.companionapp.navigation.AppNavigator
import com.selnozo.stubs.backend.LocalBackend
import com.selnozo.stubs.backend.PushedMessages
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.DoubleCheck
import javax.inject.Provider
import java.time.Duration
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * What a test through the real application needs. The test class carries
 * `@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])`
 * and a `@BeforeClass` that calls [RealApp.keyStore]; it creates one RealApp per test and stops it
 * in `@After`. The local backend is started, the remote-config service's values are those of its
 * stand-in ([remoteConfig]), and the app's hosts point at the backend through the setting the app
 * reads them from: the remote-config general configuration (merged over
 * assets/local-configuration.json when the Splash fetches remote config).
 */
class RealApp {
    val app: Application = ApplicationProvider.getApplicationContext()

    /** The app's navigator, built as its modules build it, for the entries that the shell's screens call. */
    val navigator by lazy { AppNavigator(AppSharedPreference.getInstance(app), BuildConfigManagerImpl()) }
    val backend = LocalBackend().also { it.start() }
    private val locale = Locale.getDefault()

    /**
     * In place of the app's crash handler, which ends the process and here would end the JVM and every later test
     * with it: an error no thread caught is printed and ends its thread, as the JVM's own handler does.
     */
    private val printed = Thread.UncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in $thread:"); error.printStackTrace() }

    init {
        // The phone has been on a while when the app starts (Robolectric's clock starts near 0, and
        // the app's debounced controls ignore a tap within their interval of the clock's start).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        composeFrames()
        ShadowBuild.setTags("release-keys")
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig(backend.url()))
        until("remote-config defaults are set") { defaults.isComplete }
        pushClient()
        processLifecycle()
        fileRoots()
        // The app's start-up sets its crash handler on a background thread; until puts [printed] in its place.
        until("the app's start-up has set its crash handler") { Thread.getDefaultUncaughtExceptionHandler() === printed }
    }

    /** FileProvider keeps each authority's roots (under the data dir, new for each test) in a static cache, which a new process starts empty. */
    private fun fileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Compose keeps process-wide statics that a new process starts empty: the main-thread
     * dispatcher's pending work and frame callbacks (the last test's end dropped the looper message
     * and frame that were to run them, and the dispatcher, thinking them still posted, would never
     * post again: no recomposition, no Compose coroutine), the snapshot observers of the last
     * test's compositions, and the global snapshot manager whose consumer was among that work.
     */
    private fun composeFrames() {
        fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (posted in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            field(AndroidUiDispatcher::class.java, posted).setBoolean(dispatcher, false)
        }
        (field(AndroidUiDispatcher::class.java, "toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        (field(AndroidUiDispatcher::class.java, "toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        for (observers in listOf("applyObservers", "globalWriteObservers")) field(snapshots, observers).set(null, emptyList<Any>())
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        for (flag in listOf("started", "sent")) (field(manager, flag).get(null) as AtomicBoolean).set(false)
    }

    /**
     * The process lifecycle, which the platform's start-up provider attaches to the application
     * (Robolectric creates no provider before use) and which outlives the test as a static, follows
     * this test's activities from the start, as in a new process.
     */
    private fun processLifecycle() {
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process", Context::class.java).invoke(owner, app)
    }

    /**
     * The app's one MQTT connection (the AWS IoT client reaches only AWS on port 443 with Cognito
     * credentials) is, before anything asks for it, a client of the backend's broker stand-in.
     */
    private fun pushClient() {
        val provider = provider("provideMQTTManagerProvider")
        val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
        check(instance.get(provider) !is MQTTManager) { "the app's MQTT connection was made before the test" }
        instance.set(provider, PushedMessages(backend.push, Gson()))
    }

    /** The provider that the app's DI component holds in its field [field] (for a singleton, the app's one instance). */
    fun provider(field: String): Provider<*> {
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        return component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as Provider<*>
    }

    /**
     * Stops the backend and clears the JVM's crash handler, which holds [printed] in place of the
     * app's since the start: the next test's app sets its own, which its RealApp replaces again.
     */
    fun stop() {
        backend.stop()
        // The app's process ends with the test: the next one opens its database anew.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as AppDatabase?)?.close()
            it.set(null, null)
        }
        Thread.setDefaultUncaughtExceptionHandler(null)
        // So does the permission helper it kept, with the context of the screen that first asked.
        RxPermission.clearInstance()
        // And the HERE engine it made, with its context (and so its location service), and the user's consent it kept.
        SDKNativeEngine.getSharedInstance()?.dispose()
        ConsentEngine::class.java.getDeclaredField("userConsentState").apply { isAccessible = true }.set(null, Consent.UserReply.NOT_HANDLED)
        // And the language holder it made, which keeps that app's preferences (where a language chosen goes).
        VFLocale::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        // And the language it set for the whole process when one was chosen.
        Locale.setDefault(locale)
        // Its screens' Compose work goes with it, or a later test's looper would run their frames.
        composeFrames()
    }

    /** Opens [activity] from [intent] and prints the texts it shows. */
    fun <T : Activity> show(activity: Class<T>, intent: Intent = Intent(app, activity)): T =
        Robolectric.buildActivity(activity, intent).also { shownActivities += it }.setup().get().also { println("== ${activity.simpleName}: ${texts(it).joinToString(" | ")}") }

    private val shownActivities = mutableListOf<ActivityController<*>>()

    /** The activity whose window is [screen], covered by another that has ended, comes back to the front. */
    fun comeBack(screen: View) {
        shownActivities.first { it.get().window.decorView === screen }.pause().resume()
    }

    /**
     * The activity whose window is [screen] made anew by the system from its saved state, as after the system ended it in
     * the background: it is stopped, its state saved and it is destroyed, and a new one (with new view models) is created
     * from its intent and that state; returns the new window. (Robolectric's own recreate fails once [main] has paused the
     * choreographer: the new window has no view root until its first frame.)
     */
    fun recreate(screen: View): View {
        val old = shownActivities.first { it.get().window.decorView === screen }
        val state = Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        val made = Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state)
        shownActivities[shownActivities.indexOf(old)] = made
        return made.get().window.decorView
    }

    /** The next activity that the app starts (work off the main thread included). */
    fun next(): Intent {
        var started: Intent? = null
        until("an activity is started") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /**
     * A first start as a user makes it: Splash, onboarding's Done, the welcome screen's Log in, then
     * [email] and [password]; returns the main shell's intent that the sign-in starts.
     */
    fun signIn(email: String = "driver@example.com", password: String = "Driver#2024"): Intent {
        show(SplashActivity::class.java)
        click(show(LaunchingActivity::class.java, next()), "Done")
        val login = show(AuthenActivity::class.java, next()).also { click(it, "Log in") }
        type(login.findViewById(R.id.etEmail), email)
        type(login.findViewById(R.id.etPassword), password)
        click(login, "Log in")
        return next().also { check(it.component?.className == NewMainActivity::class.java.name) { "signed in to $it" } }
    }

    /**
     * The main shell that [signIn] leads to, shown. Its tabs animate without end, so the
     * choreographer is paused first and the clock moves only as [until] and [later] move it.
     */
    fun main(): NewMainActivity = signIn().let { ShadowChoreographer.setPaused(true); show(NewMainActivity::class.java, it) }

    /** The main shell, with the VF 5 made the primary car from Home's switch-car sheet; with Home's view. */
    fun mainOnVf5(): Pair<NewMainActivity, () -> View> {
        val shell = main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")?.view ?: shell.window.decorView }
        shows(home(), "VF 8")
        // Home's buttons ignore taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickCompose(home(), "switch car")
        later("the switch-car sheet opens") { runCatching { dialog() }.isSuccess }
        click(dialog(), "VF 5")
        later("Home shows the VF 5") { "VF 5" in texts(home()) && "VF 8" !in texts(home()) }
        return shell to home
    }

    /** Hands the result of [finished] back to [caller], which started it, as the platform does when it ends. */
    fun giveBack(finished: Activity, caller: Activity) {
        check(finished.isFinishing) { "${finished.javaClass.simpleName} has not finished" }
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Signs in, opens the main shell (its tabs animate without end) and waits until Home shows the
     * account's car; then opens [activity] as the shell's entry [open] does, and returns its window.
     */
    fun <T : Activity> fromShell(activity: Class<T>, open: (NewMainActivity) -> Unit): View {
        val shell = main()
        var home = emptyList<String>()
        try {
            later("Home shows the account's car") {
                home = shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(::texts).orEmpty()
                "VF 8" in home
            }
        } catch (timeout: AssertionError) {
            throw AssertionError("${timeout.message}; Home showed $home")
        }
        while (shadowOf(app).nextStartedActivity != null) continue
        open(shell)
        return show(activity, next()).window.decorView
    }

    /**
     * Runs the main looper until [done] holds (background work included), at most 30 s (a loaded 2-core machine
     * may take 20 s for a first screen). With the choreographer paused (screens with endless animations) the clock
     * moves one frame a step.
     */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (Thread.getDefaultUncaughtExceptionHandler().let { it != null && it !== printed }) Thread.setDefaultUncaughtExceptionHandler(printed)
            if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting until $what")
    }

    /** As [until], moving the clock on in small steps (for screens that animate without end). */
    fun later(what: String, done: () -> Boolean) = until(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Waits until [screen] shows all of [wanted]; on a time-out says what it showed. */
    fun shows(screen: View, vararg wanted: String) {
        var shown = emptyList<String>()
        try {
            later("${wanted.toList()} are shown") { texts(screen).also { shown = it }.containsAll(wanted.toList()) }
        } catch (timeout: AssertionError) {
            throw AssertionError("${timeout.message}; shown: $shown")
        }
    }

    /** The texts that [screen] (an activity's window, a dialog) shows, in screen order. */
    fun texts(screen: Activity): List<String> = texts(screen.window.decorView)

    fun texts(screen: View): List<String> = shown(screen).flatMap { view ->
        when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf(String::isNotBlank))
            is ViewRootForTest -> composeNodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap(::composeTexts)
            else -> emptyList()
        }
    }

    /**
     * The texts of the Compose list on [screen] (its first vertical one) from its first item to its end, read as a user
     * scrolls down it, one item a step: a lazy list composes only the items in view, and lays out
     * anew on a scroll (Robolectric's window is never drawn, where Compose lays out other changes).
     */
    fun listTexts(screen: View): List<String> {
        val seen = LinkedHashSet<String>()
        var index = 0
        while (true) {
            val list = composeNodes(screen)
                .firstOrNull { it.config.contains(SemanticsActions.ScrollToIndex) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                ?: return (seen + texts(screen)).toList()
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            seen += texts(screen)
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            if (range.value() >= range.maxValue()) return seen.toList()
        }
    }

    /**
     * Drags a finger [dy] pixels down [screen] from its upper part (a list moves back towards its start); without [fling]
     * the finger rests before it lifts, so the list stops where it was dragged.
     */
    fun drag(screen: View, dy: Float, fling: Boolean = true) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int, at: Int = step) = MotionEvent.obtain(start, start + 16L * step, action, screen.width / 2f, screen.height / 4f + dy * at / 10, 0)
            .also { screen.dispatchTouchEvent(it); it.recycle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, if (fling) 10 else 20, 10)
    }

    /**
     * Taps the Compose element that shows [text] or is described so (or the clickable element that holds it); one laid
     * out on screen before one left unplaced (a screen the navigation has left may stay composed, zero-sized).
     */
    fun clickCompose(screen: View, text: String) {
        fun find() = composeNodes(screen)
            .filter { (text in composeTexts(it) || text in descriptions(it)) && it.config.contains(SemanticsActions.OnClick) }
            .let { found -> found.firstOrNull { !it.boundsInRoot.isEmpty } ?: found.firstOrNull() }
        // A lazy list composes only the items in view: a user scrolls down it to the one that shows [text].
        fun scrolledTo(): SemanticsNode? {
            var index = 0
            while (true) {
                find()?.let { return it }
                val list = composeNodes(screen)
                    .firstOrNull { it.config.contains(SemanticsActions.ScrollToIndex) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) } ?: return null
                val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
                if (index > 0 && range.value() >= range.maxValue()) return null
                // Past its last item (a list shorter than the screen) it has no more to show.
                try { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index++) } catch (end: IllegalArgumentException) { return null }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
        }
        var found: SemanticsNode? = null
        try {
            later("\"$text\" is shown") { scrolledTo().also { found = it } != null }
        } catch (timeout: AssertionError) {
            throw AssertionError("no clickable \"$text\" on screen: ${texts(screen)}")
        }
        val node = found!!
        if (node.config.contains(SemanticsProperties.Disabled)) throw AssertionError("\"$text\" is disabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's tap on the Compose control that shows [text]: a touch down and up at the centre of its part in sight
     * in [screen]'s window; fails where that part is 0 px (unplaced, out of sight).
     */
    fun fingerCompose(screen: View, text: String) {
        var at = androidx.compose.ui.geometry.Rect.Zero
        try {
            later("\"$text\" is in sight") {
                composeNodes(screen).filter { text in composeTexts(it) && it.config.contains(SemanticsActions.OnClick) }
                    .map { it.boundsInWindow }.firstOrNull { it.width >= 1f && it.height >= 1f }?.also { at = it } != null
            }
        } catch (timeout: AssertionError) {
            throw AssertionError("no \"$text\" in sight: ${texts(screen)}")
        }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, at.center.x, at.center.y, 0).also { screen.rootView.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Types [text] into the Compose text field that shows [hint] (its placeholder), as the keyboard does. */
    fun typeCompose(screen: View, hint: String, text: String) {
        fun find() = composeNodes(screen).firstOrNull { it.config.contains(SemanticsActions.SetText) && composeNodes(it).any { node -> hint in composeTexts(node) } }
        try {
            later("a text field \"$hint\" is shown") { find() != null }
        } catch (timeout: AssertionError) {
            throw AssertionError("no text field \"$hint\" on screen: ${texts(screen)}")
        }
        val field = find()!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Account tab of [shell], then its row [label] once the tab lists it. */
    fun accountRow(shell: NewMainActivity, label: String) {
        finger(shell.findViewById(com.selnozo.companionapp.R.id.tab_account))
        val account = { shell.supportFragmentManager.findFragmentByTag("f3")!!.requireView() }
        later("the Account tab lists \"$label\"") { label in listTexts(account()) }
        clickInList(account(), label)
    }

    /** A finger's tap on [view] (a switch takes a tap as the user's only while pressed, not a click from code). */
    fun touch(view: View) = finger(view)

    /**
     * A finger's tap on [view], as a user makes it: the view is scrolled into sight, and a touch goes down and up at the
     * centre of its part in sight through its window, where the view on top takes it. Fails where the view is 0 px,
     * out of sight, covered by a view that takes the touch, or where the view that takes it is disabled. The control is
     * [view] or, for a label, the nearest view around it that takes taps (a row).
     */
    fun finger(view: View) {
        var control = view
        while (!control.isClickable && !control.isLongClickable && control.parent is View) control = control.parent as View
        val name = (view as? TextView)?.text?.toString()?.let { "\"$it\"" } ?: runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        // What changed since the last frame is laid out in the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width == 0 || view.height == 0) throw AssertionError("$name is ${view.width} x ${view.height} px")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // A user waits for what moves (a sheet settling, a page sliding, a list's rows coming in) to stand still.
        var last: List<Int>? = null
        later("$name stands still") {
            // Robolectric draws no frame, and a frame's draw is what moves a scroller's slide (a pager's page): run it.
            generateSequence(view.parent) { it.parent }.filterIsInstance<View>().forEach { it.computeScroll() }
            val now = IntArray(2).also(view::getLocationInWindow).toList()
            (now == last && generateSequence(view.parent) { it.parent }.none { it is RecyclerView && it.isAnimating }).also { last = now }
        }
        if (!view.isAttachedToWindow) throw AssertionError("$name is no longer on screen")
        val sight = Rect()
        if (!view.getGlobalVisibleRect(sight) || sight.isEmpty) throw AssertionError("$name is out of sight")
        val root = view.rootView
        val at = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(at, at, action, sight.exactCenterX(), sight.exactCenterY(), 0)
        val down = event(MotionEvent.ACTION_DOWN)
        val taken = root.dispatchTouchEvent(down).also { down.recycle() }
        var taker: View? = if (taken) root else null
        while (taker is ViewGroup) taker = (firstTouchTarget.get(taker) ?: break).let { touchTargetChild.get(it) as View }
        // A view may widen a small control's touch area with a TouchDelegate: the control takes that touch.
        if (taker?.touchDelegate?.let { touchDelegateView.get(it) } === control) taker = control
        if (taker == null || taker !== control && !(control is ViewGroup && isWithin(taker, control))) {
            val up = event(MotionEvent.ACTION_CANCEL)
            root.dispatchTouchEvent(up).also { up.recycle() }
            throw AssertionError("$name does not take the touch: ${taker ?: "nothing"} does")
        }
        if (!taker.isEnabled) throw AssertionError("$name is disabled")
        val up = event(MotionEvent.ACTION_UP)
        root.dispatchTouchEvent(up).also { up.recycle() }
        // The press redraws the control, which holds the click that the touch posts until the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun isWithin(view: View, group: ViewGroup): Boolean =
        generateSequence(view.parent) { it.parent }.any { it === group }

    private val touchDelegateView = TouchDelegate::class.java.getDeclaredField("mDelegateView").apply { isAccessible = true }
    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    private val touchTargetChild by lazy { Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true } }

    /** Scrolls the Compose list on [screen] down, one item a step, until [text] is in view, and taps it. */
    fun clickInList(screen: View, text: String) {
        var index = 0
        while (composeNodes(screen).none { text in composeTexts(it) && it.config.contains(SemanticsActions.OnClick) }) {
            val list = composeNodes(screen).firstOrNull { it.config.contains(SemanticsActions.ScrollToIndex) }
            val range = list?.config?.get(SemanticsProperties.VerticalScrollAxisRange)
            if (list == null || index > 0 && range!!.value() >= range.maxValue()) break
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        clickCompose(screen, text)
    }

    /**
     * Taps the Compose control without text right of [label] on its row (a switch's thumb; [last]: a bar's last action;
     * failing that, an icon on the line of a label that a clickable card holds, which spans the card: the label's own line).
     */
    fun clickBeside(screen: View, label: String, last: Boolean = false) {
        val nodes = composeNodes(screen)
        val controls = nodes.filter { composeTexts(it).isEmpty() && it.config.contains(SemanticsActions.OnClick) }
        val lines = shown(screen).filterIsInstance<ViewRootForTest>().flatMap { composeNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { label in composeTexts(it) && !it.boundsInRoot.isEmpty }
        val control = (nodes.filter { label in composeTexts(it) } + lines).map { it.boundsInRoot }.firstNotNullOfOrNull { row ->
            controls.filter { it.boundsInRoot.left >= row.right && it.boundsInRoot.center.y in row.top..row.bottom }.let { if (last) it.lastOrNull() else it.firstOrNull() }
        } ?: throw AssertionError("no control beside \"$label\" on screen: ${texts(screen)}")
        control.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Compose control without text above [label] (an icon over its caption). */
    fun clickAbove(screen: View, label: String) {
        val nodes = composeNodes(screen)
        val controls = nodes.filter { composeTexts(it).isEmpty() && it.config.contains(SemanticsActions.OnClick) }
        val control = nodes.filter { label in composeTexts(it) }.map { it.boundsInRoot }.firstNotNullOfOrNull { caption ->
            controls.filter { it.boundsInRoot.bottom <= caption.top && caption.center.x in it.boundsInRoot.left..it.boundsInRoot.right }
                .maxByOrNull { it.boundsInRoot.bottom }
        } ?: throw AssertionError("no control above \"$label\" on screen: ${texts(screen)}")
        control.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Compose elements that [screen] shows described as [description] (images), in screen order. */
    fun composeDescribed(screen: View, description: String): List<SemanticsNode> =
        composeNodes(screen)
            .filter { description in descriptions(it) }

    /** The Compose elements of every Compose view that [screen] shows. */
    private fun composeNodes(screen: View): List<SemanticsNode> =
        shown(screen).filterIsInstance<ViewRootForTest>().flatMap { composeNodes(it.semanticsOwner.rootSemanticsNode) }

    private fun composeNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::composeNodes)

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }.filter(String::isNotBlank)

    /** The shown view whose text is [text] (a button, a link, a label). */
    fun viewWithText(screen: View, text: String): TextView =
        shown(screen).filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen: ${texts(screen)}")

    /** The shown views whose text is [text], in screen order (a section's title and its row). */
    fun viewsWithText(screen: View, text: String): List<TextView> =
        shown(screen).filterIsInstance<TextView>().filter { it.text?.toString() == text }

    /** The text field that [field] is or holds. */
    fun editText(field: View): EditText = (listOf(field) + descendants(field)).filterIsInstance<EditText>().first()

    /** A finger's tap on the shown view with [text] (see [finger]) and lets the screen react. */
    fun click(screen: Activity, text: String) = click(screen.window.decorView, text)

    fun click(screen: View, text: String) {
        // A list's rows that change are faded out and in: the row that shows [text] is the one left when they stand still.
        later("the lists on screen stand still") { shown(screen).none { it is RecyclerView && it.isAnimating } }
        // A screen that shows its text anew while the finger waits (a list refilled) shows it in another view.
        try {
            finger(viewWithText(screen, text))
        } catch (gone: AssertionError) {
            if (gone.message?.endsWith("is no longer on screen") != true) throw gone
            finger(viewWithText(screen, text))
        }
    }

    /**
     * A finger's tap (see [finger]) on the view [id] of [screen], a control that shows no text of its own. A user's taps come a moment apart:
     * a control takes no second tap within 600 ms of the wall clock, which Robolectric's clock does not move.
     */
    fun tap(screen: View, id: Int) {
        later("the control shows") { screen.findViewById<View>(id)?.isShown == true }
        Thread.sleep(600)
        val at = SystemClock.uptimeMillis()
        finger(screen.findViewById(id))
        later("a moment passes") { SystemClock.uptimeMillis() > at + 1000 }
    }

    /** The back key, once the screen has been shown a moment (a screen takes it after 600 ms). */
    fun back(activity: ComponentActivity) {
        val shown = SystemClock.uptimeMillis()
        later("the screen has been shown a second") { SystemClock.uptimeMillis() > shown + 1000 }
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** A finger on the bar's back arrow in [screen], once the screen has been shown a moment (as [back]). */
    fun arrow(screen: View) {
        val shown = SystemClock.uptimeMillis()
        later("the screen has been shown a second") { SystemClock.uptimeMillis() > shown + 1000 }
        val bar = screen.findViewById<Toolbar>(com.selnozo.companion.core.R.id.baseHeaderBar)
        finger(bar.touchables.filterIsInstance<ImageButton>().single { it.drawable === bar.navigationIcon })
    }

    /** Taps the list row that holds [text], by the row's own view [rootId] (a row whose switch takes taps on its label). */
    fun tapRow(screen: View, text: String, rootId: Int) = tap(rowOf(screen, text, rootId), rootId)

    /** The list row that holds [text] and the view [id] (the nearest view around [text] that holds both). */
    fun rowOf(screen: View, text: String, id: Int): View {
        var row: View = viewWithText(screen, text)
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row
    }

    /** Each of [headers] (HeaderViews) spans [row], which holds it: its title at the row's start, its action (where shown) at the row's end. */
    fun spanRow(row: View, vararg headers: View) = headers.forEach { header ->
        fun x(view: View) = IntArray(2).also(view::getLocationInWindow)[0] - IntArray(2).also(row::getLocationInWindow)[0]
        val action = header.findViewById<View>(com.selnozo.companion.core.R.id.tv_action).takeIf { it.isShown }
        val ends = listOf(x(header), x(header) + header.width, action?.let { x(it) + it.width + header.paddingEnd } ?: row.width)
        if (ends != listOf(0, row.width, row.width)) throw AssertionError("${header.resources.getResourceEntryName(header.id)} in a row 0..${row.width}: start, end, action's end $ends")
    }

    /** The account's password, typed into the dialog that asks for it, and Log in (the phone has no fingerprint set up). */
    fun password() {
        later("the password is asked") { runCatching { dialog().findViewById<View>(R.id.etPassword) }.getOrNull() != null }
        type(dialog().findViewById(R.id.etPassword), "Driver#2024")
        click(dialog(), "Log in")
    }

    /** The activity that shows [view]. */
    fun activityOf(view: View): ComponentActivity =
        generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().first()

    /** Types [text] into [field] (an EditText, or a view that holds one). */
    fun type(field: View, text: String) {
        (listOf(field) + descendants(field)).filterIsInstance<EditText>().first().setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The window of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog()?.window?.decorView ?: throw AssertionError("no dialog shown")

    /** Touches the date [field] and, in the date picker it opens, the first day after today it offers (on the next month's page if none is left in this one), then OK. */
    fun laterDay(field: View) {
        finger(field)
        val months = { runCatching { dialog().findViewById<RecyclerView>(com.eldarex.uikit.R.id.vsm_calendar_months) }.getOrNull() }
        later("the date picker opens") { months()?.isShown == true }
        val picker = dialog()
        fun offered(after: Int) = descendants(months()!!).filterIsInstance<TextView>()
            .filter { it.hasOnClickListeners() && it.getGlobalVisibleRect(Rect()) && it.text.toString().toInt() > after }
        val day = offered(java.util.Calendar.getInstance()[java.util.Calendar.DAY_OF_MONTH]).firstOrNull()
            ?: finger(picker.findViewById(com.eldarex.uikit.R.id.month_navigation_next)).let { later("the next month shows") { months()!!.scrollState == RecyclerView.SCROLL_STATE_IDLE }; offered(0).first() }
        finger(day)
        click(picker, app.getString(android.R.string.ok))
    }

    private fun descendants(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { listOf(view.getChildAt(it)) + descendants(view.getChildAt(it)) } else emptyList()

    private fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Compose lays out a changed part in the view's next draw, which Robolectric never makes.
        view is ViewRootForTest && view.hasPendingMeasureOrLayout -> view.measureAndLayoutForTest().let { shown(view) }
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * Before Application.onCreate the platform creates the manifest's providers, among them
     * Firebase's init provider, which starts Firebase from the app's resources; Robolectric creates
     * providers only on first use (robolectric/robolectric#8461), so this does that one step.
     */
    @Implements(Application::class)
    class FirebaseInitProvider : ShadowApplication() {
        @field:RealObject
        private lateinit var application: Application

        @Implementation
        fun onCreate() {
            FirebaseApp.initializeApp(application)
        }
    }

    companion object {
        /** The app opens its encrypted preferences while it is created, before any test code. */
        fun keyStore() = FakeAndroidKeyStore.install()

        /**
         * The remote-config service's values for this app, its stand-in remote-config/values.json
         * (stubs/backend-data): a JSON object or list is held as its text, as the service holds it,
         * and "{backend}" stands for the local backend's address [backendUrl].
         */
        fun remoteConfig(backendUrl: String): Map<String, Any> =
            JsonParser.parseReader(RealApp::class.java.getResourceAsStream("/remote-config/values.json")!!.reader()).asJsonObject
                .entrySet().associate { (key, value) ->
                    key to if (value.isJsonPrimitive && value.asJsonPrimitive.isBoolean) value.asBoolean
                    else (if (value.isJsonPrimitive) value.asString else value.toString()).replace("{backend}", backendUrl)
                }
    }
}
