/*
 * Exposes contact data to the UI through two LiveData fields. Each field is filled only when its
 * load method is called, reading from ContactStore. Observers get the new list as soon as that
 * call runs.
 */
package com.evnelia.dudu.ui.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.Contacts
import com.evnelia.dudu.repository.bean.FirstContacts
import unnamed.ContactRepository
import unnamed.ContactStore
import unnamed.ListUtils

/**
 *@Description 联系人 ViewModel
 */
class ContactViewModel : BaseViewModel<ContactRepository>() {

    //所有联系人
    val contacts: MutableLiveData<List<Contacts>> = MutableLiveData<List<Contacts>>()

    //首字母开头联系人
    val firstContacts: MutableLiveData<List<FirstContacts>> = MutableLiveData<List<FirstContacts>>()

    /**
     * 加载字母列表
     */
    fun loadFirstContacts() {

        firstContacts.value = ContactStore.getFirstContacts()

    }

    /**
     * 加载所有联系人列表
     */
    fun loadContacts() {

        val list = ContactStore.getContacts()

        // setting value requires the main thread, so both load methods must be called from it.
        contacts.value = ListUtils.sortContacts(list)

    }
}
