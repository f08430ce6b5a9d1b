package com.brimerex.gbapp.ui.dialog

/**
 * Only close() is required. closeItWithResult does nothing unless overridden.
 */
interface IDialogCloser {
    fun close()
    /**
     * Close parent dialog with result.
     */
    fun closeItWithResult(result: CloseResult = CloseResult.None()) {}
}
