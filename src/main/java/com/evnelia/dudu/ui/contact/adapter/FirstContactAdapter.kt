/*
 * Renders each letter group as its index text above a nested list of names. Every bind creates a
 * fresh SecondContactAdapter for that group's list. Tapping a name opens ContactDetailActivity
 * with that entry's name and number.
 */
package com.evnelia.dudu.ui.contact.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfycallshow.video.R
import com.evnelia.dudu.repository.bean.FirstContacts
import com.evnelia.dudu.ui.contact.activity.ContactDetailActivity

/**
 * 一级联系人
 */
class FirstContactAdapter :
    BaseQuickAdapter<FirstContacts, BaseViewHolder>(R.layout.item_first_contact) {
    override fun convert(holder: BaseViewHolder, item: FirstContacts) {
        holder.setText(R.id.tv_index, item.index)
        val rcvSecond = holder.itemView.findViewById<RecyclerView>(R.id.rcv_second)
        // A new inner adapter and click listener on each bind, so a recycled row never keeps the
        // previous group's names.
        val adapterSecond = SecondContactAdapter()
        adapterSecond.setOnItemClickListener { adapter, view, position ->
            val intent =  Intent(
                holder.itemView.context,
                ContactDetailActivity::class.java
            )
            // position indexes adapterSecond's own data, which is item.list as set below.
            intent.putExtra("name",adapterSecond.data[position].name)
            intent.putExtra("number",adapterSecond.data[position].number)
            holder.itemView.context.startActivity(intent)
        }
        rcvSecond.adapter = adapterSecond
        adapterSecond.setList(item.list)
    }
}
