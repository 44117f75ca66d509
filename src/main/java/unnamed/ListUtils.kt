package unnamed

import com.evnelia.dudu.repository.bean.Contacts

object ListUtils {
    /** Newest first ("yyyy-MM-dd HH:mm" times order as text); equal times keep their order. */
    fun sortContacts(list: List<Contacts>): List<Contacts> = list.sortedByDescending { it.time }
}
