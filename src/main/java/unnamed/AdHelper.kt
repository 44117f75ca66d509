package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.cssq.base.base.AdBaseActivity
import com.evnelia.dudu.databinding.DialogCreateRingBellBinding

/** Ad stand-ins: no ad is shown; the rewarded action runs as if the ad had been watched. */
object AdHelper {
    /** Rewarded ad before opening the ring-back tone of [id] ([download] false; nothing else is gated here). */
    fun showAd(activity: AdBaseActivity<*, *>, id: String, download: Boolean) =
        activity.startRewardVideoAD { if (!download) CrbtHelper.openCrbt(activity, id) }

    /** Rewarded ad, then asks for the new ring bill's name and hands it to [onName]. */
    fun showRewardAd(activity: AdBaseActivity<*, *>, onName: (String) -> Unit) = activity.startRewardVideoAD {
        val binding = DialogCreateRingBellBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.notAllowIcon.setOnClickListener { dialog.dismiss() }
        binding.allowText.setOnClickListener {
            val name = binding.editText.text.toString().trim()
            if (name.isNotEmpty()) {
                dialog.dismiss()
                onName(name)
            }
        }
        dialog.show()
    }
}

/** Ad stand-in: the ad slot stays empty. */
object AdViewLoader {
    fun loadAd(context: Context, container: ViewGroup, key: String, cache: MutableMap<String, View>) = container.removeAllViews()
}
