/*
 * Boots the app in Robolectric the way the launcher does and checks what the first screen shows,
 * then checks that every data-binding layout inflates. The first test points the API base URL at a
 * local ApiServer and resolves the launcher activity from the package manager. It lets the main
 * looper drain, collects the visible texts from the view tree and draws the tree to a PNG. The
 * server is stopped in a finally block, so a failing assertion still frees it. The second test
 * reads the binder mapper's private layout table by reflection and inflates each entry with the
 * app theme.
 */
package com.evnelia.dudu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import apiserver.ApiServer
import com.hkfycallshow.video.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiClient
import java.io.File
import java.lang.reflect.Modifier

/**
 * The app's start as Android makes it: the launcher activity the manifest declares, with the real Application,
 * against the API replacement. Run alone (README) it prints the visible texts and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    @Test
    fun startsOnMainPage() {
        // The port property defaults to 0, and the value ApiServer.start returns is the one put
        // into the URL, so the base URL names the port the server reports.
        System.setProperty("api.base.url", "http://localhost:${ApiServer.start(System.getProperty("app.port", "0").toInt())}/")
        ApiClient.reset()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(launch.component!!.className) as Class<Activity>
            val root = Robolectric.buildActivity(cls, launch).setup().get().window.decorView
            // Thirty rounds of a 50 ms real sleep followed by a looper idle give background work
            // about 1.5 s to post results to the main thread before the views are read.
            repeat(30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            val texts = mutableListOf<String>().also { collect(root, it) }
            println("Visible texts:\n" + texts.joinToString("\n"))
            // This relies on setup having laid out the decor view; a width or height of 0 would
            // make createBitmap throw.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File(System.getProperty("screenshot", "target/screen.png")).run {
                parentFile?.mkdirs()
                outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: $absolutePath")
            }
            // containsAll ignores order and extra texts, so only the presence of the six labels is
            // checked.
            assertTrue(texts.containsAll(listOf("首页", "来电秀", "通话记录", "我的", "铃声", "壁纸")))
        } finally {
            ApiServer.stop()
        }
    }

    /**
     * Walks the tree depth first, adding texts in child order.
     */
    private fun collect(v: View, out: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** Every layout the mapper names inflates through DataBindingUtil into a binding whose view fields are set. */
    @Test
    fun everyMapperLayoutInflates() {
        // The keys of this table are layout resource ids, which is what DataBindingUtil.inflate
        // takes.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Inflating through a ContextThemeWrapper on AppTheme lets the theme attributes that the
        // layouts reference resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The count is fixed, so adding or removing a bound layout fails here first.
        assertTrue(lookup.size() == 156)
        for (i in 0 until lookup.size()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), null, false)
            assertNotNull(binding)
            // The generated binding's superclass declares the public view fields; each non-static
            // one must be non-null, and its name is the failure message.
            binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .forEach { assertNotNull(it.name, it.get(binding)) }
        }
    }
}
