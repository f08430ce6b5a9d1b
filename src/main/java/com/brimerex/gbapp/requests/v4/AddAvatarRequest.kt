/*
 * Uploads a profile photo as an authenticated multipart form to "user/profile/" with view=full.
 * The image file is wrapped in a single form part at construction. DeleteAvatarRequest clears the
 * avatar on the same path.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.AddProfilePhotoResponse
import com.brimerex.gbapp.models.data.UserResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePatchFormBodyV4Request
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddAvatarRequest (avatar: File) : BasePatchFormBodyV4Request<AddProfilePhotoResponse, UserResponseFail>() {

    override val method = "user/profile/"

    /**
     * Declared without an initializer, so Kotlin requires the init block to assign it exactly
     * once.
     */
    override val requestBody: MultipartBody

    override val dataClass = AddProfilePhotoResponse::class.java

    override val errorClass = UserResponseFail::class.java

    /**
     * A single fixed parameter, view=full, is sent with every upload.
     */
    override fun pathData(): Map<String, String> {
        return mapOf(
            "view" to "full"
        )
    }

    override fun isNeedAuth(): Boolean {
        return true
    }

    init {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        builder.addFormDataPart("avatar", avatar.name, avatar.asRequestBody("image/*".toMediaTypeOrNull()))
        requestBody = builder.build()
    }

}
