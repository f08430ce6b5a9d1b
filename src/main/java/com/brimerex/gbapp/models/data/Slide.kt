/*
 * Models what a slide can show as a sealed hierarchy, so a `when` over Slide can cover every case
 * without an else branch. Each subclass overrides id, passes it to the base, and carries one
 * payload: an event, place, person, compilation, link fields or an EventSlide.
 */
package com.brimerex.gbapp.models.data

sealed class Slide(open val id: Int) {

    /**
     * The payload type is fully qualified because the nested Event name shadows the top-level
     * Event inside Slide; Compilation below does the same.
     */
    data class Event(
        override val id: Int,
        val event: com.brimerex.gbapp.models.data.Event,
    ) : Slide(id)

    data class Place(
        override val id: Int,
        val place: PlaceIdResponse,
    ) : Slide(id)

    data class Person(
        override val id: Int,
        val person: PersonIdResponse,
    ) : Slide(id)

    data class Compilation(
        override val id: Int,
        val compilation: com.brimerex.gbapp.models.data.Compilation,
    ) : Slide(id)

    data class Url(
        override val id: Int,
        val url: String?,
        val image: String?,
        val title: String?,
        val description: String?,
    ) : Slide(id)

    data class Carousel(
        override val id: Int,
        val eventSlide: EventSlide,
    ) : Slide(id)
}
