// Stand-in for the decoder of the strings that the code hides: they are not decoded here.
// Every string gives one fixed placeholder.
package com.branevan.sdkdemo

object StringDecoder {
    fun decode(s: String): String = "placeholder"
}
