package com.selnozo.companion.shopping

import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.VFSearchView
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.survey.SurveyActivity
import com.selnozo.companion.main.ui.userguide.UserGuideActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import com.selnozo.companion.serviceskit.domain.model.SurveyFromType
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantActivity
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import com.selnozo.companionapp.navigation.AppNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs of the signed-in account, from the first start through the real app against the local
 * backend: car orders (job 48), the owner's manual (job 56), the service survey (job 57) and the
 * assistant's routines (job 66).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class AccountServicesJobsTest {

    private val real = RealApp()
    private val navigator by lazy { AppNavigator(AppSharedPreference.getInstance(real.app), BuildConfigManagerImpl()) }

    @After
    fun tearDown() = real.stop()

    /** Signs in and opens the main shell (its tabs animate without end), whose Home tab loads the account's cars. */
    private fun signIn() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        real.later("the account's car is shown") { "VF 8" in real.texts(shell) }
    }

    @Test
    fun theCarOrdersAreListedAndOneOpensItsTracking() {
        signIn()
        navigator.navigateToCarOrder(real.app)
        val screen = real.show(CarOrderActivity::class.java, real.next())
        real.later("the orders are listed") { real.texts(screen).containsAll(listOf("SO-2025-0001", "SO-2024-0417")) }
        real.click(screen, "SO-2025-0001")
        real.later("the order's tracking is shown") { "Payment pending" in real.texts(screen) && "SO-2024-0417" !in real.texts(screen) }
    }

    @Test
    fun theServiceSurveyIsAnswered() {
        signIn()
        // What the survey notification hands the survey screen.
        val survey = SurveyData(SurveyFromType.DMS, R.string.CA70402_service_center_survey, "DMS_BOOKING", "SV-1", "driver@example.com", "INV-1")
        val screen = real.show(SurveyActivity::class.java, SurveyActivity.createInstance(real.app).putExtra("survey_data", survey))
        real.later("the first question is shown") { "How satisfied are you with the service?" in real.texts(screen) }
        real.click(screen, "9")
        real.click(screen, "Common next step")
        val pager = screen.findViewById<ViewGroup>(R.id.vp_question)!!
        real.type((0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.viewInputAnswer) }.first { it?.isShown == true }!!, "Shorter waits")
        real.click(screen, "Done")
        real.later("the answers are sent") { "SV-1" in real.backend.surveys.answers }
        assertEquals(listOf("Q1" to "9", "Q2" to "Shorter waits"),
            real.backend.surveys.answers.getValue("SV-1").map { it.asJsonObject.let { answer -> answer["questionId"].asString to answer["answer1"].asString } })
    }

    @Test
    fun theRecommendedRoutinesAreListed() {
        signIn()
        navigator.navigateToFaq(real.app)
        val screen = real.show(VirtualAssistantActivity::class.java, real.next())
        real.later("the routines are listed") { real.texts(screen).containsAll(listOf("Good morning", "Going home")) }
    }

    @Test
    fun theOwnersManualIsSearched() {
        signIn()
        navigator.navigateToUserGuide(real.app, null)
        val screen = real.show(UserGuideActivity::class.java, real.next())
        real.later("the manual is loaded") { real.texts(screen).contains("Charging") }
        screen.findViewById<View>(R.id.search_view)!!.performClick()
        real.later("the search opens") { screen.findViewById<View>(R.id.search_view) is VFSearchView }
        real.type(screen.findViewById<View>(R.id.search_view)!!, "home charger")
        real.later("the chapter that tells of it is found") { "Charging at home" in real.texts(screen) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
