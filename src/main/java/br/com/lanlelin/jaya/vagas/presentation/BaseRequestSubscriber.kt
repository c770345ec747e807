/*
 * Adapts the single-value Receiver callback that request outcomes are delivered to into separate
 * error and success handlers that subclasses implement.
 */
package br.com.lanlelin.jaya.vagas.presentation

import br.com.lanlelin.jaya.vagas.presentation.ui.base.BaseView
import delivery.Receiver

/** What follows a request besides its subscriber; nothing more is asked of it yet. */
interface RequestListener

/**
 * Takes a request's outcome on the main thread for the presenter of view: a Throwable goes to onError, any other answer
 * to onSuccess.
 */
abstract class BaseRequestSubscriber(
    view: BaseView?,
    presenter: Any,
    listener: RequestListener
) : Receiver {
    override fun receive(value: Any?) {
        // onSuccess never gets null: a null value that is not a Throwable throws
        // NullPointerException at the !!.
        if (value is Throwable) onError(value) else onSuccess(value!!)
    }

    abstract fun onError(e: Throwable)

    abstract fun onSuccess(response: Any)
}
