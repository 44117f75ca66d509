/*
 * Builds the app's dialogs: permission explainers and settings prompts over inflated binding
 * layouts, an unregister confirm, a share chooser and teen-mode password dialogs. Every permission
 * dialog goes through permissionDialog, which adds buttons only when an onGo callback is given,
 * while the confirm and input dialogs are delegated to DialogUtil. The teen-mode password is
 * written by showAdolescentPasswordDialog under "switchAdolescentModePassWord", and
 * adolescentPassword reads that same key back to check what is typed.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.DialogPermissionCallShowBinding
import com.evnelia.dudu.databinding.DialogPermissionContactBinding
import com.evnelia.dudu.databinding.DialogPermissionContactShowBinding

/** The app's dialogs. */
object DialogHelper {

    /** Explains the contacts permission while the system prompt shows; the caller dismisses it. */
    fun showContactsPermissionDialog(activity: Activity): Dialog =
        permissionDialog(activity, DialogPermissionContactBinding.inflate(LayoutInflater.from(activity)).root, null)

    /** After a refusal: offers the app's settings page, where [onGo] leads. */
    fun showContactsSettingsDialog(activity: Activity, onGo: () -> Unit) =
        DialogPermissionContactShowBinding.inflate(LayoutInflater.from(activity)).run {
            // The texts are set on the binding before permissionDialog shows it. Because onGo is
            // non-null, the dialog gets the 去设置 and 取消 buttons.
            titleText.text = "通讯录权限未开启"
            contentText.text = "请前往设置页开启通讯录权限"
            permissionDialog(activity, root, onGo)
        }

    /**
     * There are no buttons because onGo is null. The shown Dialog is returned so the caller can
     * dismiss it once the system prompt is answered.
     */
    fun showCallLogPermissionDialog(activity: Activity): Dialog =
        permissionDialog(activity, DialogPermissionCallShowBinding.inflate(LayoutInflater.from(activity)).root, null)

    /**
     * This reuses the same layout as showCallLogPermissionDialog and fills its title and content
     * with the call-log settings texts.
     */
    fun showCallLogSettingsDialog(activity: Activity, onGo: () -> Unit) =
        DialogPermissionCallShowBinding.inflate(LayoutInflater.from(activity)).run {
            titleText.text = "通话记录权限未开启"
            contentText.text = "请前往设置页开启通话记录权限"
            permissionDialog(activity, root, onGo)
        }

    /**
     * The builder shows the dialog at once and returns it. 去设置 runs onGo, 取消 only closes the
     * dialog, and with a null onGo the dialog has no buttons at all.
     */
    private fun permissionDialog(activity: Activity, root: View, onGo: (() -> Unit)?): Dialog {
        val builder = AlertDialog.Builder(activity).setView(root)
        if (onGo != null) builder.setPositiveButton("去设置") { _, _ -> onGo() }.setNegativeButton("取消", null)
        return builder.show()
    }

    /**
     * onConfirm runs only on 确定.
     */
    fun showUnregisterDialog(activity: Activity, onConfirm: () -> Unit) =
        DialogUtil.showConfirmDialog(activity, "注销后账号及其数据将被删除且无法恢复，确定注销吗？", onConfirm)

    /** The system share sheet with the app's name. */
    fun showShareDialog(activity: Activity) = activity.startActivity(Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "推荐一款好用的铃声来电视频App：铃声来电视频"), "分享到"))

    /** Teen mode password: exactly 4 digits, kept under "switchAdolescentModePassWord". */
    fun showAdolescentPasswordDialog(activity: Activity) =
        DialogUtil.showInputDialog(activity, "设置青少年模式密码", "请输入4位数字密码") {
            // matches needs the whole trimmed text to be four digits. "12345" or "12a4" fails, and
            // then nothing is saved.
            if (it.matches(Regex("\\d{4}"))) {
                MMKVUtil.save("switchAdolescentModePassWord", it)
                ToastUtil.showShort("密码设置成功")
            } else ToastUtil.showShort("请输入4位数字密码")
        }

    /**
     * This and the disable dialog differ only in the title. Both run the same password check.
     */
    fun showEnableAdolescentDialog(activity: Activity, onConfirm: () -> Unit) = adolescentPassword(activity, "开启青少年模式", onConfirm)

    fun showDisableAdolescentDialog(activity: Activity, onConfirm: () -> Unit) = adolescentPassword(activity, "关闭青少年模式", onConfirm)

    /** [onConfirm] runs only when the typed password is the one set. */
    private fun adolescentPassword(activity: Activity, title: String, onConfirm: () -> Unit) =
        DialogUtil.showInputDialog(activity, title, "请输入青少年模式密码") {
            // This is plain string equality with the saved value. On a mismatch onConfirm is not
            // called.
            if (it == MMKVUtil.get("switchAdolescentModePassWord", "")) onConfirm() else ToastUtil.showShort("密码错误")
        }
}
