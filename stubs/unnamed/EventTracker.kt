// Stand-in for the analytics service, which this project can't get: it logs each event.
package unnamed

import android.util.Log

object EventTracker {
    fun track(event: String, value: String, first: Boolean, second: Boolean, hour: Int) {
        Log.i("EventTracker", "$event $value $first $second $hour")
    }
}
