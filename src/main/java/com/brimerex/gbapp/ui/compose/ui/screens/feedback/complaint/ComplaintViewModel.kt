/*
 * Holds the state of a complaint about one comment and sends that complaint to the server. The
 * comment arrives through the assisted Factory, so each screen model is bound to one comment,
 * while Api is injected. state starts as Init, moves to Start when sendComplaint is called, and
 * then to ComplainSent or ComplainError when the request flow emits.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.ComplaintsRequestData
import com.brimerex.gbapp.models.data.ComplaintsResponse
import com.brimerex.gbapp.models.data.ComplaintsResponseFail
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComplaintViewModel @AssistedInject constructor(
    @Assisted private val comment: Comment,
    private val mApi: Api
) : ScreenModel {
    val state = MutableStateFlow<OperateWithCommentResult>(OperateWithCommentResult.Init(comment))

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(@Assisted comment: Comment): ComplaintViewModel
    }

    fun sendComplaint(complaint: String) {
        state.tryEmit(OperateWithCommentResult.Start(comment))

        mApi.instance
            .complaintsRequest(ComplaintsRequestData(comment.id, complaint))
            .onEach { result: RequestResult<ComplaintsResponse, ComplaintsResponseFail> ->
                val sendResult = when {
                    // Any result whose success is non-null counts as sent. Every other result,
                    // including one with neither field set, becomes ComplainError.
                    result.success != null -> {
                        OperateWithCommentResult.ComplainSent(comment)
                    }

                    else -> OperateWithCommentResult.ComplainError(comment)
                }
                state.tryEmit(sendResult)
            }
            .launchIn(screenModelScope)
    }
}
