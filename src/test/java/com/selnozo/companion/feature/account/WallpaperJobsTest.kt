package com.selnozo.companion.feature.account

import com.selnozo.companion.feature.account.presentation.wallpaper.WallpaperActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import androidx.compose.ui.semantics.SemanticsActions
import coil.Coil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The Home wallpaper job (20): Home header's edit button opens the catalogue; a wallpaper tapped
 * opens its preview, Done keeps it, and the list opened again from Home marks it as the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class WallpaperJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aWallpaperChosenInThePreviewIsKept() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the car") { "VF 8" in real.texts(home()) }
        real.clickCompose(home(), "edit")
        val list = real.show(WallpaperActivity::class.java, real.next())
        val screen = list.window.decorView
        // Each tile takes a tap once its image has come (or failed); the third is the city at night.
        real.later("the tiles take taps") { real.composeDescribed(screen, "background").count { it.config.contains(SemanticsActions.OnClick) } == 3 }
        // The tiles' pictures came from the stand-in (Coil keeps a picture it has shown).
        assertEquals(listOf("city-day", "city-night", "nature-forest").map { real.backend.url() + "images/wallpaper/$it.png" },
            Coil.imageLoader(real.app).memoryCache!!.keys.map { it.key }.filter { "/wallpaper/" in it }.distinct().sorted())
        real.composeDescribed(screen, "background")[2].config[SemanticsActions.OnClick].action!!.invoke()
        real.shows(screen, "Preview", "Cancel", "Completion")
        real.clickCompose(screen, "Completion")
        real.later("the preview closes") { list.isFinishing }
        assertEquals(listOf("Wallpaper changed"), real.texts(ShadowToast.getLatestToast().view!!))

        // Opened again, the list marks the chosen tile (its check mark lies on the third tile).
        real.clickCompose(home(), "edit")
        val again = real.show(WallpaperActivity::class.java, real.next()).window.decorView
        real.later("the chosen tile is marked") { real.composeDescribed(again, "").isNotEmpty() }
        val tiles = real.composeDescribed(again, "background").map { it.boundsInRoot }
        val mark = real.composeDescribed(again, "").single().boundsInRoot.center
        assertEquals(2, tiles.indexOfFirst { mark.x in it.left..it.right && mark.y in it.top..it.bottom })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
