/*
 * Adds parse, which maps a raw compilations page to a CompilationsResponse. It copies count, next
 * and previous unchanged and turns each raw result into a Compilation with the shared gson
 * instance. Results that fail to parse are logged and dropped, so one bad item does not fail the
 * whole page.
 */
package com.brimerex.gbapp.api.requests

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.api.responses.CompilationsResponse
import com.brimerex.gbapp.api.responses.RearCompilationsResponse
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.gson
import io.reactivex.Observable

/**
 * Marker for items that failed to parse; the filter below removes them.
 */
private val mEmptyCompilation = Compilation()

fun Observable<RearCompilationsResponse>.parse(): Observable<CompilationsResponse> {
    return this.map { response ->
        CompilationsResponse(
                count = response.count,
                next = response.next,
                previous = response.previous,
                results = response.results
                        .map { json ->
                            try {
                                // The anonymous TypeToken supplies the full Type that gson needs
                                // for the target class.
                                gson.fromJson<Compilation>(json, object : TypeToken<Compilation>() {}.type)
                            } catch (e: Exception) {
                                Logger.error("CompilationsResponse parse error: $e")
                                mEmptyCompilation
                            }
                        }
                        .filter { it != mEmptyCompilation })
    }
}
