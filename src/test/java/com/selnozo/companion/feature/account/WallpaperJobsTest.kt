package com.selnozo.companion.feature.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.selnozo.companion.feature.account.data.WallpaperLocal
import com.selnozo.companion.feature.account.data.repository.WallpaperRepositoryImpl
import com.selnozo.companion.feature.account.di.RemoteModule
import com.selnozo.companion.feature.account.domain.usecase.GetWallpaperByIdUseCase
import com.selnozo.companion.feature.account.domain.usecase.GetWallpapersUseCase
import com.selnozo.companion.feature.account.domain.usecase.ListenWallpaperChangedUseCaseImpl
import com.selnozo.companion.feature.account.domain.usecase.SetWallpaperByIdUseCase
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperPreviewViewModel
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperPreviewViewModel_Factory
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel_Factory
import com.selnozo.companion.testing.AppNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Home wallpaper job through the wallpaper list and preview view models, joined as the
 * feature's DI modules join them against the local backend: the catalogue is listed group by group
 * in order, a wallpaper confirmed in the preview becomes the selected one in the list, and it is
 * kept for the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperJobsTest {

    private val app = AppNetwork()

    @After
    fun tearDown() = app.backend.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun repository() =
        WallpaperRepositoryImpl(WallpaperLocal(app.gson, app.prefs), RemoteModule().createWallpaperRemote(app.retrofit))

    @Test
    fun theCatalogueIsListedAndAWallpaperConfirmedInThePreviewBecomesTheSelectedOne() {
        app.signIn("driver@example.com", "Driver#2024")
        val repository = repository()
        val io = Dispatchers.IO
        val list = WallpaperViewModel_Factory.create(
            { GetWallpapersUseCase(io, repository) }, { ListenWallpaperChangedUseCaseImpl(repository) }
        ).get()

        idleUntil { list.state.value is WallpaperViewModel.State.Success }
        val listed = list.state.value as WallpaperViewModel.State
        assertEquals(
            listOf("nature_0" to "http://localhost/wallpaper/nature-forest.png",
                "city_0" to "http://localhost/wallpaper/city-day.png",
                "city_1" to "http://localhost/wallpaper/city-night.png"),
            listed.wallpapers.map { it.getId() to it.getImageUrl() }
        )
        assertEquals("", listed.selectedWallpaperId)

        val preview = WallpaperPreviewViewModel_Factory.create(
            { SavedStateHandle(mapOf("wallpaperId" to "city_1")) },
            { GetWallpaperByIdUseCase(io, repository) }, { SetWallpaperByIdUseCase(io, repository) }
        ).get()
        idleUntil { preview.state.value is WallpaperPreviewViewModel.State.Success }

        var event: Any? = null
        CoroutineScope(Dispatchers.Unconfined).launch { event = preview.events.first() }
        preview.actionSender(WallpaperPreviewViewModel.Action.DoneButtonTapped)
        idleUntil { event != null }
        assertEquals(WallpaperPreviewViewModel.Event.OnSetWallpaperSuccess, event)

        idleUntil { (list.state.value as WallpaperViewModel.State).selectedWallpaperId == "city_1" }
        // The choice is stored, so the next start shows it before the catalogue is fetched again.
        assertEquals("city_1", runBlocking { repository().getCurrentWallpaper().first()?.getId() })
    }
}
