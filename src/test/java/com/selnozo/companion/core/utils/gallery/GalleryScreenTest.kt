package com.selnozo.companion.core.utils.gallery

import android.view.View
import android.widget.TextView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.widget.CustomImageView
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView
import com.selnozo.companion.core.databinding.FragmentGalleryBinding
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.main.ui.rsa.tracking.dialog.AddDetailAndImageDialogFragment
import com.selnozo.companion.services.R as ServicesR
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The gallery as the RSA detail dialog opens it through the app's navigator (remove on, image info
 * off): core's gallery layouts inflate with their bindings and show the dialog's photos from the
 * tapped one; a removed photo leaves the dialog when the gallery is left, and removing the last one
 * closes the gallery by itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class GalleryScreenTest {

    private val real = RealApp()

    @After
    fun stop() = real.stop()

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        real.until(what) { value()?.also { found = it } != null }
        return found!!
    }

    /** Taps the dialog's photo at [row] and opens the gallery the app's navigator starts for it. */
    private fun openGallery(host: ActivityController<HiltActivity>, dialog: AddDetailAndImageDialogFragment, row: Int):
        ActivityController<GalleryActivity> {
        real.finger(waitFor("photo row $row") { dialog.binding.rcvListImage.findViewHolderForAdapterPosition(row)?.itemView })
        val intent = real.next()
        assertEquals(GalleryActivity::class.java.name, intent.component?.className)
        host.pause()
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().also { host.stop() }
    }

    /** Leaves the gallery in the platform's order: it pauses, the dialog's screen comes back, then it goes. */
    private fun leave(gallery: ActivityController<GalleryActivity>, host: ActivityController<HiltActivity>) {
        gallery.pause()
        host.restart().resume()
        gallery.stop().destroy()
    }

    /** The gallery's own binding (core's fragment_gallery). */
    private fun ActivityController<GalleryActivity>.screen() =
        (get().supportFragmentManager.fragments.single() as BaseFragment<*>).viewBinding as FragmentGalleryBinding

    private fun FragmentGalleryBinding.count(expected: Int) =
        waitFor("$expected images") { gallerySwipeList.adapter?.itemCount?.takeIf { it == expected } }

    @Test
    fun theDialogsPhotosShowInTheGalleryAndRemovedOnesLeaveTheDialog() {
        val host = Robolectric.buildActivity(HiltActivity::class.java).setup()
        val front = ImageDetail("1", "https://images.test/front.jpg")
        val rear = ImageDetail("2", "https://images.test/rear.jpg")
        val dialog = AddDetailAndImageDialogFragment.newInstance(
            host.get().supportFragmentManager, onResult = null, listImages = listOf(front, rear)
        )

        // Row 0 is the add button, so the rear photo in row 2 opens the gallery on its second image.
        var gallery = openGallery(host, dialog, 2)
        var screen = gallery.screen()
        screen.count(2)
        assertEquals(2, screen.galleryPreviewList.adapter!!.itemCount)
        assertEquals(
            gallery.get().getString(ServicesR.string.CA70402_add_more_details),
            screen.toolbar.findViewById<TextView>(R.id.tv_title_toolbar)!!.text.toString()
        )
        assertEquals(View.VISIBLE, screen.removeButton.visibility)
        assertEquals(View.GONE, screen.imageInfoLayout.visibility)
        assertEquals(View.GONE, screen.shareButton.visibility)
        assertEquals(BaseRecyclerView::class.java, screen.root.findViewById<View>(R.id.rcvGalleryPreview)!!.javaClass)
        val thumbnail = waitFor("a thumbnail") { screen.galleryPreviewList.findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue(thumbnail.findViewById<View>(R.id.image) is CustomImageView)

        real.finger(screen.removeButton)
        screen.count(1)
        assertFalse(gallery.get().isFinishing)
        leave(gallery, host)
        val photos = dialog.binding.rcvListImage.adapter as SelectImageAdapter
        real.until("the dialog keeps the front photo") { photos.getImageUrls() == listOf(front.imageUrl) }

        // The last photo: removing it closes the gallery, and the dialog is left with none.
        gallery = openGallery(host, dialog, 1)
        screen = gallery.screen()
        screen.count(1)
        real.finger(screen.removeButton)
        real.until("the gallery closes") { gallery.get().isFinishing }
        leave(gallery, host)
        real.until("the dialog has no photo") { photos.getImageUrls().isEmpty() }
        assertEquals(1, photos.itemCount)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
