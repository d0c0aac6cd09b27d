package com.selnozo.companion.main.newui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Instances
import android.text.format.Time
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageActivity
import com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncActivity
import com.selnozo.companion.main.ui.rsa.RoadsideAssistanceJobTest
import com.selnozo.companion.main.ui.userguide.UserGuideActivity
import com.selnozo.companion.services.R as ServicesR
import com.selnozo.companion.shopping.R as ShoppingR
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.SelectAddressActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.HostNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Jobs of the signed-in driver that the main shell's entries open, from the first start through
 * the real app against the local backend: calendar sync (job 19, the phone's event synced), the
 * car's instalment contract (35), car orders from the Shopping tab up to a contract's address (48),
 * the owner's manual searched and an entry read (56). (The service survey, job 57, is InboxJobTest's,
 * from the bell's inbox; FOTA, job 60, is HomeDashboardJobsTest's, from Home's row.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServicesJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The calendar sync screen over the phone's calendar, as the navigator opens it. */
    private fun calendarSync(): View {
        Robolectric.setupContentProvider(PhoneCalendar::class.java, CalendarContract.AUTHORITY)
        // WorkManager keeps its instance past an earlier test's app: this app's runs the work, as the app configures it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(real.app, (real.app as Configuration.Provider).workManagerConfiguration))
        return real.fromShell(CalendarSyncActivity::class.java, real.navigator::navigateToProfileEdit)
    }

    /** The account's calendar-sync setting as the backend holds it. */
    private fun synced() = real.backend.personalization.calendarSettings["driver@example.com"]?.get("syncCalendar")

    @Test
    fun calendarSyncSwitchedOnAndOffIsTheAccountsSetting() {
        val screen = calendarSync()
        real.shows(screen, "Calendar sync")
        // The switch asks for the calendar, which the user allows; its change is sent 1.5 s after the last tap.
        real.clickBeside(screen, "Calendar sync")
        val activity = real.activityOf(screen.findViewById(android.R.id.content))
        real.later("the calendar is asked for") { shadowOf(activity).lastRequestedPermission != null }
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        real.later("calendar sync is on") { synced() == true }
        real.later("the phone's event is synced") { real.backend.personalization.synced["driver@example.com"]?.get("calendar")?.contains("Dentist at Vinmec") == true }
        real.clickBeside(screen, "Calendar sync")
        real.later("calendar sync is off") { synced() == false }
    }

    /** Calendar sync switched on while the backend refuses the upload: switched off and on again once it is back, the calendar is sent. */
    @Test
    fun calendarSyncSwitchedOnAgainSendsTheCalendarThatTheBackendRefused() {
        real.backend.refuseOnce += "ccarcontent/api/v1/sync"
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val screen = calendarSync()
        real.shows(screen, "Calendar sync")
        real.clickBeside(screen, "Calendar sync")
        real.later("the upload is refused") { "ccarcontent/api/v1/sync" !in real.backend.refuseOnce }
        real.later("calendar sync is on") { synced() == true }
        real.clickBeside(screen, "Calendar sync")
        real.later("calendar sync is off") { synced() == false }
        real.clickBeside(screen, "Calendar sync")
        real.later("calendar sync is on again") { synced() == true }
        real.later("the phone's event is synced") { real.backend.personalization.synced["driver@example.com"]?.get("calendar")?.contains("Dentist at Vinmec") == true }
    }

    @Test
    fun theInstalmentContractOfTheCarIsShown() {
        val screen = real.fromShell(HostNavigationActivity::class.java, real.navigator::openContractDetail)
        real.shows(screen, "RLLV8A1B2PH000001", "Overdue")
        real.later("the notice gives the hotline") { real.texts(screen).any { "SelnoZo hotline 1900 555588" in it } }
    }

    /** Signs in, and the Shopping tab's order card's View all opens the account's car orders: their list. */
    private fun carOrders(): CarOrderActivity {
        val shell = real.main()
        real.finger(shell.findViewById(com.selnozo.companion.main.R.id.tab_shopping))
        val shopping = { shell.supportFragmentManager.findFragmentByTag("f2")!!.requireView() }
        real.later("the Shopping tab is in front") { shell.supportFragmentManager.findFragmentByTag("f2")?.isResumed == true }
        real.shows(shopping(), "VEHICLE ORDER", "Payment pending", "Waiting to sign the contract")
        // The tab syncs its data once it is in front (an action that would replace a tap's).
        val resumed = System.currentTimeMillis()
        real.later("the tab settles") { System.currentTimeMillis() - resumed > 1000 }
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.fingerCompose(shopping(), "View all")
        return real.show(CarOrderActivity::class.java, real.next())
    }

    /** [image] shows the picture that the stand-in served at [path]: its 64x36 PNG, not the app's own drawable. */
    private fun showsServed(image: ImageView, path: String) = real.later("$path is served and shows") {
        real.backend.received.any { it.path == path } && (image.drawable as? BitmapDrawable)?.bitmap?.run { width * 36 == height * 64 } == true
    }

    /**
     * The order's step page reaches down to Confirm (or the screen's bottom): dragging the screen moves the order's
     * header away and the page fills the screen above the bar; dragged on, the page brings its [last] control into
     * sight, and dragged back its [first] one.
     */
    private fun pageFillsTheScreen(screen: View, first: View, last: View) {
        val page = screen.findViewById<View>(ShoppingR.id.viewPager)
        fun sight(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        fun dragUntilInSight(view: View, dy: Float) {
            repeat(10) { if (sight(view).height() < view.height) real.drag(screen, dy, fling = false) }
            assertEquals("${sight(view)}", view.height, sight(view).height())
        }
        real.drag(screen, -2000f, fling = false)
        val room = sight(generateSequence(page.parent) { it.parent }.filterIsInstance<NestedScrollView>().first())
        assertEquals(room, sight(page))
        dragUntilInSight(last, -300f)
        dragUntilInSight(first, 300f)
    }

    /**
     * The Shopping tab's card shows the account's orders and its View all opens their list; there
     * the VF 5's order, waiting for its contract, opens its contract form, where a province and then
     * one of its districts are chosen from the master data; signed at the buyer's place, the
     * contract is sent and the tracking moves on to its delivery.
     */
    @Test
    fun theCarOrdersOpenFromTheShoppingTabAndTheContractTakesTheAddress() {
        val orders = carOrders()
        val screen = orders.window.decorView
        // The list takes the screen below its header: the VF 5's older order shows under the VF 7's.
        real.shows(screen, "SO-2025-0001", "VF 7", "SO-2025-0102")
        real.click(screen, "SO-2025-0102")
        // The order's tracking shows its status as it slides to that step's page, the contract form.
        real.shows(screen, "Waiting to sign the contract", "Signature date")
        // Signing at the showroom shows the order's showroom; "Your location" swaps it for the place's fields.
        val showroom = screen.findViewById<View>(ShoppingR.id.viewExpandSignShowroom)
        real.click(screen, "Showroom")
        real.shows(showroom, "Xưởng dịch vụ Long Biên", "7 Nguyễn Văn Linh, Long Biên, Hà Nội")
        assertTrue(!screen.findViewById<View>(ShoppingR.id.inputRecipient).isShown)
        real.click(screen, "Your location")
        real.later("the place's fields open and the showroom closes") {
            screen.findViewById<View>(ShoppingR.id.inputAddress).run { isShown && height > 0 } && !showroom.isShown
        }
        /** Taps the field [id], picks [name] from the list that opens and hands it back to the form. */
        fun choose(id: Int, name: String) {
            real.tap(screen, id)
            val picker = real.show(SelectAddressActivity::class.java, real.next())
            // The list comes from the master data a moment after the picker opens.
            real.shows(picker.window.decorView, name)
            real.click(picker, name)
            real.later("the list closes") { picker.isFinishing }
            real.giveBack(picker, orders)
            real.shows(screen, name)
        }
        choose(ShoppingR.id.fieldCity, "Hà Nội")
        choose(ShoppingR.id.fieldDistrict, "Thanh Xuân")
        assertTrue(real.backend.received.any { it.path!!.endsWith("geographical/get-list-district/P-HN") })
        // The contract is signed at the buyer's place: the form's fields give whom and where, and Next sends it.
        real.shows(screen, "Province/City", "District/Town")
        real.type(screen.findViewById(ShoppingR.id.inputRecipient), "Lan Tran")
        real.type(screen.findViewById(ShoppingR.id.inputPhoneNumber), "0912345678")
        real.type(screen.findViewById(ShoppingR.id.inputAddress), "5 Nguyễn Trãi")
        real.later("Next is enabled") { screen.findViewById<View>(ShoppingR.id.btnBottom).isEnabled }
        real.click(screen, "Next")
        // The tracking moves on to the contract's delivery, with the place the buyer gave.
        real.shows(screen, "Waiting for contract delivery", "Lan Tran", "5 Nguyễn Trãi")
        assertTrue(real.texts(screen).toString(), real.texts(screen).any { "For help, call 1900" in it })
        val sent = real.backend.received.single { it.path!!.endsWith("orders/ORD-3/sign-contract") }.body.clone().readUtf8()
        assertTrue(sent, listOf("\"LOCATION\"", "\"Lan Tran\"", "\"P-HN\"", "\"5 Nguyễn Trãi\"").all { it in sent })
    }

    /** The VF 5's contract form signed at the buyer's place: the name typed for whom still reads so after the phone turns. */
    @Test
    fun theContractFormKeepsTheTypedNameWhenThePhoneTurns() {
        val orders = Robolectric.buildActivity(CarOrderActivity::class.java, carOrders().intent).setup()
        real.click(orders.get(), "SO-2025-0102")
        real.shows(orders.get().window.decorView, "Waiting to sign the contract", "Your location")
        real.click(orders.get(), "Your location")
        real.later("the form gives the owner") { real.editText(orders.get().findViewById(ShoppingR.id.inputRecipient)).text.toString() == "Minh Nguyen" }
        real.type(orders.get().findViewById(ShoppingR.id.inputRecipient), "Lan Tran")
        RuntimeEnvironment.setQualifiers("+land")
        val screen = orders.configurationChange().visible().get().window.decorView
        real.shows(screen, "Waiting to sign the contract")
        real.later("the form is back") { screen.findViewById<View>(ShoppingR.id.inputRecipient) != null }
        assertEquals("Lan Tran", real.editText(screen.findViewById(ShoppingR.id.inputRecipient)).text.toString())
    }

    /**
     * From the order list: the VF 7's order, waiting for its payment, gives the bank account of its showroom for a
     * transfer, takes its VF points off the total by their switch and is paid in cash; the VF 6's, whose delivery is
     * to be scheduled, reads the showroom's working hours above Confirm; the delivered VF 8's "Share now" shares the
     * car's picture through the share sheet.
     */
    @Test
    fun theCarOrdersPagesGiveTheBankTheWorkingHoursAndShareTheDeliveredCar() {
        val orders = carOrders()
        val screen = orders.window.decorView
        // The VF 7's card shows its car's picture from the stand-in.
        real.shows(screen, "SO-2025-0001")
        val row = generateSequence<View>(real.viewWithText(screen, "SO-2025-0001")) { it.parent as? View }.first { it.parent is RecyclerView }
        showsServed(row.findViewById(ShoppingR.id.imgVehicle), "/images/orders/vf7-detail.png")
        real.click(screen, "SO-2025-0001")
        // The two ways to pay read as such; the rows of each show only under the one chosen.
        real.shows(screen, "Payment pending", "Bank transfer", "Cash")
        // The contract's page, the step before, reads the order's district by its name from the master data.
        real.later("the contract page reads the district") { screen.findViewById<TextView>(ShoppingR.id.fieldDistrict).text.toString() == "Long Biên" }
        assertTrue(ShadowLog.getLogs().none { "Cannot invoke setValue" in it.msg.orEmpty() })
        val bank = listOf("Selnozo Bank, Long Biên branch", "1020 3040 5001", "SELNOZO LONG BIEN")
        val cash = listOf("Xưởng dịch vụ Long Biên", real.app.getString(ShoppingR.string.CA80104_payment_date))
        assertTrue(real.texts(screen).toString(), (bank + cash).none { it in real.texts(screen) })
        // The order's 1.500 VF points read beside their switch, which takes their 1.500.000 ₫ off the total; off, the total is
        // whole and, paying, no points are sent.
        val points = screen.findViewById<View>(ShoppingR.id.switchUsePoint)
        real.shows(screen, "Use VF points (1.500)", "949.000.000 ₫", "-0 ₫")
        assertTrue(points.isShown && points.parent === real.viewWithText(screen, "Use VF points (1.500)").parent)
        real.finger(points)
        real.shows(screen, "947.500.000 ₫", "-1.500.000 ₫")
        real.finger(points)
        real.later("the total is whole again") { "949.000.000 ₫" in real.texts(screen) && "947.500.000 ₫" !in real.texts(screen) }
        assertTrue(!screen.findViewById<View>(ShoppingR.id.tvNotePayment).isShown)
        real.click(screen, "Bank transfer")
        real.shows(screen, *bank.toTypedArray())
        assertTrue(real.texts(screen).toString(), cash.none { it in real.texts(screen) })
        val rows = screen.findViewById<ViewGroup>(ShoppingR.id.viewExpandBankTransfer)
        real.later("the bank's rows have opened") { rows.height == rows.getChildAt(0).height }
        real.click(screen, "Cash")
        real.shows(screen, *cash.toTypedArray())
        real.later("the bank's rows fold away") { bank.none { it in real.texts(screen) } }
        pageFillsTheScreen(screen, screen.findViewById(ShoppingR.id.radBankTransfer), screen.findViewById(ShoppingR.id.tvVehicleNamePaid))
        assertTrue(real.backend.received.any { it.path!!.endsWith("orders/ORD-1") })
        real.click(screen, "Confirm")
        real.later("the payment is sent") { real.backend.received.any { it.path!!.endsWith("orders/ORD-1/payment") } }
        val sent = real.backend.received.single { it.path!!.endsWith("orders/ORD-1/payment") }.body.clone().readUtf8()
        assertTrue(sent, "name=\"paymentMethod\"" in sent && "CASH" in sent && "name=\"point\"" !in sent)
        real.back(orders)

        // The older orders are below: the list is dragged on.
        real.later("the list is back") { screen.findViewById<View>(ShoppingR.id.rcvCarOrder)?.isShown == true }
        real.drag(screen.findViewById(ShoppingR.id.rcvCarOrder), -1500f)
        real.click(screen, "SO-2025-0089")
        // The page dragged to its end (the screen's scroll follows the page's): its last line, the working hours, reads above Confirm.
        real.shows(screen, "Schedule delivery", "Working hours: 8:00 - 17:00", "Confirm")
        val hours = real.viewWithText(screen, "Working hours: 8:00 - 17:00")
        val pages = screen.findViewById<ViewPager>(ShoppingR.id.viewPager)
        // Robolectric draws no frame, and a frame's draw is what moves the pager's slide.
        real.later("the delivery's page has slid in") { pages.computeScroll(); pages.scrollX == pages.currentItem * pages.width }
        real.drag(generateSequence(hours.parent) { it.parent }.filterIsInstance<NestedScrollView>().first(), -1500f)
        val sight = Rect().also(hours::getGlobalVisibleRect)
        val confirm = IntArray(2).also(screen.findViewById<View>(ShoppingR.id.btnBottom)::getLocationInWindow)[1]
        assertTrue("hours in sight at $sight, Confirm from $confirm", sight.height() == hours.height && sight.bottom <= confirm)
        assertTrue(real.backend.received.any { it.path!!.endsWith("orders/ORD-6") })
        real.back(orders)

        real.later("the list is back") { screen.findViewById<View>(ShoppingR.id.rcvCarOrder)?.isShown == true }
        real.drag(screen.findViewById(ShoppingR.id.rcvCarOrder), -1500f)
        real.click(screen, "SO-2024-0417")
        real.shows(screen, "Vehicle delivered", "Share now")
        val card = screen.findViewById<View>(ShoppingR.id.viewVehicleToShare)
        showsServed(card.findViewById(ShoppingR.id.imgVehicle), "/images/orders/vf8-detail.png")
        real.click(screen, "Share now")
        // The share sheet opens with the picture of the car's card (its image and name).
        val chooser = real.next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val picture = real.app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!).use(BitmapFactory::decodeStream)
        assertEquals(card.width to card.height, picture.width to picture.height)
    }

    @Test
    fun theOwnersManualIsSearched() {
        val screen = real.fromShell(UserGuideActivity::class.java) { real.navigator.navigateToUserGuide(it, null) }
        real.shows(screen, "Charging", "Driver assistance", "Warning lights")
        real.tap(screen, ServicesR.id.search_view)
        real.later("the search field opens") { screen.findViewById<View>(ServicesR.id.rcvUserGuideSearch) != null }
        real.type(screen.findViewById(ServicesR.id.search_view), "sunroof")
        real.shows(screen, real.app.getString(ServicesR.string.common_sorry_no_results))
        real.type(screen.findViewById(ServicesR.id.search_view), "cruise")
        real.shows(screen, "Adaptive cruise control")
        // The entry found opens with its text.
        real.click(screen, "Adaptive cruise control")
        real.later("the entry shows its text") {
            screen.findViewById<WebView>(ServicesR.id.htmlContent)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }?.contains("Press the cruise button") == true
        }
    }

    /**
     * The VF 6's order, its deposit received, opens from the Shopping tab's View all on its documents page: the ID
     * card's front and back (the order is a person's: no business license); a photo from the phone's gallery is picked
     * for each side through its card's edit control, and Send hands both to the backend, which moves the order on to
     * the verifying of its information. On a tall phone: the page reaches down to Send, each card whole in sight.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theIdCardOfAnOrderWhoseDepositIsReceivedIsSent() {
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(RoadsideAssistanceJobTest.Gallery::class.java, MediaStore.AUTHORITY)
        RoadsideAssistanceJobTest.Gallery.photos = emptyList()
        val orders = carOrders()
        val screen = orders.window.decorView
        // The VF 6's order, older than the VF 7's and the VF 5's, lies below them: the list is dragged on a little.
        real.shows(screen, "SO-2025-0001")
        real.drag(screen.findViewById(ShoppingR.id.rcvCarOrder), -250f, fling = false)
        real.click(screen, "SO-2025-0088")
        // The tracking shows the order's status, and its first page the two sides of the ID card to send.
        val front = real.app.getString(ShoppingR.string.CA80102_id_card_front)
        val back = real.app.getString(ShoppingR.string.CA80102_id_card_back)
        real.shows(screen, "VF 6", real.app.getString(ShoppingR.string.CA70108_deposit_successfully), front, back)
        assertTrue(real.texts(screen).toString(), real.app.getString(ShoppingR.string.CA80102_business_license) !in real.texts(screen))
        pageFillsTheScreen(screen, screen.findViewById(ShoppingR.id.itemImgPersonalFontCard), screen.findViewById(ShoppingR.id.itemImgPersonalBackCard))
        /** The card [id]'s edit control opens the phone's gallery, where [name] is picked; the card shows it. */
        fun pick(id: Int, name: String) {
            // The page is made anew once the order's status is known: its card is the one shown then.
            val card = { screen.findViewById<View>(id) }
            RoadsideAssistanceJobTest.Gallery.photos += File(real.app.filesDir, name).apply {
                outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            real.later("the card's edit control shows") { card().findViewById<View>(ShoppingR.id.btnEditImage).isShown }
            real.tap(card(), ShoppingR.id.btnEditImage)
            val picker = real.show(PickImageActivity::class.java, real.next())
            val grid = { picker.findViewById<RecyclerView>(ShoppingR.id.listImageView) }
            real.later("the gallery shows the photo") { grid()?.let { it.isShown && it.childCount > RoadsideAssistanceJobTest.Gallery.photos.size } == true }
            // The camera's tile comes first, the gallery's photos after it, the one just taken last; the grid is filled
            // anew as the albums load.
            try { real.finger(grid().getChildAt(grid().childCount - 1)) } catch (gone: AssertionError) {
                if (gone.message?.endsWith("is no longer on screen") != true) throw gone
                real.finger(grid().getChildAt(grid().childCount - 1))
            }
            real.until("the picker returns the photo") { picker.isFinishing }
            real.comeBack(screen)
            real.later("the card shows the photo") { card().findViewById<ImageView>(ShoppingR.id.itemImage).run { isShown && drawable != null } }
        }
        pick(ShoppingR.id.itemImgPersonalFontCard, "id-front.jpg")
        pick(ShoppingR.id.itemImgPersonalBackCard, "id-back.jpg")
        real.click(screen, real.app.getString(ShoppingR.string.CA80102_send_information))
        // Both sides reach the backend, and the order moves on as its answer gives it.
        real.shows(screen, "Verifying information")
        val sent = real.backend.received.single { it.path!!.endsWith("orders/ORD-4/information") }.body.clone().readUtf8()
        assertTrue(listOf("name=\"frontFile\"", "name=\"backFile\"").all { it in sent })
    }

    /** The phone's calendar: one calendar with the event "Dentist at Vinmec" tomorrow 09:30-10:15, no reminders. */
    class PhoneCalendar : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val tomorrow = Time.getJulianDay(System.currentTimeMillis(), 0) + 1
            val row = when (uri.pathSegments[0]) {
                "calendars" -> mapOf(Calendars._ID to 1, Calendars.ACCOUNT_NAME to "driver@example.com", Calendars.NAME to "Personal")
                "instances" -> mapOf(Instances.EVENT_ID to 7, Instances.START_DAY to tomorrow, Instances.START_MINUTE to 570,
                    Instances.END_DAY to tomorrow, Instances.END_MINUTE to 615, Instances.TITLE to "Dentist at Vinmec", Instances.ALL_DAY to 0)
                else -> null
            }
            return MatrixCursor(columns).apply { row?.let { addRow(columns!!.map(it::get)) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
