/*
 * Profile screen where the user reviews and edits gender, birthday and constellation, and can
 * start mobile binding. initView fills the fields from UserManager and placeholder text, asks the
 * view model for the constellation list, builds both pickers and then wires the row clicks. Every
 * onResume calls loadProfile, and the getProfile observer rewrites each field. It also stores the
 * gender label that the gender dialog later shows as the current choice. Picker and dialog results
 * go to the view model's save methods, and a true from getGoMain starts MainActivity.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityPersonBinding
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.viewmodel.PersonActivityViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.ColorUtils
import unnamed.DialogUtil
import unnamed.ImageLoader
import unnamed.OptionsPickerBuilder
import unnamed.OptionsPickerView
import unnamed.TimePickerBuilder
import unnamed.TimePickerView
import unnamed.UserManager
import unnamed.ViewUtils
import unnamed.clearDrawables

/**
 * 个人资料界面
 */
class PersonActivity : AdBaseActivity<PersonActivityViewModel, ActivityPersonBinding>() {

    // 日期选择器（生日）
    private var birthdayPicker: TimePickerView? = null
    /**
     * Single-column picker over the constellation names. Its callback uses options1 as the index
     * into getConstellations()'s list.
     */
    private var constellationPicker: OptionsPickerView<String>? = null

    /**
     * Holds the current gender label. The profile observer sets it, and the gender dialog receives
     * it as the preselected choice.
     */
    private var gender = "男"

    private fun initConstellationPicker() {
        // The callback gets three level indices and a view. Only options1 is read, because the
        // picker is given one list.
        constellationPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            lifecycleScope.launch {
                // Waits 300 ms on lifecycleScope before acting. If the activity is destroyed within
                // that window, the coroutine is cancelled and saveConstellation() is never called.
                delay(300)
                //返回的分别是三个级别的选中位置
                val name = mViewModel.getConstellations().value?.getOrNull(options1) ?: ""
                // When options1 is outside the list or the list is null, getOrNull yields null, so
                // an empty name is saved.
                mViewModel.saveConstellation(name)
            }
        }
            .setCancelable(false)
            .setItemsVisibleCount(5)
            .setLineSpacing(3f)
            .setTitleText("选择星座")
            .setTitleSize(15)
            .setSubmitTextSize(14)
            .setContentTextSize(16)
            .setSubmitColor(ColorUtils.getColor(com.cssq.ad.R.color.white))
            .setTextColorOut(Color.parseColor("#898989"))
            .setDividerColor(Color.parseColor("#1D72FF"))
            .setBgColor(ColorUtils.getColor(com.cssq.ad.R.color.black))
            .setCenterLabel(true)
            .setLinkage(true)
            .setDividerVisible(false)
            .setSelectOptions(0)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build<String>()?.apply {
                // rv_topbar is looked up in the built picker's own views. If it is absent, the
                // rounded white top background is skipped.
                val topbar: View? = findViewById(R.id.rv_topbar)
                topbar?.setBackgroundResource(R.drawable.round_white_20_top)
            }
        // Reads getConstellations()'s value once, here. Nothing in this class calls setPicker again.
        constellationPicker?.setPicker(mViewModel.getConstellations().value)
    }
    
    /**
     * Builds the birthday picker once and hands the chosen Date straight to saveBirthday.
     */
    private fun initBirthdayPicker() {
        // startDate is today's month and day moved to 2010; endDate is now and is also the initial
        // selection.
        val startYear = 2010
        val startDate = Calendar.getInstance()
        // Example: opened on 15 March, the earliest date that can be chosen is 15 March 2010.
        startDate[Calendar.YEAR] = startYear
        val endDate = Calendar.getInstance()
        birthdayPicker = TimePickerBuilder(this) { date, v ->
            mViewModel.saveBirthday(date)
        }
            .setOnTimeSelectChangeListener { date -> LogUtil.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelable(true)
            .setCancelClickListener {
                // Cancelling only writes a log line, so nothing is saved.
                LogUtil.i("pvTime", "onCancelClickListener")
            }
            .setItemsVisibleCount(5)
            .setLineSpacing(3f)
            .setTitleText("选择年月日")
            .setTitleSize(15)
            .setSubmitTextSize(14)
            .setContentTextSize(16)
            .setSubmitColor(resources.getColor(com.cssq.ad.R.color.white))
            .setTextColorOut(Color.parseColor("#898989"))
            .setTextColorCenter(resources.getColor(com.cssq.ad.R.color.black))
            .setBgColor(resources.getColor(com.cssq.ad.R.color.black))
            .setDividerVisible(true)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .build()?.apply {
                //样式矫正
                val dialog = this.dialog

                // When the picker has a dialog, its container is stretched to full width at the
                // bottom with no side margins, and the window slides up from the bottom with a 0.3
                // dim.
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    dialogContainer()?.layoutParams = params
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f) //设置灰度
                    }
                }
            }
    }

    // 返回按钮
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    // 性别点击
    private fun onGenderClick(view: View) {
        // 弹出性别选择对话框
        DialogUtil.showGenderSelect(
            requireActivity(),
            gender
        ) { which: Int ->
            mViewModel.saveGender(which)
        }
    }

    // 生日点击
    private fun onBirthdayClick(view: View) {
        birthdayPicker?.show()
    }

    // 星座点击
    private fun onConstellationClick(view: View) {
        constellationPicker?.show()
    }

    // 未绑定手机号时进入绑定页
    private fun onMobileClick(view: View) {
        // A missing profile or a missing mobile both count as empty, so binding opens with Type 1.
        // Once a number is bound, clicking the row does nothing.
        if ((mViewModel.getProfile().value?.userInfo?.mobile
                ?: "").isEmpty()
        ) {
            startActivity(Intent(requireContext(), BindMobileActivity::class.java).apply {
                putExtra(
                    "Type",
                    1
                )
            })
        }
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.apply {
            text = "个人资料"
            setTextColor(Color.WHITE)
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        mDataBinding.toolbar.ivBack.apply {
            setOnClickListener(::onBackClick)
            setImageResource(R.drawable.ic_back_white)
        }
        // The cached avatar is loaded only when its URL is non-empty. The profile observer loads
        // the avatar again later.
        if (UserManager.getHeadImgUrl().isNotEmpty()) {
            ImageLoader.getInstance().loadImage(this, UserManager.getHeadImgUrl(), mDataBinding.ivAvatar)
        }
        mDataBinding.tvUserId.text = UserManager.getUserId()
        mDataBinding.tvNickname.text = UserManager.getNickname()
        // Placeholder values until getProfile() emits. The observer then overwrites them, with empty
        // text where birth or constellation is missing.
        mDataBinding.tvGender.text = "男"
        mDataBinding.tvMobile.text = UserManager.getMobile().orEmpty()
        mDataBinding.tvBirthday.text = "2000-09-10"
        mDataBinding.tvConstellation.text = "天蝎座"
        mDataBinding.tvNickname.clearDrawables()
        // loadConstellations() runs once here. loadProfile() also runs on every resume, including the
        // first one right after this.
        mViewModel.loadConstellations()
        initBirthdayPicker()
        // Built after loadConstellations(), so it picks up whatever getConstellations() holds at this
        // point.
        initConstellationPicker()
        // Listeners are attached after both pickers are built, so the birthday and constellation
        // clicks find a picker to show.
        initListener()
    }

    private fun initListener() {
        mDataBinding.let {
            it.llAvatar.setOnClickListener(::onAvatarClick)
            it.llGender.setOnClickListener(::onGenderClick)
            it.llMobile.setOnClickListener(::onMobileClick)
            it.llBirthday.setOnClickListener(::onBirthdayClick)
            it.llConstellation.setOnClickListener(::onConstellationClick)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person
    }

    override fun initDataObserver() {
        // Each emission rewrites every field. Missing userInfo values become empty text, except
        // the nickname, which falls back to UserManager, and the gender, which falls back to 男.
        mViewModel.getProfile().observe(this) {
            // 头像
            mDataBinding.ivAvatar.let { iv ->
                val avatar = it.userInfo?.head_img_url ?: ""
                // icon_app_logo is shown when loading the avatar URL fails.
                Glide.with(iv).load(avatar).error(R.drawable.icon_app_logo).centerCrop()
                    .into(iv)
            }
            // 昵称
            mDataBinding.tvNickname.apply {
                val nickname = it.userInfo?.nickname ?: ""
                if (nickname.isNotEmpty()) {
                    text = nickname
                } else {
                    text = UserManager.getNickname()
                }
            }

            // 性别
            (it.userInfo?.gender?.toIntOrNull() ?: 0).let {
                gender = when (it) {
                    2 -> "女"
                    else -> "男"
                }
                mDataBinding.tvGender.text = gender
            }
            // 手机号
            mDataBinding.tvMobile.apply {
                val mobile = it.userInfo?.mobile ?: ""
                // An empty mobile gets a right arrow, matching onMobileClick, which opens binding
                // only in that case. A bound number removes the arrow.
                if (mobile.isEmpty()) {
                    ViewUtils.setRightDrawable(
                        mDataBinding.tvMobile,
                        R.drawable.icon_common_arrow_right
                    )
                } else {
                    mDataBinding.tvMobile.clearDrawables()
                }
                text = mobile
            }
            // 生日
            mDataBinding.tvBirthday.apply {
                val birth = it.userInfo?.birth ?: ""
                text = birth
            }
            // 星座
            mDataBinding.tvConstellation.apply {
                val constellation = it.userInfo?.constellation ?: ""
                text = constellation
            }

        }
        // Each emission of true starts MainActivity with FLAG_ACTIVITY_NEW_TASK. This activity
        // itself stays open.
        mViewModel.getGoMain().observe(this) {
            if (it) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }

    }

    /**
     * Dismisses the birthday picker and drops its reference, which turns later birthday clicks
     * into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        birthdayPicker?.dismiss()
        birthdayPicker = null
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Tells the base class that this screen's status bar is not dark.
     */
    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Because the profile is fetched again on every return to the front, the fields are
        // refreshed after BindMobileActivity or any other screen closes.
        mViewModel.loadProfile()
    }

    private fun onAvatarClick(view: View) {

    }


}
