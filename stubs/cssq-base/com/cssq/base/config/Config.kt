// Stand-in for the maker's base library configuration com.cssq.base.config (not served), written from its callers.
// The flags are those the original reads from its remote config; here they keep fixed defaults.
package com.cssq.base.config

import android.app.Application

object BaseLib {
    lateinit var app: Application
}

object AppInfo {
    var channel: String = "001"
}

object ProjectConfig {
    val config = Config()
    var removeAdFeed = false

    class Config {
        var callShowHidden = false
        var isShowAdIcon = false
        var isMemberADFree = false
        fun hideCallShow() = callShowHidden
        fun showWechat() = true
        /** Whether a rewarded ad has freed this ring's download (true) or crbt (false); no ad is shown here. */
        fun isADRewordFree(musicId: String, download: Boolean) = false
    }
}
