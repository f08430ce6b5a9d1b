/*
 * Closed set of dialog close results; only DeleteAction carries data, a string id.
 */
package com.brimerex.gbapp.ui.dialog

sealed class CloseResult {
    class None : CloseResult()
    class DeleteAction(val id: String) : CloseResult()
    class RateOpen : CloseResult()
    class FeedbackOpen : CloseResult()
    class ChatOpened : CloseResult()
}
