/*
 * Holds two mutable settings: whether the second splash is on, and the interval in seconds.
 */
package com.branevan.sdkdemo

/**
 * 开屏设置：从后台返回时是否展示第二开屏，以及离开多久后才展示
 */
object SplashConfig {
    var secondSplashOn = true

    var intervalSeconds = 30

    fun isSecondSplashEnabled() = secondSplashOn

    fun getSplashIntervalSeconds() = intervalSeconds
}
