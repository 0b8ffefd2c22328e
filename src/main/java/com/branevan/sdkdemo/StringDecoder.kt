package com.branevan.sdkdemo

import android.util.Base64

/**
 * 解码代码里的字符串：Base64 解出的字节与密钥逐字节异或，再按 UTF-8 读出
 */
object StringDecoder {
    private val KEY = "\${applicationId}".toByteArray()

    fun decode(s: String): String {
        val bytes = Base64.decode(s, Base64.DEFAULT)
        return String(ByteArray(bytes.size) { (bytes[it].toInt() xor KEY[it % KEY.size].toInt()).toByte() }, Charsets.UTF_8)
    }
}
