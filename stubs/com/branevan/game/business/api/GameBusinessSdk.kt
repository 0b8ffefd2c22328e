// Stand-in for the business SDK's entry point (GameBusinessSdk), which this project can't get.
// It keeps the configuration it is given; the SDK's ad and business services are not rebuilt.
package com.branevan.game.business.api

import android.app.Application

object GameBusinessSdk {
    var application: Application? = null
        private set

    var config: Map<String, Any> = emptyMap()
        private set

    fun init(builder: Builder, application: Application) {
        this.application = application
        config = builder.values.toMap()
    }

    class Builder {
        internal val values = mutableMapOf<String, Any>()

        private fun set(key: String, value: Any) = apply { values[key] = value }

        fun appName(value: String) = set("appName", value)
        fun versionCode(value: Int) = set("versionCode", value)
        fun packageName(value: String) = set("packageName", value)
        fun reportPackageName(value: Boolean) = set("reportPackageName", value)
        fun showPrivacyDialog(value: Boolean) = set("showPrivacyDialog", value)
        fun debug(value: Boolean) = set("debug", value)
        fun urlChannel(value: String) = set("urlChannel", value)
        fun channel(value: String) = set("channel", value)
        fun baseUrl(value: String) = set("baseUrl", value)
        fun flowApiUrl(value: String) = set("flowApiUrl", value)
        fun reportUrl(value: String) = set("reportUrl", value)
        fun configUrl(value: String) = set("configUrl", value)
        fun adConfigUrl(value: String) = set("adConfigUrl", value)
        fun urlMappingHost(value: String) = set("urlMappingHost", value)
        fun flavor(value: String) = set("flavor", value)
        fun appId(value: String) = set("appId", value)
        fun productId(value: String) = set("productId", value)
        fun appKey(value: String) = set("appKey", value)
        fun appToken(value: String) = set("appToken", value)
        fun extra(value: String) = set("extra", value)
        fun signatureCheck(value: Boolean) = set("signatureCheck", value)
        fun channelLabel(value: String) = set("channelLabel", value)
        fun crossChannel(value: Int) = set("crossChannel", value)
    }
}
