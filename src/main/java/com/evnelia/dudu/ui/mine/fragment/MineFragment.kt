/*
 * Drives the personal-center tab: it shows the user's login and membership state, opens the
 * account, download, favorite, settings, web and VIP screens, and offers one-click, WeChat and SMS
 * login. initView wires the click handlers, the player binding and the adolescent-mode switch, and
 * sets up one-click login last. onResume reloads user data through the view model and refreshes
 * the header, while the memberInfo observer chooses the lifetime, timed or non-VIP layout.
 * EventBus events arrive on the main thread: WeChat auth codes log the user in, a sticky
 * MemberEquityEvent starts the temporary-VIP countdown, and the ad-feed events show or hide flAd
 * and set ProjectConfig.removeAdFeed.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.evnelia.dudu.databinding.FragmentMineBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.MemberEquityEvent
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.event.WeChatAuthEvent
import com.evnelia.dudu.repository.bean.MemberInfo
import com.evnelia.dudu.ui.login.activity.SmsLoginActivity
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.activity.AboutActivity
import com.evnelia.dudu.ui.mine.activity.DownloadRingActivity
import com.evnelia.dudu.ui.mine.activity.FavoriteActivity
import com.evnelia.dudu.ui.mine.activity.FeedbackActivity
import com.evnelia.dudu.ui.mine.activity.PersonActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.mine.viewmodel.MineFragmentViewModel
import com.evnelia.dudu.ui.vip.VipActivity
import com.evnelia.dudu.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import kotlinx.coroutines.Job
import unnamed.CountdownManager
import unnamed.DialogHelper
import unnamed.OneClickLogin
import unnamed.PlayerHelper
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.WeChatAuthHelper
import unnamed.DensityUtil
import unnamed.hide
import unnamed.show

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Holds the Job returned by CountdownManager.start; each new countdown replaces the stored
     * reference.
     */
    private var countdownJob: Job? = null   // 保存协程
    /**
     * Set to true where a WeChat login is started, from the custom WeChat click handler and from
     * the one-click page's other-login callback.
     */
    private var loginPending = false

    companion object {
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun createInstance(): MineFragment {
            return MineFragment()
        }
    }

    //显示悬浮按钮
    private fun showOneClickLoginView() {
        //   弹窗小按钮
        // 内层按钮，自身居中显示
        val wxImage = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_login_wx)
            // WRAP_CONTENT with Gravity.CENTER keeps the icon centred inside the full-width
            // layoutWx container.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        // Full-width wrapper that places the WeChat icon 450dp below the top of the one-click
        // login page's root view.
        val layoutWx = FrameLayout(requireContext()).apply {
            // 宽度充满，高度包裹内容，居中
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                // 上边距 450dp
                topMargin = DensityUtil.dp2px(450)
            }

            // 把内层按钮 添加到 layoutWx
            addView(wxImage)
        }


        OneClickLogin.setOnWxLoginClick(requireContext()) {
            // Marks a WeChat login as started before handing off to WeChatAuthHelper, whose result
            // arrives later as a WeChatAuthEvent.
            loginPending = true
            WeChatAuthHelper(requireContext()).requestAuth("login")
        }

        // Root view id 0 attaches layoutWx to the login page body; the same view is then
        // registered through OneClickLogin.addRegisterView.
        val registerViewConfig = AuthRegisterViewConfig.Builder()
            .setView(layoutWx)
            .setRootViewId(0)
            .build()
        // This handler also requests WeChat auth but, unlike the one above, leaves loginPending
        // unchanged.
        OneClickLogin.addRegisterView(config = registerViewConfig, view = wxImage) {
            WeChatAuthHelper(requireContext()).requestAuth("login")
        }

        // Close control: a full-width row whose icon sits at the start edge with a 24dp left
        // margin and no top margin.
        val closeImg = FrameLayout(requireContext()).apply {
            val imageView = ImageView(requireContext()).apply {
                setImageResource(R.drawable.icon_one_login_close)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START
                )

            }

            // 宽度充满，高度包裹内容，居中
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                topMargin = DensityUtil.dp2px(0)
                leftMargin = DensityUtil.dp2px(24)
            }

            addView(imageView)


        }
        // Registered under the key "123" directly on the auth helper; the safe calls make this a
        // no-op if getAuthHelper() returns null. Tapping the view quits the one-click login page.
        OneClickLogin.getAuthHelper()?.addAuthRegistViewConfig(
            "123",
            AuthRegisterViewConfig.Builder().setView(closeImg)
                .setRootViewId(0)
                .setCustomInterface { context ->
                    OneClickLogin.getAuthHelper()?.quitLoginPage()
                }  //取消登录按钮  销毁页面
                .build()
        )
    }

    private fun showSmsLogin() {
        // The lambda opens SmsLoginActivity; OneClickLogin decides when it runs.
        OneClickLogin.showLogin(requireContext()) {
            startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
        }
    }

    /**
     * Must run after the fragment is attached, because every callback here uses requireContext().
     */
    private fun initOneClickLogin() {
        OneClickLogin.init(
            context = requireContext(),
            appId = ProjectJsonConfig.aliMobileOneClickLoginKey,
            onSuccess = { loginToken ->
                mViewModel.loginWithToken(loginToken) {
                    // Calls the fragment's own onResume to reload user info, status, config and
                    // membership and to redraw the header once the token login completes.
                    onResume()
                }

            },
            onOtherLogin = {
                loginPending = true
                WeChatAuthHelper(requireContext()).requestAuth("login")
            },

            onSmsLogin = {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))

            }
        )
        //手机号码页
        val config = AuthUIConfig.Builder()
            .setAppPrivacyOne("《服务协议》", ProjectJsonConfig.serviceLink)
            .setAppPrivacyTwo("《隐私条款》",ProjectJsonConfig.policyLink)
            .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#0A84FF"))
            .setUncheckedImgPath("icon_confirm_default")
            .setCheckedImgPath("icon_confirm_select1")
            .setNavReturnHidden(false)
            .setNavColor(Color.parseColor("#00000000"))//导航栏颜色
            .setStatusBarUIFlag(1024)
            .setPrivacyOffsetY(500)   //隐私条款Y偏移
            .setNavHidden(true)//导航是否可见
            .setLogoHidden(false)//logo是否可见
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setSloganHidden(true)
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(400)
            .setPrivacyState(false) // 隐私条款的初始是否选中 不选中
            .setCheckboxHidden(false)
            .setCheckBoxHeight(15)
            .setCheckBoxWidth(15)
            .setLogBtnWidth(300)
            .setLogBtnHeight(50)
            .setLogBtnBackgroundPath("icon_btn_bg")
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(Color.parseColor("#ffffff"))
            .setSwitchAccText("其他手机号登录")
            .setStatusBarColor(0)
            .setStatusBarUIFlag(1024)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("bg_top_green")
            .create()
        // The UI config is set before showOneClickLoginView registers its custom WeChat and close
        // views on the same page.
        OneClickLogin.setUIConfig(config)

        showOneClickLoginView()
    }

    /**
     * Counts down a 10-minute free membership, less the seconds already stored under
     * "all_user_time".
     */
    fun startTemporaryVipTimer() {
        //     临时会员时长 10 分钟
        var remainSeconds = 10 * 60
        LogUtil.d("lyl" ,"临时会员时间time："+remainSeconds)

        // Missing key defaults to 0, so a first run counts down the full 600 seconds.
        val allUserTime = MMKVUtil.get("all_user_time",0) as Int
        remainSeconds -= allUserTime

        // Non-temporary members keep the label in its current state; only temporary members start
        // or hide the countdown.
        if (UserManager.isTemporaryVip()) {
            // The comparison uses the already-reduced remainder, so the timer starts only while
            // allUserTime is under 300; e.g. 120 gives 480 < 600-120 and a 480-second countdown,
            // while 400 gives 200 and hides the label.
            if (allUserTime < remainSeconds) {
                // CountdownManager runs on the fragment's lifecycleScope. onTick formats the
                // remaining seconds, e.g. 485 gives minute 8 and second 5, shown as "08:05".
                countdownJob = CountdownManager.start(
                    totalSeconds = remainSeconds,

                    // 每秒执行（更新UI）
                    onTick = { remain ->
                        remainSeconds = remain
                        val userTime = remain % (24 * 3600) % 3600
                        val minute = userTime / 60
                        val second = userTime % 60
                        var secondText = "$second"

                        if(second < 10){
                            // Pads single-digit seconds to two characters; the minute always gets
                            // a fixed leading 0.
                            secondText = "0$second"
                        }
                        mDataBinding.tvTemporaryMember.text = "会员免费时长剩余:0$minute:$secondText"
                    },

                    // 倒计时 0 之后执行
                    onFinish = {
                        mDataBinding.tvTemporaryMember.hide()
                        loadMemberData() // 重新拉会员数据
                        EventBus.getDefault().post(AddAdStartFeed())
                        EventBus.getDefault().postSticky(AddAdStartFeed())
                    },

                    lifecycleScope =  lifecycleScope
                )
            } else {
                // Stored time is too large to start a countdown, so the label is hidden instead.
                mDataBinding.tvTemporaryMember.hide()
            }
        }
    }

    // 初始化Observer
    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // The observer is bound to the fragment (this), not to viewLifecycleOwner. A lifetime VIP
        // takes priority over a timed membership, and all other users get the non-VIP text.
        mViewModel.memberInfo.observe(this) { memberInfo ->
            with(mDataBinding) {
                if (memberInfo.isForeverVip == 1) {
                    showForeverVipText(binding = this)
                } else if( UserManager.isTimedMember()){
                    showTimedVipText(binding = this, memberInfo)
                }else{
                    showNonVipText(binding = this)
                }
            }
        }
    }

    // 初始化View
    override fun initView() {
        // statusBarView gives the layout a spacer of status-bar height, so the content sits below
        // the transparent status bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.statusBarView)
            .init()

        //  初始化 ViewModel
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        // The PlayerViewModel is scoped to this fragment, so PlayerHelper gets a player bound to
        // this fragment's lifetime.
        PlayerHelper.bind(requireContext(), playerViewModel)


        with(mDataBinding) {
            // Requires the host to be MainActivity; the cast throws otherwise. Index 2 is passed
            // straight to selectTab.
            toMainTab.setOnClickListener { view ->
                val activity = requireActivity() as MainActivity
                activity.selectTab(2)
            }
            download.setOnClickListener { view ->
                startActivity(
                    Intent(
                        requireContext(),
                        DownloadRingActivity::class.java
                    )
                )
            }
            favorite.setOnClickListener { view ->
                startActivity(
                    Intent(
                        requireContext(),
                        FavoriteActivity::class.java
                    )
                )
            }
            // 打开设置
            setting.setOnClickListener {
                // Started through the context rather than the fragment's startActivity; either way
                // SetActivity opens.
                requireContext().startActivity(Intent(requireContext(), SetActivity::class.java))
            }
            //  个人中心
            ivAvatar.setOnClickListener {
                // Logged-in users open their profile; everyone else is sent to the login flow.
                if (UserManager.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            PersonActivity::class.java
                        )
                    )
                } else {
                    showSmsLogin()
                }
            }
            // Same login gate as the avatar, so both header areas act the same way.
            userInfo.setOnClickListener {
                if (UserManager.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            PersonActivity::class.java
                        )
                    )
                } else {
                    showSmsLogin()
                }

            }
            // The record number is read from the remote project config each time the view is
            // built.
            tvRecordNumber.text = "备案号：${ProjectJsonConfig.appIcpRecordNumber}"
            tvRecordNumber.setOnClickListener {
                // WebViewActivity reads the target page from the "url" extra, as the agreement and
                // policy links also do.
                startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra("url", ProjectJsonConfig.filingLink())
                })
            }

            //跳转用户协议
            userAgreement.setOnClickListener {
                startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra("url", ProjectJsonConfig.serviceLink)
                })
            }
            // 开通会员
            openVip.setOnClickListener {
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }
            // 跳转隐私政策
            privacyPolicy.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("url", ProjectJsonConfig.policyLink)
                    }
                )
            }

            // 分享APP
            share.setOnClickListener {
                DialogHelper.showShareDialog(requireActivity())
            }
            // 意见反馈
            feedback.setOnClickListener {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }
            about.setOnClickListener {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }

            // 青少年模式
            var adolescentModeStatus = MMKVUtil.get("switchAdolescentMode",false) as Boolean
            // Initial switch state comes from MMKV and defaults to off.
            adolescentSwitch.setChecked(adolescentModeStatus)
            // The switch itself only reflects state; taps on the row drive it, and the flag is
            // re-read on each tap so changes made by the dialogs are seen.
            adolescentMode.setOnClickListener {
                val passWord = MMKVUtil.get("switchAdolescentModePassWord","") as String
                adolescentModeStatus = MMKVUtil.get("switchAdolescentMode", false) as Boolean

                // An empty stored password means none has been set yet, so the password dialog
                // runs first and the mode is left unchanged.
                if(passWord.isNotEmpty() ){
                        if(!adolescentModeStatus){
                            DialogHelper.showEnableAdolescentDialog( requireActivity()){
                                // The switch and the stored flag change only in the dialog's
                                // confirm callback, so cancelling keeps both as they were.
                                mDataBinding.adolescentSwitch.setChecked(true)
                                MMKVUtil.save("switchAdolescentMode",true)
                                ToastUtil.showShort("青少年模式已开启")

                            }
                        }else{
                            DialogHelper.showDisableAdolescentDialog( requireActivity()){
                                mDataBinding.adolescentSwitch.setChecked(false)
                                MMKVUtil.save("switchAdolescentMode",false)
                                ToastUtil.showShort("青少年模式已关闭")


                            }
                        }

                }else{
                    // Setting the password does not turn the mode on here; a later tap opens the
                    // enable dialog.
                    DialogHelper.showAdolescentPasswordDialog(requireActivity())
                }
            }
            // Runs after all click wiring, once the views it relies on are set up.
            initOneClickLogin()
        }
    }

    override fun lazyLoadData() {
        // Requires the host context to be an AdBaseActivity; the cast throws otherwise. The ad is
        // loaded into flAd only when the lazy load fires.
        val hostActivity = requireContext() as AdBaseActivity<*, *>
        hostActivity.adStartFeed(mDataBinding.flAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(authEvent: WeChatAuthEvent) {
        // Only type-1 events with a non-empty code are treated as a login; other WeChat auth
        // results are ignored here.
        if (authEvent.code.isNotEmpty() && authEvent.type == 1 ) {
            mViewModel.loginWithWeChat(authEvent.code) {
                // Refreshes the user data and header after the WeChat login finishes, the same way
                // as the token login.
                onResume()
            }
        }
    }

    /**
     * Sticky, so a MemberEquityEvent posted before this fragment registers is still delivered when
     * it registers.
     */
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    fun onMemberEquityEvent(authEvent: MemberEquityEvent) {
        LogUtil.d("lyl" ,"开始倒计时Mine")
        startTemporaryVipTimer()
        updateOpenButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The global flag records that the feed ad is removed; onAddAdStartFeedEvent clears it
        // again.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Four separate loads; the memberInfo observer redraws the membership area when loadMember
        // delivers.
        mViewModel.loadUserInfo()
        mViewModel.loadUserStatus()
        mViewModel.loadUserConfig()
        mViewModel.loadMember()
        // The view's current text is used as the format pattern, so the app name is filled in only
        // while that text still has a format specifier; later calls leave it unchanged.
        mDataBinding.tvApp.text = String.format(mDataBinding.tvApp.text.toString(), "铃声来电视频")
        with(mDataBinding) {
            if (UserManager.isLogin()) {
                tvNickname.text = UserManager.getNickname()
            } else {
                tvNickname.text = "点击登录"
                tvApp.text = String.format(tvApp.text.toString(), "铃声来电视频")
                tvVipDescribe.text = "VIP专享特权"
            }
            // The default head image covers both the loading state and a failed or missing avatar
            // URL.
            Glide.with(ivAvatar)
                .load(UserManager.getHeadImgUrl())
                .centerCrop()
                .error(R.drawable.ic_head_default)
                .placeholder(R.drawable.ic_head_default)
                .into(ivAvatar)
            // Lifetime or timed members get the remaining time in place of the app line; others
            // get the VIP tag row again.
            if (UserManager.isForeverVipOrTimed()) {
                tvApp.hide()
                tvVipDescribe.text = "会员剩余时间" + UserManager.getVipRemainTime()
            } else {
                rlVipTag.show()
                tvApp.text = String.format(tvApp.text.toString(), "铃声来电视频")
            }
            val memberInfo = UserManager.getMemberInfo()
            // Checked last, so a lifetime VIP's tag row stays hidden even though the branch above
            // may have shown it.
            if (memberInfo != null && memberInfo.isForeverVip == 1) {
                rlVipTag.hide()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Undoes onRemoveAdStartFeedEvent: clears the flag, shows the container, then loads the
        // feed ad into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun regEvent(): Boolean {
        // Returning true registers this fragment for the @Subscribe handlers in this class.
        return true
    }

    private fun loadMemberData() {
        // Triggers the memberInfo observer again once fresh membership data arrives.
        mViewModel.loadMember()
    }

    /** 显示永久会员信息 */
    private fun showForeverVipText(binding: FragmentMineBinding) {
        with(binding) {
            // The second assignment below replaces this text, so the lifetime slogan is what the
            // user sees.
            tvVipDescribe.text = "铃声来电视频VIP终身会员"
            updateVipTags()
            ivForeverVip.show() // 显示特殊会员按钮
            tvVipDescribe.text = "永久会员 海量特权"
            // Hidden after updateVipTags, so this last step decides the tag row for lifetime
            // members.
            rlVipTag.hide() // 隐藏标签
        }
    }

    @SuppressLint("SetTextI18n")
    /** 显示限时会员信息 */
    private fun showTimedVipText(binding: FragmentMineBinding,memberInfo: MemberInfo) {
        // A null start or expiry time is passed as "0" to TimeFormatter.
        val startTime = TimeFormatter.format(memberInfo.vipStartTime ?: "0")
        val endTime = TimeFormatter.format(memberInfo.vipExpireTime ?: "0")

        with(binding) {
            // Shows the membership date range on two lines: a heading, then start-end.
            tvVipDescribe.text = "会员权益截至日期\n${startTime}-${endTime}"
            updateOpenButton()
            tvVipDescribe.show()
            updateVipTags() // 使用更新后的标签显示逻辑
            ivForeverVip.hide()
        }
    }

    @SuppressLint("SetTextI18n")
    /** 显示非会员信息 */
    private fun showNonVipText(binding: FragmentMineBinding) {
        with(binding) {
            // Also refreshes the button text, so a temporary VIP sees the renewal label even on
            // the non-VIP layout.
            tvVipDescribe.text = "开通铃声来电视频VIP，享专属特权"
            updateOpenButton()
            tvVipDescribe.show()
            updateVipTags() // 使用更新后的标签显示逻辑
            ivForeverVip.hide()
        }
    }

    /** 精简会员标签显示逻辑 */
    private fun updateVipTags() {
        val userManager = UserManager
        val memberInfo = userManager.getMemberInfo()
        // 永久会员标签可见性
       if ((memberInfo ==null) ||  (memberInfo.isForeverVip != 1)){
            mDataBinding.rlVipTag.show()
        }else{
            mDataBinding.rlVipTag.hide()
        }
        // 临时会员标签可见性
        if (userManager.isTemporaryVip()) {
            mDataBinding.tvTemporaryMember.show()
        } else {
            mDataBinding.tvTemporaryMember.hide()
        }
    }

    private fun updateOpenButton() {
        val userManager = UserManager
        with(mDataBinding) {
            // Any temporary, timed or lifetime membership shows the renewal label; otherwise the
            // user sees the open label.
            if (userManager.isTemporaryVip()|| userManager.isForeverVipOrTimed() ) {
                tvOpenVip.text = "立即续费"
            }else{
                tvOpenVip.text = "立即开通"
            }
        }
    }
}
