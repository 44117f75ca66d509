package unnamed

import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.cssq.base.base.BaseRepository
import com.cssq.base.config.BaseLib
import com.evnelia.dudu.repository.bean.Contacts
import com.evnelia.dudu.repository.bean.FirstContacts
import net.sourceforge.pinyin4j.PinyinHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ContactRepository : BaseRepository

/** Reads the phone's call log and contacts through the ContentResolver. */
object ContactStore {

    /** The call log, newest first; time as "yyyy-MM-dd HH:mm". */
    fun getContacts(): List<Contacts> {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls._ID, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE),
            CallLog.Calls.DEFAULT_SORT_ORDER
        ) { Contacts(it.getInt(0), it.getString(1) ?: "", it.getString(2) ?: "", format.format(Date(it.getLong(3)))) }
    }

    /** The contacts grouped by the first letter of the name (pinyin for Chinese), A-Z then "#". */
    fun getFirstContacts(): List<FirstContacts> =
        query(Phone.CONTENT_URI, arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER), Phone.DISPLAY_NAME) {
            Contacts(it.getInt(0), it.getString(1) ?: "", it.getString(2) ?: "", "")
        }.groupBy { firstLetter(it.name) }.toSortedMap(compareBy({ it == "#" }, { it }))
            .map { FirstContacts(it.key, it.value) }

    /** "A".."Z" from the name's first character (its pinyin initial if Chinese); "#" for anything else. */
    private fun firstLetter(name: String): String {
        val c = name.firstOrNull() ?: return "#"
        val letter = (PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.firstOrNull() ?: c).uppercaseChar()
        return if (letter in 'A'..'Z') letter.toString() else "#"
    }

    private fun <T> query(uri: Uri, projection: Array<String>, sort: String, row: (android.database.Cursor) -> T): List<T> {
        val list = ArrayList<T>()
        BaseLib.app.contentResolver.query(uri, projection, null, null, sort)?.use {
            while (it.moveToNext()) list.add(row(it))
        }
        return list
    }
}
