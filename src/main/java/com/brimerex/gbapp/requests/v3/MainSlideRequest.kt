/*
 * Fetches a city's main slide and turns the JSON into one Slide subtype chosen by its content_type
 * field. parseSuccess is overridden so the body is parsed by hand with org.json and Moshi.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.Compilation
import com.brimerex.gbapp.models.data.Event
import com.brimerex.gbapp.models.data.MainSlideResponseFail
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.models.data.Slide
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request
import okhttp3.Response
import org.json.JSONObject

class MainSlideRequest(
    private val cityId : Int
) : BaseGetV3Request<Slide, MainSlideResponseFail>() {

    override val method = "cities/$cityId/main-slide/"
    override val dataClass = Slide::class.java
    override val errorClass = MainSlideResponseFail::class.java

    override fun parseSuccess(response: Response): Slide? {
        // An error status code or a missing body yields null rather than an exception.
        if (isError(response.code)) return null
        // An OkHttp body string can be read only once, so the whole body is kept in contentString.
        val contentString = response.body?.string() ?: return null

        val mainSliderObject = JSONObject(contentString)

        // getInt and getString throw JSONException when id or content_type is missing.
        val id = mainSliderObject.getInt("id")
        val content_type: String = mainSliderObject.getString("content_type")
        // Any content_type value not matched below gives null.
        return when (content_type) {
            "compilation" -> {
                // For compilation, person, place and event, content_object is a nested object; it
                // is turned back into a JSON string and parsed with Moshi, and a null Moshi result
                // gives a null slide.
                val contentResponseWrapper = mainSliderObject.getJSONObject("content_object")
                moshi.adapter(Compilation::class.java).fromJson(contentResponseWrapper.toString())?.let {
                    Slide.Compilation(id = id, compilation = it)
                }
            }
            "person" -> {
                val contentResponseWrapper = mainSliderObject.getJSONObject("content_object")
                moshi.adapter(PersonIdResponse::class.java).fromJson(contentResponseWrapper.toString())?.let {
                    Slide.Person(id = id, person = it)
                }
            }
            "place" -> {
                val contentResponseWrapper = mainSliderObject.getJSONObject("content_object")
                moshi.adapter(PlaceIdResponse::class.java).fromJson(contentResponseWrapper.toString())?.let {
                    Slide.Place(id = id, place = it)
                }
            }
            "event" -> {
                val contentResponseWrapper = mainSliderObject.getJSONObject("content_object")
                moshi.adapter(Event::class.java).fromJson(contentResponseWrapper.toString())?.let {
                    Slide.Event(id = id, event = it)
                }
            }
            "url" -> {
                // For url, content_object is a plain string holding the link, and image, title and
                // description are read from the top level; any of them missing throws.
                Slide.Url(
                    id = id,
                    url = mainSliderObject.getString("content_object"),
                    image = mainSliderObject.getString("image"),
                    title = mainSliderObject.getString("title"),
                    description = mainSliderObject.getString("description")

                )
            }
            else -> null
        }
    }
}
