/*
 * Holds the host an alert was last shown on; the setter is private, so show is the only way to
 * change it.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.alerts.base

import androidx.fragment.app.O_2

/** An alert, which keeps the host that it is shown on. */
open class BaseAlert {
    var host: O_2? = null
        private set

    fun show(host: O_2) {
        this.host = host
    }
}
