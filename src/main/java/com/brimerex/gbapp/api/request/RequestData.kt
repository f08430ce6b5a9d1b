/*
 * Holds the immutable description of one request, filled in through a fluent Builder whose setters
 * each assign one field and return the same Builder. build() copies the builder's current values
 * into a new RequestData, and newBuilder() copies them back into a fresh Builder so a variant can
 * be made without changing the original.
 */
package com.brimerex.gbapp.api.request

import okhttp3.RequestBody

/**
 * Each property is read once from the builder at construction, so later changes to that builder do
 * not reach an already built instance.
 */
@Suppress("unused")
class RequestData(mBuilder: Builder) {

    val version: String = mBuilder.mVersion
    val method: String = mBuilder.mMethod
    val pathData: Map<String, String> = mBuilder.mPathData
    val headers: Map<String, String> = mBuilder.mHeaders
    /**
     * Within RequestManager, bodyData feeds the JSON post, put, patch and delete methods, while
     * requestBody feeds only the two form-body methods.
     */
    val bodyData: String? = mBuilder.mBodyData
    val requestBody: RequestBody? = mBuilder.mRequestBody
    val pathValue: String? = mBuilder.mPathValue
    val isNeedAuth: Boolean = mBuilder.mIsNeedAuth

    /**
     * Uses a fresh Builder, so every field keeps its builder default.
     */
    constructor() : this(
        mBuilder = Builder()
    )

    class Builder {

        companion object {
            const val version_default = ""
            const val method_default = ""
        }

        internal var mVersion = version_default
        internal var mMethod = method_default
        internal var mPathData: Map<String, String> = mapOf()
        internal var mHeaders: Map<String, String> = mapOf()
        internal var mBodyData: String? = null
        internal var mRequestBody: RequestBody? = null
        internal var mPathValue: String? = null
        internal var mIsNeedAuth: Boolean = false

        constructor()

        // Assigns the same map and body instances rather than copies, so the new Builder and the
        // source RequestData share them until a setter replaces one.
        constructor(requestData: RequestData) : this() {
            mVersion = requestData.version
            mMethod = requestData.method
            mPathData = requestData.pathData
            mHeaders = requestData.headers
            mBodyData = requestData.bodyData
            mRequestBody = requestData.requestBody
            mPathValue = requestData.pathValue
            mIsNeedAuth = requestData.isNeedAuth
        }

        fun setVersion(version: String): Builder {
            mVersion = version
            return this
        }

        fun setMethod(method: String): Builder {
            mMethod = method
            return this
        }

        fun setPathData(data: Map<String, String>): Builder {
            mPathData = data
            return this
        }

        fun setHeaders(data: Map<String, String>): Builder {
            mHeaders = data
            return this
        }

        fun setBodyData(data: String?): Builder {
            mBodyData = data
            return this
        }

        fun setRequestBodyData(data: RequestBody?): Builder {
            mRequestBody = data
            return this
        }

        fun setPathValue(value: String?): Builder {
            mPathValue = value
            return this
        }

        fun setNeedAuth(value: Boolean): Builder {
            mIsNeedAuth = value
            return this
        }

        fun build(): RequestData {
            return RequestData(this)
        }
    }

    fun newBuilder(): Builder {
        return Builder(this)
    }
}
