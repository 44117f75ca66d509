/*
 * Shows one contact's name and number, read from the intent extras "name" and "number". These are
 * the keys FirstContactAdapter writes when a contact is tapped. This screen has no data observer.
 */
package com.evnelia.dudu.ui.contact.activity

import android.graphics.Color
import com.hkfycallshow.video.R
import com.cssq.base.base.AdBaseActivity
import com.evnelia.dudu.databinding.ActivityContactDetailBinding
import com.evnelia.dudu.ui.contact.viewmodel.ContactViewModel
import android.view.View

/**
 *
 *  联系人详情页
 */
class ContactDetailActivity :
    AdBaseActivity<ContactViewModel, ActivityContactDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_detail
    }

    override fun initDataObserver() {

    }

    override fun initView() {

        // Either extra may be missing, and "未知" is shown in its place rather than a null text.
        val name = intent.getStringExtra("name") ?: "未知"
        val number = intent.getStringExtra("number") ?: "未知"
        mDataBinding.tvName.text = name
        mDataBinding.tvNumber.text = number

        mDataBinding.toolbar.tvTitle.apply {
            // The title repeats the contact list screen's title text.
            text = "来电联系人"
            setTextColor(Color.BLACK)
        }
        mDataBinding.toolbar.ivBack.apply {
            setOnClickListener {
                onBackPressed()
            }
            setImageResource(com.cssq.base.R.drawable.icon_back_black)
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

}
