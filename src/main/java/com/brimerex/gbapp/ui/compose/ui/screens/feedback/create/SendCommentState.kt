/*
 * Models the stages of sending a comment as a sealed hierarchy, so an exhaustive `when` handles
 * each stage.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import com.brimerex.gbapp.models.data.CreateCommentFail
import com.brimerex.gbapp.models.data.CreateCommentResponse

sealed class SendCommentState {
    class Start : SendCommentState()
    class Captcha : SendCommentState()
    class InProgress : SendCommentState()
    /**
     * Only the success stage exposes the server response.
     */
    class Success(val response: CreateCommentResponse) : SendCommentState()
    class Fail(error: CreateCommentFail) : SendCommentState()
}
