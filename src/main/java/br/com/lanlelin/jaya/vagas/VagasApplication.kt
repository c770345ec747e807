/*
 * Starts Koin when the application is created, giving it the application context and one module
 * that holds a single FirebaseAnalyticsManager and a single WebViewNavigator for the rest of the
 * app.
 */
package br.com.lanlelin.jaya.vagas

import analytics.FirebaseAnalyticsManager
import android.app.Application
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

val appModule = module {
    // androidContext() resolves the context registered in startKoin below.
    single { FirebaseAnalyticsManager(androidContext()) }
    single { WebViewNavigator() }
}

open class VagasApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VagasApplication)
            modules(appModule)
        }
    }
}
