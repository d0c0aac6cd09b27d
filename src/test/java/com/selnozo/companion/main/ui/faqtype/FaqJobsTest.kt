package com.selnozo.companion.main.ui.faqtype

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.main.ui.faqlist.FaqListViewModel
import com.selnozo.companion.main.ui.faqtype.FaqTypeViewModel
import com.selnozo.companion.serviceskit.data.repository.FaqRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The help centre's FAQ through its screens' view models against the local backend: the car
 * categories load (a parent category dropped, sorted by name), a category's FAQs load sorted by
 * title, and a search typed without diacritics keeps the matching entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqJobsTest {

    private val app = AppNetwork()
    private val typing = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val faqRepository = FaqRepositoryProvider(ApiModule().provideFaqApi(app.retrofit))

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        app.backend.stop()
    }

    @Test
    fun theCarCategoriesListTheirFaqsAndASearchKeepsTheMatchingOnes() {
        val faqTypes = FaqTypeViewModel(faqRepository, app.remoteConfig, app.buildConfig)
            .apply { appErrorManager = AppErrorManager(app.context) }
        faqTypes.loadFaqTypes("vi")
        val categories = waitFor { faqTypes.faqTypesLiveData.value }
        assertEquals(listOf("Bảo dưỡng", "Sạc tại nhà"), categories.map { it.name })
        assertEquals(listOf("t-cars", "t-cars"), categories.map { it.typeId })

        val faqList = FaqListViewModel(faqRepository, unused(), app.buildConfig, app.remoteConfig)
            .apply { appErrorManager = AppErrorManager(app.context) }
        faqList.loadFaqs(categories.first(), "vi")
        val loaded = waitFor { faqList.getFaqResult().value }
        assertEquals(true, loaded.result)
        assertEquals(
            listOf("Áp suất lốp bao nhiêu là đủ?", "Bao lâu thì bảo dưỡng xe?", "Sạc tại nhà mất bao lâu?"),
            loaded.listFaq.map { it.title }
        )

        faqList.search("sac")
        typing.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        assertEquals(
            listOf("Bao lâu thì bảo dưỡng xe?", "Sạc tại nhà mất bao lâu?"),
            faqList.getFaqResult().value!!.listFaq.map { it.title }
        )
    }
}
