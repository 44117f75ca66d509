/*
 * Binds one contact per row of a group's nested list, showing only the name. Clicks are handled by
 * the listener that FirstContactAdapter attaches.
 */
package com.evnelia.dudu.ui.contact.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.Contacts

/**
 * 二级联系人
 */
class SecondContactAdapter :BaseQuickAdapter<Contacts, BaseViewHolder>(R.layout.item_second_contact) {

    override fun convert(holder: BaseViewHolder, item: Contacts) {
        holder.setText(R.id.tv_name,item.name)
    }
}
