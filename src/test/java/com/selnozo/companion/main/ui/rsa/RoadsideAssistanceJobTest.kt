package com.selnozo.companion.main.ui.rsa

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Roadside assistance (VN) through the app: Home's roadside-assistance card opens the current
 * requests, New request the form for the account's driver at the place the car reports, whose
 * contact is edited; the request sent reaches the backend with that contact, its code shows and
 * its tracking follows with the hotline. A request is sent with a photo chosen in the phone's
 * gallery, a note and, through the Detail header's Edit, a second photo, which show on the form and the backend keeps; its
 * tracking follows with both photos, where a new note is added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RoadsideAssistanceJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aSentRescueRequestShowsItsCode() {
        val screen = newRequest()
        // The pick-up place is where the car reports itself.
        real.shows(screen, "Minh Nguyen", "0901234567", "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        // The contact's header reads its title at the start and its Edit at the end, apart.
        val header = real.rowOf(screen, real.app.getString(R.string.common_contact_require), CoreR.id.btnActionEnd)
        val (title, edit) = listOf(CoreR.id.tvHeader, CoreR.id.btnActionEnd).map { id -> header.findViewById<View>(id).let { view -> IntArray(2).also(view::getLocationOnScreen)[0].let { it until it + view.width } } }
        assertTrue("the title $title runs into Edit $edit", real.viewWithText(header, real.app.getString(R.string.common_btn_edit)).isShown && title.last < edit.first)
        // The rows span the screen, the header's Edit at its end.
        assertEquals(listOf(screen.width, screen.width), listOf(header.width, edit.last + 1))
        // The contact is edited: the dialog holds the account's name and phone.
        real.click(screen, "Minh Nguyen")
        val contact = real.dialog()
        real.later("the dialog holds the phone") { real.editText(contact.findViewById(CoreR.id.edt2)).text.toString().filter(Char::isDigit) == "901234567" }
        real.type(contact.findViewById(CoreR.id.edt1), "Hoa Pham")
        real.type(contact.findViewById(CoreR.id.edt2), "0912345678")
        real.click(contact, real.app.getString(R.string.common_btn_save))
        real.shows(screen, "Hoa Pham")
        val confirmation = send(screen)

        val sent = real.backend.rsa.requests.single()
        assertEquals("RLLV8A1B2PH000001", sent["vinCode"].asString)
        assertEquals("Hoa Pham", sent["name"].asString)
        assertEquals("0912345678", sent["phoneNumber"].asString.filterNot(Char::isWhitespace))
        assertEquals("12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam", sent["pickUpLocationNoted"].asString)
        real.shows(confirmation, "Your reference code is RSA00001. Please keep it for support.")
        real.click(confirmation, real.app.getString(R.string.common_btn_close))
        // The request's tracking follows, with its code.
        real.shows(screen, real.app.getString(R.string.CA70404_current_request), real.app.getString(R.string.CA70404_roadside_request_sent, "RSA00001"))
        real.later("the tracking offers the hotline") { real.texts(screen).any { "SelnoZo hotline: 1900 555588" in it } }
    }

    @Test
    fun theRequestsDetailsStayWhenTheScreenIsRecreated() {
        val screen = newRequest()
        real.shows(screen, "Minh Nguyen", "0901234567", "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        real.click(send(screen), real.app.getString(R.string.common_btn_close))
        real.shows(screen, real.app.getString(R.string.CA70404_roadside_request_sent, "RSA00001"))
        real.click(screen.findViewById(R.id.headerRequestInfo), real.app.getString(R.string.CA20101_see_details))
        real.later("the request's details show") { real.texts(real.dialog()).containsAll(listOf("Minh Nguyen\n0901 234 567", "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")) }
        val details = real.dialog()
        val shown = real.texts(details)
        // The system makes the screen anew with the dialog open: the dialog made anew shows the same request.
        real.recreate(screen)
        real.later("the details' dialog is made anew") { real.dialog() !== details && real.app.getString(R.string.common_contact) in real.texts(real.dialog()) }
        assertEquals(shown, real.texts(real.dialog()))
    }

    /** Sends the request on [screen]; returns its confirmation, once it offers its Close. */
    private fun send(screen: View): View {
        real.click(screen, real.app.getString(R.string.CA21801_send_to_selnozo))
        val close = real.app.getString(R.string.common_btn_close)
        real.later("the request is confirmed") { runCatching { real.viewWithText(real.dialog(), close) }.isSuccess }
        return real.dialog()
    }

    /** Opens the form of a new request from Home's roadside-assistance card. */
    private fun newRequest(): View {
        val screen = real.fromShell(RsaActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.clickCompose(home, real.app.getString(R.string.feature_name_roadside_assistance))
        }
        val newRequest = real.app.getString(R.string.CA10006_new_request)
        real.shows(screen, newRequest)
        real.click(screen, newRequest)
        return screen
    }

    /** A photo taken with the phone, kept in its gallery. */
    private fun photo(name: String) = File(real.app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** In the details' dialog that [screen] shows, the add tile (before the photos) opens the phone's gallery, where [photo] is chosen. */
    private fun addPhoto(screen: View, details: View, photo: File) {
        Gallery.photos = listOf(photo)
        val tiles = { details.findViewById<RecyclerView>(R.id.rcvListImage) }
        real.later("the dialog offers to add a photo") { tiles()?.let { it.isShown && it.childCount > 0 } == true }
        real.finger(tiles().getChildAt(0))
        val picker = real.show(PickImageActivity::class.java, real.next()).window.decorView
        val grid = { picker.findViewById<RecyclerView>(R.id.listImageView) }
        real.later("the gallery shows the photo") { grid()?.let { it.isShown && it.childCount > 1 } == true }
        // The grid is filled anew as the gallery's albums load: the tile that is left is the one tapped.
        // The photos chosen before come first, the gallery's after them.
        try { real.finger(grid().getChildAt(grid().childCount - 1)) } catch (gone: AssertionError) {
            if (gone.message?.endsWith("is no longer on screen") != true) throw gone
            real.finger(grid().getChildAt(grid().childCount - 1))
        }
        real.tap(picker, R.id.btnTick)
        real.comeBack(screen)
    }

    @Test
    fun aRequestIsSentWithAPhotoFromTheGallery() {
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val screen = newRequest()
        real.shows(screen, "Minh Nguyen")
        // The form scrolls as one: a finger drags its rows up (the list does not scroll in itself), Send stays below them.
        val rows = screen.findViewById<RecyclerView>(R.id.rcvList)
        val send = real.viewWithText(screen, real.app.getString(R.string.CA21801_send_to_selnozo))
        val (rowsAt, sendAt) = top(rows) to top(send)
        real.drag(screen, -150f, fling = false)
        real.later("the form scrolls") { top(rows) < rowsAt }
        assertTrue(!rows.canScrollVertically(1) && !rows.canScrollVertically(-1) && top(send) == sendAt && send.width > screen.width / 2)
        real.tap(screen, R.id.ibAddMore)
        real.later("the details' dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.inputDetail) }.getOrNull() != null }
        val details = real.dialog()
        real.type(details.findViewById(R.id.inputDetail), "Brake pedal goes soft")
        addPhoto(screen, details, photo("brake.jpg"))
        real.click(details, real.app.getString(R.string.common_btn_add))
        // The request names the photos uploaded when it is sent: its spinner is waited out.
        real.later("the photo is uploaded") { real.backend.rsa.files.isNotEmpty() && !screen.findViewById<View>(R.id.loadingView).isShown }
        // The Detail header's Edit, at the row's end, reopens them: a second photo is added.
        val detail = screen.findViewById<View>(R.id.hvDetail)
        real.finger(actionAtEnd(screen, detail, real.app.getString(R.string.common_btn_edit)))
        real.later("the details' dialog opens again") { real.dialog() !== details && real.dialog().findViewById<View>(R.id.inputDetail)?.isShown == true }
        val edit = real.dialog()
        addPhoto(screen, edit, photo("pads.jpg"))
        real.click(edit, real.app.getString(R.string.common_btn_add))
        val photos = screen.findViewById<RecyclerView>(R.id.rcvListImage)
        real.later("the photos are uploaded") { photos.childCount == 2 && !screen.findViewById<View>(R.id.loadingView).isShown }
        // The note and both photos show under the header; the area beside them reopens the details.
        real.finger(screen.findViewById(R.id.viewClickEnableDetail))
        real.later("the details' dialog opens once more") { real.dialog() !== edit && real.dialog().findViewById<View>(R.id.inputDetail)?.isShown == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_cancel))
        for (shown in listOf(real.viewWithText(screen, "Brake pedal goes soft"), photos.getChildAt(0), photos.getChildAt(1)))
            assertTrue("$shown", shown.height > 0 && shown.getGlobalVisibleRect(Rect()) && top(shown) >= top(detail) + detail.height)
        val confirmation = send(screen)
        real.later("the request reaches the backend with its photos") { real.backend.rsa.requests.singleOrNull()?.getAsJsonArray("imageList")?.size() == 2 }
        // The photos are kept, and the request names what their uploads answered.
        val request = real.backend.rsa.requests.single()
        val sent = request.getAsJsonArray("imageList").map { it.asJsonObject["id"].asString }
        assertTrue("$sent", real.backend.rsa.files.keys.containsAll(sent))
        assertEquals("Brake pedal goes soft", request["note"].asString)
        real.click(confirmation, real.app.getString(R.string.common_btn_close))
        // Its tracking follows with its code and both photos, which the app loads from the backend.
        real.later("the tracking offers the hotline") { real.texts(screen).any { "SelnoZo hotline: 1900 555588" in it } }
        real.shows(screen, real.app.getString(R.string.CA70404_roadside_request_sent, "RSA00001"), "Brake pedal goes soft")
        real.later("the tracking shows both photos") {
            screen.findViewById<RecyclerView>(R.id.rcvListImage).let { list -> list.isShown && list.childCount == 2 && (0 until 2).map(list::getChildAt)
                .all { it.findViewById<ImageView>(R.id.imageSelect).drawable?.intrinsicWidth ?: 0 > 0 && !it.findViewById<View>(R.id.loadingView).isShown } }
        }
        assertTrue(sent.all { id -> real.backend.received.any { it.method == "GET" && it.path!!.endsWith("/api/file/$id") } })
        // Its headers read their actions at the row's end; the service's adds a note to the request.
        actionAtEnd(screen, screen.findViewById(R.id.headerRequestInfo), real.app.getString(R.string.CA20101_see_details))
        real.finger(actionAtEnd(screen, screen.findViewById(R.id.headerService), real.app.getString(R.string.CA70402_add_more_details)))
        real.later("the details' dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.inputDetail) }.getOrNull()?.isShown == true }
        val more = real.dialog()
        real.type(more.findViewById(R.id.inputDetail), "Smoke from the front left wheel")
        real.click(more, real.app.getString(R.string.common_btn_add))
        real.later("the backend holds the note and both photos") { request["note"].asString == "Smoke from the front left wheel" }
        assertEquals(sent.size, request.getAsJsonArray("imageList").size())
        real.shows(screen, "Smoke from the front left wheel")
        // Below the photos and the timeline, a finger scrolls to the service, the note and the request's code.
        for (text in listOf(real.app.getString(R.string.feature_name_roadside_assistance), "Smoke from the front left wheel", real.app.getString(R.string.CA70404_roadside_request_sent, "RSA00001")))
            real.viewWithText(screen, text).let { real.finger(it); assertTrue(text, it.height > 0 && it.getGlobalVisibleRect(Rect())) }
    }

    private fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]

    /** The action [text] of [header], which spans the row of [screen] with the action at its end (the title takes the width before it). */
    private fun actionAtEnd(screen: View, header: View, text: String): View = real.viewWithText(header, text).also { action ->
        // Once laid out: the action shows again as the upload's spinner goes.
        real.later("$text at its row's end") { listOf(screen.width, screen.width) == listOf(header.width, IntArray(2).also(action::getLocationOnScreen)[0] + action.width) }
    }

    /** The phone's photo gallery, as MediaStore lists it: the photos a test puts there (those of a path asked for), each opened by its row id. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                photos.forEachIndexed { id, photo -> if (args == null || photo.absolutePath in args) addRow(arrayOf(id, photo.path, "Camera")) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var photos = emptyList<File>()
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
