package com.selnozo.companion.main.newui

import android.view.View
import androidx.fragment.app.Fragment
import com.selnozo.companion.feature.account.presentation.account.AccountFragment
import com.selnozo.companion.feature.home.presentation.dashboard.HomeFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main shell's tabs after signing in from the start (jobs 10 and 61): Home shows the selected
 * car, and Account the signed-in user and their cars.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class TabJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private fun main(): NewMainActivity {
        val intent = real.signIn()
        ShadowChoreographer.setPaused(true)
        return real.show(NewMainActivity::class.java, intent)
    }

    private inline fun <reified T : Fragment> NewMainActivity.tab(): View {
        var view: View? = null
        real.until("the ${T::class.simpleName} opens") { view = supportFragmentManager.fragments.firstOrNull { it is T }?.view; view != null }
        return view!!
    }

    @Test
    fun homeShowsTheSelectedCarAndAccountTheUserWithTheirCars() {
        val main = main()
        val home = main.tab<HomeFragment>()
        real.until("the Home card shows the VF 8") { "VF 8" in real.texts(home) }

        main.findViewById<View>(R.id.tab_account).performClick()
        val account = main.tab<AccountFragment>()
        real.until("the Account tab shows the user and a car") { real.texts(account).containsAll(listOf("Minh Nguyen", "VF 5")) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
