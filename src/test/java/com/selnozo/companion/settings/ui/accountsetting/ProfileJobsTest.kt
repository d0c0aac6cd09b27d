/*
 * Drives the account screens of the running app against the local backend through a shared RealApp
 * helper, which each test starts from the shell and stops in tearDown. The phone test opens the
 * profile and types a new number. The phone has no biometrics, so the password dialog is answered,
 * and the single code the backend records is typed. The avatar tests grant the camera, mount
 * external storage and register MediaFiles as the media store before tapping the avatar. They then
 * play the camera's part by writing a JPEG into the output URI that the picker asked for, return
 * the picker's result, confirm the crop and poll the account view model for the backend's avatar
 * URL.
 */
package com.selnozo.companion.settings.ui.accountsetting

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageActivity
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.settings.AccountActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.settings.R
import java.io.File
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowEnvironment

/**
 * Job 20's profile through the real app against the local backend: a new phone number, saved once
 * the code texted to it is entered, is the one the profile shows; a photo taken for the avatar and
 * cropped is uploaded, and the avatar is then the backend's copy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ProfileJobsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own RealApp,
     * which tearDown stops afterwards.
     */
    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aNewPhoneNumberIsSavedWithTheCodeSentToIt() {
        val screen = real.fromShell(AccountActivity::class.java) { real.navigator.navigateToTab(it, 27) }
        // The stored number is displayed grouped 4-3-3, so the number typed later as 0912345678 is
        // expected back as "0912 345 678".
        real.shows(screen, "Phone number", "0901 234 567")
        // The email row (its QR code) lies under the phone row, not 0 px high.
        assertTrue(screen.findViewById<View>(R.id.viewEmailAddress).height > 0)
        real.click(screen, "0901 234 567")
        real.later("the phone number's form shows") { screen.findViewById<View>(R.id.cet_phone_number) != null }
        real.type(screen.findViewById(R.id.cet_phone_number), "0912345678")
        // The phone has no fingerprint set up: the account's password is asked.
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.tap(screen, R.id.btn_send_code)
        // real.dialog() can fail while no dialog is up; runCatching turns that into null, which
        // counts as not yet.
        real.later("the password is asked") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains("Enter password") == true }
        real.password()
        // The same map is read on each check, so codes the backend records after this line still
        // show up here.
        val codes = real.backend.account.sentCodes
        real.later("a code is texted to the new number") { codes.isNotEmpty() }
        real.shows(screen, real.app.getString(R.string.CA20105_new_code))
        // single() needs exactly one texted code: a second send to any number would make this
        // throw rather than pick one.
        real.type(screen.findViewById(R.id.otpInput), codes.values.single())
        real.shows(screen, "Phone number", "0912 345 678")
    }

    @Test
    fun aNewAvatarTakenAndCroppedIsSaved() {
        val screen = real.fromShell(AccountActivity::class.java, real.navigator::navigateToLogin)
        // The permission screen shown next reads this grant, so it passes straight through without
        // asking.
        shadowOf(real.app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registering under MediaStore.AUTHORITY sends the app's media inserts, queries and file
        // opens to MediaFiles instead of the platform's store.
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        real.tap(screen, R.id.ivUserAvatar)
        // The popup's first entry: take a photo.
        real.finger((shadowOf(real.app).latestPopupWindow.contentView as ListView).getChildAt(0))
        val picker = real.show(PickImageActivity::class.java, real.next())
        // The app's permission screen finds the camera allowed.
        real.show(ShadowActivity::class.java, real.next())
        // The camera writes its photo where the app asks; the media store knows its file.
        val capture = shadowOf(picker).nextStartedActivityForResult
        // The output URI is the one the picker put in its capture intent, so the bytes land in the
        // file MediaFiles mapped for it: a 40x40 image compressed as JPEG at quality 90.
        real.app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data Intent, so the picker has to find the photo through the URI
        // it handed out, not through returned extras.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null)
        real.until("the picker returns the photo") { picker.isFinishing }
        // The account screen, covered by the picker, comes back.
        real.comeBack(screen)
        real.later("the photo in the crop frame") { screen.findViewById<ImageView>(CoreR.id.cropView)?.drawable != null }
        real.click(screen, real.app.getString(CoreR.string.common_btn_ok))
        real.later("the avatar is the one the backend saved") {
            // findFragment throws while the avatar view is not yet attached to a fragment;
            // runCatching makes that a failed check rather than a failed test.
            runCatching { ViewModelProvider(FragmentManager.findFragment(screen.findViewById(R.id.ivUserAvatar)))[AccountInfoDetailViewModel::class.java] }
                .getOrNull()?.userNameLiveData?.value?.startsWith("${real.backend.url()}avatars/user-1/") == true
        }
    }

    @Test
    fun aCroppedAvatarIsUploadedOnce() {
        // Takes the same steps as the previous test, then also counts the uploads.
        val screen = real.fromShell(AccountActivity::class.java, real.navigator::navigateToLogin)
        shadowOf(real.app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        real.tap(screen, R.id.ivUserAvatar)
        real.finger((shadowOf(real.app).latestPopupWindow.contentView as ListView).getChildAt(0))
        val picker = real.show(PickImageActivity::class.java, real.next())
        real.show(ShadowActivity::class.java, real.next())
        val capture = shadowOf(picker).nextStartedActivityForResult
        real.app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null)
        real.until("the picker returns the photo") { picker.isFinishing }
        real.comeBack(screen)
        real.later("the photo in the crop frame") { screen.findViewById<ImageView>(CoreR.id.cropView)?.drawable != null }
        real.click(screen, real.app.getString(CoreR.string.common_btn_ok))
        real.later("the avatar is the one the backend saved") {
            runCatching { ViewModelProvider(FragmentManager.findFragment(screen.findViewById(R.id.ivUserAvatar)))[AccountInfoDetailViewModel::class.java] }
                .getOrNull()?.userNameLiveData?.value?.startsWith("${real.backend.url()}avatars/user-1/") == true
        }
        // The crop screen's one result, read by the account screen's view made anew on the way back, is sent once.
        assertEquals(1, real.backend.received.count { it.path!!.endsWith("auth0/account/profile-picture") })
    }

    /** The platform's media store as the app uses it: an image inserted is a file, whose path a query gives. */
    class MediaFiles : ContentProvider() {
        /**
         * Keys are the URIs that insert returned, each mapped to its file in the cache directory;
         * the map lives as long as this provider instance.
         */
        private val files = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        /**
         * The size is read before the entry is added, so both values agree: the first insert
         * returns uri/1 mapped to cacheDir/1.jpg, the second uri/2 and 2.jpg.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size + 1}").also { files[it] = File(context!!.cacheDir, "${files.size + 1}.jpg") }
        /**
         * A known URI yields one row whose only DATA column holds the file path; an unknown URI
         * yields an empty cursor.
         */
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { files[uri]?.let { addRow(arrayOf(it.path)) } }
        /**
         * getValue throws for a URI that insert never returned; the mode string, such as "w" from
         * openOutputStream, is parsed into the descriptor's flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(files.getValue(uri), ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Updates and deletes change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
