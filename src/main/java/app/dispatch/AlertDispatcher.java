/*
 * Passes an alert and its host to BaseAlert.show, which stores the host on the alert; the private
 * constructor leaves the static call as the only use.
 */
package app.dispatch;

import androidx.fragment.app.O_2;

import br.com.lanlelin.jaya.vagas.presentation.ui.common.alerts.base.BaseAlert;

/**
 * Shows an alert on the host that it is dispatched with.
 */
public final class AlertDispatcher
{
    private AlertDispatcher()
    {
    }

    public static void dispatch( final BaseAlert alert, final O_2 host )
    {
        alert.show( host );
    }
}
