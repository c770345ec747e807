/*
 * Events a view can receive, each mapped to its call by BaseView.onEvent.
 */
package br.com.lanlelin.jaya.vagas.presentation.utils

/** An event for a view, named after the view call that answers it. */
enum class ViewEvent {
    HIDE_LOADING,
    SHOW_FAILED_MESSAGE
}
