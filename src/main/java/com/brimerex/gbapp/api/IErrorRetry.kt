package com.brimerex.gbapp.api

import io.reactivex.SingleEmitter

/**
 * Обработчик повторных запросов при возникновении ошибок
 */
interface IErrorRetry {
    /**
     * The Boolean sent through emitter reports the outcome of the retry prompt.
     */
    fun showRetry(emitter: SingleEmitter<Boolean>)
}
