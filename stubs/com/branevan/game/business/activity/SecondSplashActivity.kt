// Stand-in for the business SDK's ad splash screen, which this project can't get:
// an activity that closes itself at once.
package com.branevan.game.business.activity

import android.app.Activity
import android.os.Bundle

class SecondSplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
