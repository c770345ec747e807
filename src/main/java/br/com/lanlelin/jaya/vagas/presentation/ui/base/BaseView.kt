/*
 * Shared view contract: every view can hide its loading indicator and show a failure message, and
 * onEvent turns each ViewEvent into one of those calls.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.base

import br.com.lanlelin.jaya.vagas.presentation.utils.ViewEvent

/** The calls that every view answers. */
interface BaseView {
    fun hideLoading()

    fun showFailedMessage()

    companion object {
        /** Routes the event to the view call that it names. */
        @JvmStatic
        fun onEvent(view: BaseView, event: ViewEvent) = when (event) {
            // The when is an expression, so it must cover every ViewEvent: adding an event without
            // a branch stops the build.
            ViewEvent.HIDE_LOADING -> view.hideLoading()
            ViewEvent.SHOW_FAILED_MESSAGE -> view.showFailedMessage()
        }
    }
}
