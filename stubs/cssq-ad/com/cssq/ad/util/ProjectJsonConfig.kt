// Stand-in for the maker's ad library config com.cssq.ad.util.ProjectJsonConfig (not served): the app's links.
// The agreement and privacy pages are served by the API replacement (stubs/api-server) at its base URL.
package com.cssq.ad.util

object ProjectJsonConfig {
    private val base get() = System.getProperty("api.base.url", "http://localhost:8300/")!!
    /** Key of the one-click login service; none is held here. */
    const val aliMobileOneClickLoginKey = ""
    val serviceLink get() = base + "page/service"
    val policyLink get() = base + "page/policy"
    const val appIcpRecordNumber = "00000000"
    fun filingLink() = "https://beian.miit.gov.cn/"
}
