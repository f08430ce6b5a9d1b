/*
 * Describes a GET for one compilation, with the integer id appended as pathValue after
 * compilations/ and the body decoded into CompilationDetail. It does not override isNeedAuth, so
 * authentication follows the base class default.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.CompilationDetail
import com.brimerex.gbapp.models.data.CompilationDetailResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class CompilationDetailRequest(private val id: Int) :
    BaseGetV3Request<CompilationDetail, CompilationDetailResponseFail>() {

    override val method: String
        get() = "compilations/"

    override val pathValue: String? get() {
        return id.toString()
    }

    override val dataClass = CompilationDetail::class.java
    override val errorClass = CompilationDetailResponseFail::class.java
}
