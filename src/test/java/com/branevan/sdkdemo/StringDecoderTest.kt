package com.branevan.sdkdemo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringDecoderTest {

    @Test
    fun decodesTheCommittedStrings() {
        assertEquals("title", StringDecoder.decode("UBIVHBU="))
        assertEquals("ad_position", StringDecoder.decode("RR8+AB8fABcIGwc="))
        assertEquals("提醒", StringDecoder.decode("wvTxmfb+"))
        assertEquals("OnePixelActivity", StringDecoder.decode("axUEIBkUDA8gFx0GGCAQBA=="))
    }
}
