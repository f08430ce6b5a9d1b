/*
 * Records booking, payment and add-favourite actions as analytics events. Each function resolves
 * the MyStatistics Hilt entry point from the given context and takes stat().instance. It then
 * fills a new Event with a fixed event name and the caller's arguments, and passes it to
 * sendEvent. No state is kept between calls, so the functions can be called in any order.
 */
package com.brimerex.gbapp.processor

import android.content.Context
import com.brimerex.gbapp.App
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.di.MyStatistics
import dagger.hilt.EntryPoints

object GeneratedPressButtonStat {
  /**
   * Kotlin evaluates default arguments on each call, so a call without dateTime stamps the event
   * with System.currentTimeMillis() read at that moment, not once per object.
   */
  fun sendBooking(
    context: Context = App.context,
    userid: String = "",
    eventItem: String = "",
    dateTime: Long = System.currentTimeMillis(),
    platform: String = "",
    appVersion: String = "",
    osVersion: String = "",
    campaignName: String = "",
    testId: String = "",
    groupId: String = "",
  ) {
    // The entry point is looked up from the context's Hilt component on every call rather than
    // cached. A context with no such component makes this lookup throw before any event is built.
    val appEntryPoint = EntryPoints.get(context, MyStatistics::class.java)
    val sharePreferenceInterface = appEntryPoint.stat().instance
    val event = Event()
    // Only the event name differs between the three functions; every other field is copied
    // unchanged from the arguments.
    event.event_name = "booking"
    event.user_id = userid
    event.event_item = eventItem
    event.date_time = dateTime
    event.platform = platform
    event.app_version = appVersion
    event.os_version = osVersion
    event.campaign_name = campaignName
    event.test_id = testId
    event.group_id = groupId
    sharePreferenceInterface.sendEvent(event)
  }

  /**
   * Same steps as sendBooking, except the event is named "payment".
   */
  fun sendPayment(
    context: Context = App.context,
    userid: String = "",
    eventItem: String = "",
    dateTime: Long = System.currentTimeMillis(),
    platform: String = "",
    appVersion: String = "",
    osVersion: String = "",
    campaignName: String = "",
    testId: String = "",
    groupId: String = "",
  ) {
    val appEntryPoint = EntryPoints.get(context, MyStatistics::class.java)
    val sharePreferenceInterface = appEntryPoint.stat().instance
    val event = Event()
    event.event_name = "payment"
    event.user_id = userid
    event.event_item = eventItem
    event.date_time = dateTime
    event.platform = platform
    event.app_version = appVersion
    event.os_version = osVersion
    event.campaign_name = campaignName
    event.test_id = testId
    event.group_id = groupId
    sharePreferenceInterface.sendEvent(event)
  }

  /**
   * Same steps as sendBooking, except the event is named "add_favourite".
   */
  fun sendAddFavourite(
    context: Context = App.context,
    userid: String = "",
    eventItem: String = "",
    dateTime: Long = System.currentTimeMillis(),
    platform: String = "",
    appVersion: String = "",
    osVersion: String = "",
    campaignName: String = "",
    testId: String = "",
    groupId: String = "",
  ) {
    val appEntryPoint = EntryPoints.get(context, MyStatistics::class.java)
    val sharePreferenceInterface = appEntryPoint.stat().instance
    val event = Event()
    event.event_name = "add_favourite"
    event.user_id = userid
    event.event_item = eventItem
    event.date_time = dateTime
    event.platform = platform
    event.app_version = appVersion
    event.os_version = osVersion
    event.campaign_name = campaignName
    event.test_id = testId
    event.group_id = groupId
    sharePreferenceInterface.sendEvent(event)
  }
}
