/*
 * Launch activity that hosts the session's fragments in android.R.id.content. On a fresh start it
 * adds a SearchDetailsPage for the JOB_ID extra; after recreation the fragment manager restores
 * whatever was there. From onCreate to onDestroy it listens for the app's own open-search
 * broadcast and then replaces the current fragment with a new SearchPage.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.onSession.session

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details.SearchDetailsPage
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPage
import broadcast.BroadcastAction

/** The launcher: its content view is the one container of the session's fragments. */
class SessionActivity : AppCompatActivity() {
    private val openSearchView = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // replace removes every fragment in the container, and without addToBackStack, Back
            // does not bring them back.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SearchPage()).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RECEIVER_NOT_EXPORTED takes only broadcasts from this app; the receiver is registered
        // here and unregistered in onDestroy, so the two calls must stay paired in those
        // callbacks.
        ContextCompat.registerReceiver(
            this, openSearchView, IntentFilter(BroadcastAction.OPEN_SEARCH_VIEW.typeId), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Adding only without saved state avoids a second SearchDetailsPage on top of the one the
        // fragment manager restores; a missing extra gives job id 0.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SearchDetailsPage.newInstance(intent.getIntExtra(JOB_ID, 0)))
                .commit()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(openSearchView)
        super.onDestroy()
    }

    /** Colours the screen behind the fragments. */
    fun setBackgroundColor(color: Int) {
        // findViewById returns null when no content view exists, so the !! throws
        // NullPointerException then.
        findViewById<View>(android.R.id.content)!!.setBackgroundColor(color)
    }

    companion object {
        const val JOB_ID = "jobId"
    }
}
