package com.evnelia.dudu

import android.app.Application
import com.cssq.base.config.BaseLib
import com.didichuxing.doraemonkit.util.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        BaseLib.app = this
        Utils.init(this)
    }
}
