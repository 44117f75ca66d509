/*
 * Edits one ringtone sheet's name and description and can delete the sheet, using the id, name,
 * cover URL and description passed in as intent extras. initView reads the extras into the fields
 * and gives the id to the view model, which must happen before any update or delete call. The
 * input and confirm dialogs only ask the view model for changes. The LiveData observers then
 * update the fields and views and post an UpdateSongSheetEvent. onResume redraws the cover, name
 * and description from the fields.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.hkfycallshow.video.R
import com.evnelia.dudu.databinding.ActivityEditorSongSheetBinding
import com.evnelia.dudu.event.UpdateSongSheetEvent
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.viewmodel.EditorSongSheetActivityViewModel
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus

/**
 * 编辑歌单
 */
class EditorSongSheetActivity :
    AdBaseActivity<EditorSongSheetActivityViewModel, ActivityEditorSongSheetBinding>() {

    // 歌单名称
    private var sheetName: String = ""

    // 歌单id
    private var sheetId: String = ""

    // 歌单封面
    private var sheetUrl: String = ""

    // 歌单简介
    private var sheetDesc: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_editor_song_sheet
    }

    override fun initView() {
        // A missing extra becomes an empty string, so the view model can still be given an empty
        // id here.
        sheetId = intent.getStringExtra("key_id") ?: ""
        // This runs before any listener is attached, so every later update or delete request
        // already has the sheet id.
        mViewModel.setSheetId(sheetId)
        sheetName = intent.getStringExtra("key_name") ?: ""
        sheetUrl = intent.getStringExtra("key_url") ?: ""
        sheetDesc = intent.getStringExtra("key_desc") ?: ""
        mDataBinding.titleBar.tvTitle.text = "编辑铃单"
        mDataBinding.titleBar.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.titleBar.ivBack.setImageResource(R.drawable.ic_back_black)
        mDataBinding.titleBar.tvTitle.setTextColor(Color.BLACK)
        initListener()
    }

    private fun initListener() {
        mDataBinding.apply {
            rlUpdateName.setOnClickListener(::onEditNameClick)
            rlUpdateDesc.setOnClickListener(::onEditDescClick)
            tvSave.setOnClickListener(::onSaveClick)
            rlUpdateCover.setOnClickListener(::onUpdateCoverClick)
            tvDelete.setOnClickListener(::onDeleteClick)
        }
    }

    /**
     * The delete request goes out only after the user confirms. What happens next is handled by
     * the deleteData observer.
     */
    private fun onDeleteClick(view: View) {
        DialogUtil.showConfirmDialog(this, "确认删除铃单?") {
            mViewModel.deleteSheet()
        }
    }

    private fun onUpdateCoverClick(view: View) {

    }

    private fun onSaveClick(view: View) {
        ToastUtil.showLong("保存成功~")
    }

    /**
     * The dialog's input is sent together with the name currently shown in tvName, so the
     * description update carries the sheet's latest displayed name.
     */
    private fun onEditDescClick(view: View) {
        DialogUtil.showInputDialog(this, "修改描述", "请输入铃单描述信息") {
            mViewModel.updateDesc(mDataBinding.tvName.text.toString(), it)
        }
    }

    /**
     * The text view is not changed here. tvName and sheetName change only when nameData emits.
     */
    private fun onEditNameClick(view: View) {
        DialogUtil.showInputDialog(this, "修改名称", "请输入铃单名称") {
            mViewModel.updateName(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initDataObserver() {
        // Storing the new name in sheetName matters because every event carries all three fields.
        // For example, a later description change still posts this new name rather than the name
        // passed in the intent.
        mViewModel.nameData.observe(this) {
            mDataBinding.tvName.text = it
            sheetName = it
            ToastUtil.showShort("修改成功")
            EventBus.getDefault().post(UpdateSongSheetEvent(sheetName, sheetDesc, sheetUrl))
        }
        // Same pattern as the name observer: the field is updated before posting, so the event
        // holds the current name, the new description and the current cover URL.
        mViewModel.descData.observe(this) {
            mDataBinding.tvDesc.text = it
            sheetDesc = it
            ToastUtil.showShort("修改成功")
            EventBus.getDefault().post(UpdateSongSheetEvent(sheetName, sheetDesc, sheetUrl))
        }
        // The cover loads with the app logo as both placeholder and error image. The new URL is
        // kept so that onResume and later events use it.
        mViewModel.coverData.observe(this) {
            sheetUrl = it
            Glide.with(mDataBinding.ivCover)
                .load(sheetUrl)
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(mDataBinding.ivCover)
            ToastUtil.showShort("修改成功")
            EventBus.getDefault().post(UpdateSongSheetEvent(sheetName, sheetDesc, sheetUrl))
        }
        // After a delete, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which clears this
        // screen and the deleted sheet's page from the stack.
        mViewModel.deleteData.observe(this) {
            ToastUtil.showLong("删除成功")
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Because this runs on every resume, the views show the intent values on first display and the
     * latest stored values after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        mDataBinding.apply {
            Glide.with(ivCover)
                .load(sheetUrl)
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivCover)
            tvName.text = sheetName
            tvDesc.text = sheetDesc
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun statusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun statusBarIsDark(): Boolean = true

    companion object {
        /**
         * The extra keys here must match the ones read in initView. Otherwise the screen would get
         * empty strings.
         */
        fun startActivity(context: Context, id: String, name: String, url: String, desc: String) {
            val intent = Intent(context, EditorSongSheetActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("key_name", name)
            intent.putExtra("key_url", url)
            intent.putExtra("key_desc", desc)
            context.startActivity(intent)
        }
    }
}
