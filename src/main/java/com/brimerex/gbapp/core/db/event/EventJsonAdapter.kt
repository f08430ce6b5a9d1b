/*
 * Converts Event objects to and from JSON objects with ten snake_case keys, in the form of Moshi's
 * generated adapters. fromJson reads keys in any order through the options table. Each key it sees
 * clears one bit in mask0. It then calls Event's constructor directly, or, if any key was absent,
 * calls the defaults constructor by reflection. toJson writes all ten keys in a fixed order
 * through the three delegate adapters.
 */
package com.brimerex.gbapp.core.db.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Event>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must change with any reordering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "event_name",
      "event_item", "date_time", "platform", "app_version", "os_version", "campaign_name",
      "test_id", "group_id")

  /**
   * The trailing name only labels errors from this delegate, which serves every non-null String
   * key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "event_item")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "date_time")

  /**
   * Caches the reflective constructor after the first lookup; concurrent first calls at worst
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Event>? = null

  /**
   * The capacity 27 is the exact length of "GeneratedJsonAdapter(Event)".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')')
  }

  override fun fromJson(reader: JsonReader): Event {
    // All bits start set; key index i clears bit i+1, so bits 1 to 10 record which keys were seen.
    var mask0 = -1
    var user_id: String? = null
    var event_name: String? = null
    var event_item: String? = null
    // Starts at 0L rather than null, so an absent date_time still passes a primitive-compatible
    // value to the reflective constructor.
    var date_time: Long? = 0L
    var platform: String? = null
    var app_version: String? = null
    var os_version: String? = null
    var campaign_name: String? = null
    var test_id: String? = null
    var group_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws, naming the key and the reader's path, rather
          // than storing null.
          user_id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("user_id", "user_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          event_name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("event_name", "event_name", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        2 -> {
          // An explicit JSON null is accepted here and still clears the bit, so Event receives
          // null instead of its default.
          event_item = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        3 -> {
          date_time = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date_time", "date_time", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        4 -> {
          platform = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        5 -> {
          app_version = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("app_version", "app_version", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        6 -> {
          os_version = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("os_version", "os_version", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        7 -> {
          campaign_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        8 -> {
          test_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        9 -> {
          group_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff801 has bits 1 to 10 clear. A document missing only campaign_name leaves bit 8 set
    // (0xfffff901) and takes the reflective path below.
    if (mask0 == 0xfffff801.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Event(
        user_id = user_id!!,
        event_name = event_name!!,
        event_item = event_item,
        date_time = date_time!!,
        platform = platform!!,
        app_version = app_version!!,
        os_version = os_version!!,
        campaign_name = campaign_name,
        test_id = test_id,
        group_id = group_id
      )
    }
    // The parameter list is the leading Long, the ten fields, the int mask and the marker, in that
    // order.
    val localConstructor = this.constructorRef ?:
        Event::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The leading Long is never read from JSON; bit 0 stays set in mask0, so Event's default
    // replaces this 0L, as it does every argument whose bit is still set.
    return localConstructor.newInstance(
        0L,
        user_id,
        event_name,
        event_item,
        date_time,
        platform,
        app_version,
        os_version,
        campaign_name,
        test_id,
        group_id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Event?) {
    // Null is rejected here; nullSafe() handles null before this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.event_name)
    writer.name("event_item")
    // Nullable keys go through nullableStringAdapter. Whether a null key is written at all depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.event_item)
    writer.name("date_time")
    longAdapter.toJson(writer, value_.date_time)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("app_version")
    stringAdapter.toJson(writer, value_.app_version)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.os_version)
    writer.name("campaign_name")
    nullableStringAdapter.toJson(writer, value_.campaign_name)
    writer.name("test_id")
    nullableStringAdapter.toJson(writer, value_.test_id)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value_.group_id)
    writer.endObject()
  }
}
