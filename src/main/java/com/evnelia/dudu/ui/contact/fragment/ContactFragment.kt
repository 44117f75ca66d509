/*
 * Shows the call log list, which needs READ_CALL_LOG, and a button to the contacts screen, which
 * needs READ_CONTACTS. ContactAdapter is fed by the view model's contacts LiveData. Loads start
 * from lazyLoadData, after a reward video, after a permission grant, or on resume once the user
 * was sent to settings. Denial flags make a second attempt show a settings dialog instead of
 * asking again. EventBus events show or hide the ad feed container.
 */
package com.evnelia.dudu.ui.contact.fragment

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.FragmentContactBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.ui.contact.activity.CallContactActivity
import com.evnelia.dudu.ui.contact.adapter.ContactAdapter
import com.evnelia.dudu.ui.contact.viewmodel.ContactViewModel
import com.evnelia.dudu.ui.main.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogHelper
import com.permissionx.guolindev.PermissionX
import unnamed.ViewUtils

/**
 *
 *  通话记录页
 */
class ContactFragment :
    BaseLazyFragment<ContactViewModel, FragmentContactBinding>() {

    /**
     * Attached in initView; initDataObserver replaces its whole list on every contacts emission.
     */
    private val adapter by lazy { ContactAdapter() }

    private var callLogGranted = false
    /**
     * Set once READ_CONTACTS is declined. From then on, the contacts button offers app settings
     * instead of a new request.
     */
    private var contactsDenied = false
    /**
     * Set when the user chooses settings from the call log dialog, so that onResume reloads if the
     * permission was granted there. It is never reset, so every later resume with the permission
     * reloads again.
     */
    private var reloadOnResume = false
    /**
     * Set once READ_CALL_LOG is declined, which switches requestCallLogPermission to the settings
     * dialog.
     */
    private var callLogDenied = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact
    }

    override fun initDataObserver() {
        mViewModel.contacts.observe(this) {
            adapter.setList(it)
        }
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(R.id.view_top)
            .init()
        // The empty view is inflated without a parent and handed to the adapter below.
        mDataBinding.rcvCallList.adapter = adapter
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.common_empty_layout, null, false)

        // Without call log access, the empty view gets a start button, and its ad image is hidden
        // when isShowAdIcon is false. With access already granted, the plain empty view is used.
        if (!hasCallLogPermission()) {
            if (!ProjectConfig.config.isShowAdIcon) {
                val ivEmptyAd = emptyView.findViewById<View>(R.id.iv_empty_ad)
                ViewUtils.gone(ivEmptyAd)
            }
            val llStart = emptyView.findViewById<View>(R.id.ll_start)
            ViewUtils.show(llStart)
            // The start button first plays a reward video. Only when the reward fires does it
            // load, or ask for the permission if it is still missing.
            llStart.setOnClickListener { view ->
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                    if (hasCallLogPermission()) {
                        mViewModel.loadContacts()
                        callLogGranted = true
                    } else {
                        requestCallLogPermission()
                    }
                })
            }
        }
        adapter.setEmptyView(emptyView)
        mDataBinding.tvContact.setOnClickListener {
            // Opens the contacts screen at once when READ_CONTACTS is granted. Otherwise, the
            // first attempt shows an explanation dialog alongside the system request, and any
            // attempt after a denial offers app settings.
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                startActivity(
                    Intent(
                        requireContext(),
                        CallContactActivity::class.java
                    )
                )
            } else {
                if (!contactsDenied) {
                    // The explanation dialog stays open while the request runs and is dismissed on
                    // either result.
                    val dialog = DialogHelper.showContactsPermissionDialog(requireActivity())
                    PermissionX.init(this).permissions(Manifest.permission.READ_CONTACTS)
                        .request { all: Boolean, grantedList: List<String>, deniedList: List<String> ->
                            if (all) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        CallContactActivity::class.java
                                    )
                                )
                                dialog.dismiss()
                            } else {
                                contactsDenied = true
                                dialog.dismiss()
                            }
                        }
                } else {
                    DialogHelper.showContactsSettingsDialog(requireActivity(),{
                        PermissionUtils.launchAppDetailsSettings()
                    })
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Shows the ad container and starts the feed through the host activity. The cast requires
        // the host to be MainActivity.
        ViewUtils.show(mDataBinding.flAd)
        (requireActivity() as MainActivity).adStartFeed(
            mDataBinding.flAd
        )

        // Loads only if the permission is already granted. Otherwise, loading waits for the start
        // button flow.
        if (PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
            mViewModel.loadContacts()
        }

    }


    override fun onResume() {
        super.onResume()
        // Both conditions are needed: the user went to settings from the call log dialog, and
        // actually granted the permission there.
        if (reloadOnResume && hasCallLogPermission()) {
            mViewModel.loadContacts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Stores the feed state in ProjectConfig before showing the container again.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.flAd)
        adStartFeed(
            mDataBinding.flAd
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Stores the feed state in ProjectConfig and hides the container.
        ProjectConfig.removeAdFeed = true
        ViewUtils.gone(mDataBinding.flAd)
    }


    private fun hasCallLogPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALL_LOG
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for READ_CALL_LOG directly only until the first denial. After that, it shows a dialog
     * whose action opens app settings.
     */
    private fun requestCallLogPermission() {
        if (!callLogDenied) {
            val dialog = DialogHelper.showCallLogPermissionDialog(requireActivity())
            PermissionX.init(this).permissions(Manifest.permission.READ_CALL_LOG)
                .request { all: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (all) {
                        dialog.dismiss()
                        // The dialog is dismissed before loading, on grant and on denial alike.
                        callLogGranted = true
                        mViewModel.loadContacts()
                    } else {
                        dialog.dismiss()
                        callLogDenied = true
                    }
                }
        } else {
            DialogHelper.showCallLogSettingsDialog(requireActivity(),{
                PermissionUtils.launchAppDetailsSettings()
                // Marked only when the settings action is chosen, so onResume knows to recheck the
                // permission.
                reloadOnResume = true
            })

        }
    }

    override fun regEvent(): Boolean = true

}
