/*
 * Binds each call log entry to a row showing its number and time. ContactFragment fills it from
 * the view model's contacts list.
 */
package com.evnelia.dudu.ui.contact.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.Contacts

/**
 *
 * 联系人适配器
 */
class ContactAdapter : BaseQuickAdapter<Contacts, BaseViewHolder>(R.layout.item_contact){

    override fun convert(holder: BaseViewHolder, item: Contacts) {
        holder.setText(R.id.tv_number,item.number)
            .setText(R.id.tv_date,item.time)
    }

}
