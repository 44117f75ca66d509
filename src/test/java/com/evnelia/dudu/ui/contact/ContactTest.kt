/*
 * Exercises the call log and contact screens against an in-memory content provider, registered for
 * both the call log and contacts authorities before each test. Helpers insert rows through the
 * app's content resolver, so the screens read them back as they would from the system providers.
 * The main looper is advanced by hand after each tap. One test walks the call log permission flow
 * from request through refusal, the settings offer and the grant, ending at a list sorted newest
 * first. One opens the contact picker, jumps to a letter with the side bar and opens a contact's
 * detail; one checks ContactStore's letter grouping directly.
 */
package com.evnelia.dudu.ui.contact

import android.Manifest
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.dudu.ui.contact.activity.CallContactActivity
import com.evnelia.dudu.ui.contact.activity.ContactDetailActivity
import com.evnelia.dudu.ui.contact.fragment.ContactFragment
import com.evnelia.dudu.ui.main.MainActivity
import com.hkfycallshow.video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ContactStore
import java.time.Duration

/** The phone's call log and contacts: one SQLite table per content path (calls, phones). */
class PhoneProvider : ContentProvider() {
    /**
     * One database per provider instance, created in onCreate and kept for the provider's
     * lifetime.
     */
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        // A null path gives an in-memory SQLite database, so each test starts with empty tables.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, name TEXT, number TEXT, date INTEGER)")
        // The columns are the literal names behind Phone.DISPLAY_NAME and Phone.NUMBER; contact_id
        // is the row id, so contacts get ids 1, 2, 3 in insert order because the tests never set
        // it.
        db.execSQL("CREATE TABLE phones(contact_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)")
        return true
    }
    /**
     * The table is the URI's last segment: the call log URI ends in calls and Phone.CONTENT_URI
     * ends in phones. Any other ending names a table that does not exist, and SQLite throws.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        db.query(uri.lastPathSegment!!, p, s, a, null, null, o)
    /**
     * The returned URI carries the new row id, or -1 when SQLite rejects the insert.
     */
    override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(uri.lastPathSegment!!, null, v))
    override fun getType(uri: Uri): String? = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The authority string is a semicolon-separated list, as in ProviderInfo.authority, so one
        // provider serves both call log and contacts URIs.
        Robolectric.buildContentProvider(PhoneProvider::class.java).create("${CallLog.AUTHORITY};com.android.contacts")
    }

    /**
     * Advances the paused main looper by one second of clock time, running every task due in that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun insert(uri: Uri, vararg pairs: Pair<String, Any>) {
        // Long values keep their type, as the call dates do; everything else is stored as text, so
        // a number such as 10086 stays a string.
        app.contentResolver.insert(uri, ContentValues().apply { pairs.forEach { (k, v) -> if (v is Long) put(k, v) else put(k, v.toString()) } })
    }

    /**
     * Contact i gets the number 1380000000 followed by i, so index 6 gives 13800000006; an index
     * above 9 would give a longer number.
     */
    private fun contacts(vararg names: String) = names.forEachIndexed { i, n ->
        insert(Phone.CONTENT_URI, Phone.DISPLAY_NAME to n, Phone.NUMBER to "1380000000$i")
    }

    /**
     * Tab 2 is the one whose ContactFragment the tests then look up.
     */
    private fun callLogTab() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().selectTab(2)
        idle()
    }

    @Test
    fun callLogAsksPermissionThenListsNewestFirst() {
        // The dates are 1,000,000, 3,000,000 and 2,000,000 ms, so newest first is 10010, 95588,
        // 10086.
        listOf("10086" to 1_000_000L, "10010" to 3_000_000L, "95588" to 2_000_000L).forEach { (n, t) ->
            insert(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER to n, CallLog.Calls.DATE to t)
        }
        val controller = callLogTab()
        val main = controller.get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ContactFragment>()[0]
        val list = fragment.mDataBinding.rcvCallList
        // With no permission granted, the tap shows a dialog and requests READ_CALL_LOG instead of
        // listing calls.
        list.findViewById<View>(R.id.ll_start)!!.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.READ_CALL_LOG, request.requestedPermissions[0])
        // The result is delivered by hand, because Robolectric only records the permission
        // request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        // Refused once: the next tap offers the app's settings page.
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // Registers a match for the settings intent so that it resolves on the shadow package
        // manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo())
        list.findViewById<View>(R.id.ll_start)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Drains the started-activity queue until it yields null, so an earlier start cannot hide
        // the settings one.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // Pausing and resuming makes the screen see the permission that is now granted and load
        // the log.
        controller.pause().resume()
        idle()
        val row = list.layoutManager!!.findViewByPosition(0)!!
        assertEquals("10010", row.findViewById<TextView>(R.id.tv_number)!!.text.toString())
        // The date is shown as year-month-day hour:minute.
        assertTrue(row.findViewById<TextView>(R.id.tv_date)!!.text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("95588", list.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.tv_number)!!.text.toString())
    }

    @Test
    fun callContactsGroupsScrollsByLetterAndOpensDetail() {
        // The initials give groups A, B, C, D, L, W and Z, then # for 123 and the empty name:
        // eight groups, with Z at index 6.
        contacts("阿强", "Bob", "陈晨", "丁丁", "李四", "王五", "张三", "123", "")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = callLogTab().get()
        main.findViewById<View>(R.id.tv_contact)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CallContactActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(CallContactActivity::class.java, started).setup().get()
        idle()
        val b = page.mDataBinding
        // The header count includes the blank and numeric names, so it covers all nine inserted
        // rows.
        assertEquals("共有9位联系人", b.tvNumber.text.toString())
        val manager = b.rcvFirstContact.layoutManager as LinearLayoutManager
        // Before the jump, group 6 is off screen.
        assertTrue(manager.findLastVisibleItemPosition() < 6)

        // "Z" is letter 25 of the bar and group 6 of the list.
        val y = b.sortView.height * 25.5f / 27
        // A single ACTION_DOWN at x 5 is all the bar receives.
        b.sortView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, y, 0))
        idle()
        assertTrue(manager.findFirstVisibleItemPosition() <= 6 && manager.findLastVisibleItemPosition() >= 6)

        val group = manager.findViewByPosition(6)!!
        assertEquals("Z", group.findViewById<TextView>(R.id.tv_index)!!.text.toString())
        // The first contact in group Z was inserted at index 6, hence the number 13800000006
        // below.
        group.findViewById<RecyclerView>(R.id.rcv_second)!!.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("张三", detail.mDataBinding.tvName.text.toString())
        assertEquals("13800000006", detail.mDataBinding.tvNumber.text.toString())
    }

    @Test
    fun groupsByPinyinInitialWithOthersUnderHashLast() {
        contacts("张三", "bob", "Alice", "李四", "123", "@home", "")
        // Reads through the resolver directly; no activity or permission grant is involved.
        val groups = ContactStore.getFirstContacts()
        // Lower-case bob still files under B, and Chinese names file under their pinyin initial.
        assertEquals(listOf("A", "B", "L", "Z", "#"), groups.map { it.index })
        // Inside #, names come in string order, not insert order: the empty name first, then 123
        // before @home, because the digit sorts before @.
        assertEquals(listOf("", "123", "@home"), groups.last().list.map { it.name })
    }
}
