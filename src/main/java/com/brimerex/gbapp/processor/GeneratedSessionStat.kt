/*
 * Records the start of a session as an analytics event. It resolves the MyStatistics entry point,
 * fills an Event named "session_start" from the arguments and passes it to sendEvent, the same
 * steps the button-press functions follow.
 */
package com.brimerex.gbapp.processor

import android.content.Context
import com.brimerex.gbapp.App
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.di.MyStatistics
import dagger.hilt.EntryPoints

object GeneratedSessionStat {
  fun sendSessionStart(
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
    // Resolved again on every call; this object caches nothing.
    val appEntryPoint = EntryPoints.get(context, MyStatistics::class.java)
    val sharePreferenceInterface = appEntryPoint.stat().instance
    val event = Event()
    event.event_name = "session_start"
    event.user_id = userid
    event.event_item = eventItem
    // When the caller omits dateTime, this holds the clock reading taken when the call was made.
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
