/*
 * Wraps one Firebase Analytics instance, got from the given context, and logs each app event under
 * its constant name with no parameters.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events, logged through Firebase Analytics. */
open class FirebaseAnalyticsManager(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    open fun sendTouchSendEmail() {
        analytics.logEvent(TOUCH_SEND_EMAIL, null)
    }

    companion object {
        const val TOUCH_SEND_EMAIL = "touch_send_email"
    }
}
