package com.evnelia.dudu.ui.mine

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import java.time.Duration
import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiServerTestBase
import unnamed.UserManager

/** The app from its start on the 我的 tab, with the API replacement running. */
abstract class MineTestBase : ApiServerTestBase() {
    lateinit var main: ActivityController<MainActivity>
    val mine get() = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()

    fun startMine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().selectTab(3)
        idle()
        return mine
    }

    /** Signs in through the server and keeps the user as the app does. */
    fun signIn() = UserManager.login(BaseResponse(200, "", login()))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run, 10 ms of its clock a step, until [cond] holds (server answers arrive on it). */
    fun await(cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** Starts the activity [from] asked for, checking it is a [T]. */
    inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Types [text] into the latest input dialog and confirms it. */
    fun answer(text: String) = dialog().run {
        shadowOf(this).view.let { (it as android.widget.EditText).setText(text) }
        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }
}
