/*
 * Builds a multipart form POST to "comments/" that carries image files and comment fields, with
 * auth required. All parts are assembled once in the init block into requestBody, so the data
 * object and context are read only at construction.
 */
package com.brimerex.gbapp.requests.v3

import android.content.Context
import com.brimerex.gbapp.extensions.toFile
import com.brimerex.gbapp.models.data.CreateCommentFail
import com.brimerex.gbapp.models.data.CreateCommentRequestData
import com.brimerex.gbapp.models.data.CreateCommentResponse
import com.brimerex.gbapp.requests.v3.base.BasePostFormBodyV3Request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateCommentRequest(
    context: Context,
    mBody: CreateCommentRequestData
) : BasePostFormBodyV3Request<CreateCommentResponse, CreateCommentFail>() {

    override val method = "comments/"

    override val requestBody: MultipartBody

    init {

        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // An image whose toFile returns null is skipped, yet the index still advances, so part
        // names can have gaps: three images where the second fails give image0 and image2.
        mBody.images.forEachIndexed { index, media ->
            media.toFile(context)?.let { file ->
                bodyBuilder
                    .addFormDataPart(
                        "image" + index,
                        media.name,
                        file.asRequestBody(media.mimeType.toMediaTypeOrNull())
                    )
            }
        }

        // content_type and description are always sent; each field below is added only when
        // non-null, and numbers are sent as their toString text.
        bodyBuilder
            .addFormDataPart(
                "content_type",
                mBody.content_type
            )
            .addFormDataPart(
                "description",
                mBody.description
            )

        mBody.token?.let {
            bodyBuilder.addFormDataPart("token", it)
        }

        mBody.phone_number?.let {
            bodyBuilder.addFormDataPart("phone_number", it)
        }

        mBody.email?.let {
            bodyBuilder.addFormDataPart("email", it)
        }

        mBody.name?.let {
            bodyBuilder.addFormDataPart("name", it)
        }

        mBody.rating?.let {
            bodyBuilder.addFormDataPart("rating", it.toString())
        }

        mBody.object_id?.let {
            bodyBuilder.addFormDataPart("object_id", it.toString())
        }

        mBody.object_remote_id?.let {
            bodyBuilder.addFormDataPart("object_remote_id", it)
        }

        mBody.visited_at?.let {
            bodyBuilder.addFormDataPart("visited_at", it)
        }

        mBody.children_count?.let {
            bodyBuilder.addFormDataPart("children_count", it.toString())
        }

        mBody.parent?.let {
            bodyBuilder.addFormDataPart("parent", it.toString())
        }

        mBody.root_comment?.let {
            bodyBuilder.addFormDataPart("root_comment", it.toString())
        }

        // The Kotlin name idempotencyKey is sent under the form name idempotency_key.
        mBody.idempotencyKey?.let {
            bodyBuilder.addFormDataPart("idempotency_key", it)
        }

        // requestBody is a val with no initializer, so it must be assigned here, after every part
        // is added; parts keep the order they were added in, images first.
        requestBody = bodyBuilder.build()
    }

    override fun isNeedAuth() = true
    
    override val dataClass: Class<CreateCommentResponse> = CreateCommentResponse::class.java
    override val errorClass: Class<CreateCommentFail> = CreateCommentFail::class.java
}
