/*
 * Plugs into Robolectric's per-test lifecycle: nothing happens before a test, and after it queued
 * main-looper work is drained and Koin is stopped.
 */
package br.com.lanlelin.jaya.vagas

import android.os.Looper
import java.lang.reflect.Method
import java.time.Duration
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app under Robolectric, which builds it anew for each test. After a test it runs what is still queued on the main
 * looper, before Robolectric drops it: a dropped Compose dispatch would stop Compose for the tests that follow.
 */
class TestVagasApplication : VagasApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Koin's global context outlives this application object, so it is stopped here and the
        // next test begins without this test's modules.
        stopKoin()
    }
}
