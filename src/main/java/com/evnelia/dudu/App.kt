/*
 * Sets up process-wide state when the application starts: it hands itself to BaseLib and Utils,
 * then makes classic header and footer views the defaults for SmartRefreshLayout.
 */
package com.evnelia.dudu

import android.app.Application
import com.cssq.base.config.BaseLib
import com.didichuxing.doraemonkit.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        BaseLib.app = this
        Utils.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
