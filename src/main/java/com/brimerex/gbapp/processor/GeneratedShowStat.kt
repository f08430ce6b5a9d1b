/*
 * Turns screen and item views into analytics records: each of the eight send functions builds one
 * Event that differs from the others only in its fixed event_name, fills the rest from its
 * arguments, and passes it to sendEvent. The statistics receiver is looked up through a Hilt entry
 * point on every call, so no state is kept between calls and no call order is required. Callers
 * choose which fields to supply by naming arguments; anything left out becomes an empty string, or
 * the current time for the timestamp.
 */
package com.brimerex.gbapp.processor

import android.content.Context
import com.brimerex.gbapp.App
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.di.MyStatistics
import dagger.hilt.EntryPoints

/**
 * A stateless singleton: callers reach its functions directly, with no instance to create or
 * dependency to inject first.
 */
object GeneratedShowStat {

      /**
       * Kotlin evaluates default arguments at each call, so an omitted dateTime is the call time
       * in milliseconds, not the time the object was loaded; for example sendSetPage(eventItem =
       * "a") yields event_name "set_page", event_item "a", date_time equal to the call time, and
       * every other field "".
       */
      fun sendSetPage(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          // The context must lead Hilt to a component that exposes MyStatistics, or this lookup
          // throws before any event is built; run makes instance the receiver, so sendEvent is
          // resolved against it.
          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              // Inside apply the new Event is the nearest receiver, so the bare names below set
              // its properties rather than anything on the statistics instance.
              val event = Event().apply {
                  // This literal is the only value that separates this function's output from its
                  // seven siblings; renaming it changes how the event is recorded.
                  event_name = "set_page"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  // The parameter shares the property's name and takes precedence over the Event
                  // receiver, so this. is required; without it the line would try to assign to the
                  // read-only parameter and would not compile.
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              // The Event is built completely before being handed over, so the receiver never sees
              // a partly filled object.
              sendEvent(event)
        }
      }

      /**
       * Same flow and defaults as sendSetPage; only the recorded name, "mainpage", differs.
       */
      fun sendMainPage(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "mainpage"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "set_card".
       */
      fun sendSetCard(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "set_card"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "catalog".
       */
      fun sendCatalog(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "catalog"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "places_catalog".
       */
      fun sendPlacesCatalog(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "places_catalog"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "places_card".
       */
      fun sendPlacesCard(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "places_card"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "event_card"; that name is unrelated
       * to the Event class that carries it.
       */
      fun sendEventCard(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "event_card"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }

      /**
       * Same as sendSetPage except that the name recorded is "favourite", spelled exactly as
       * written here.
       */
      fun sendFavourite(context: Context = App.context, userid: String = "", eventItem: String = "", dateTime: Long = System.currentTimeMillis(), platform: String = "", appVersion: String = "", osVersion: String = "", campaignName: String = "", testId: String = "", groupId: String = ""){

          EntryPoints.get(context, MyStatistics::class.java).stat().instance.run {

              val event = Event().apply {
                  event_name = "favourite"
                  user_id = userid
                  event_item = eventItem
                  date_time = dateTime
                  this.platform = platform
                  app_version = appVersion
                  os_version = osVersion
                  campaign_name = campaignName
                  test_id = testId
                  group_id = groupId
              }
              sendEvent(event)
        }
      }
}
