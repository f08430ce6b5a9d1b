package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.CompilationDetail
import com.brimerex.gbapp.models.data.CompilationDetailResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class CompilationDetailRequest(private val id: Int) :
    BaseGetV3Request<CompilationDetail, CompilationDetailResponseFail>() {

    override val method: String
        get() = "compilations/"

    override fun getPathValue(): String? {
        return id.toString()
    }

    private val dataClass = CompilationDetail::class.java
    private val errorClass = CompilationDetailResponseFail::class.java

    override fun getDataClass(): Class<CompilationDetail> {
        return dataClass
    }

    override fun getErrorClass(): Class<CompilationDetailResponseFail> {
        return errorClass
    }

}
