/*
 * Converts PermissionDB to and from a JSON object keyed by its property names, with each value
 * going through a Moshi adapter fetched once at construction. fromJson records in a bit mask which
 * keys it saw, then calls either the plain constructor or a cached reflective one that fills
 * Kotlin defaults for absent keys. toJson writes all three keys in a fixed order.
 */
package com.brimerex.gbapp.db.table.permissions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [PermissionDB].
 */
public class PermissionDBJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionDB>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson match:
   * 0 permissionId, 1 name, 2 isGranted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permissionId", "name",
      "isGranted")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "permissionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGranted")

  /**
   * fromJson fills this lazily; if two threads race, the constructor lookup is only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<PermissionDB>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PermissionDB").append(')') }

  override fun fromJson(reader: JsonReader): PermissionDB {
    var permissionId: Long? = 0L
    var name: String? = null
    var isGranted: Boolean? = null
    // A set bit i means parameter i was absent; if only name is present, mask0 ends as 0xfffffffd,
    // leaving bits 0 and 2 set so permissionId and isGranted take their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          permissionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissionId",
              "permissionId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is kept and still counts as present, unlike a null for
          // permissionId or name, which throws.
          isGranted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every field came from the JSON and the
    // casts below cannot fail.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PermissionDB(
          permissionId = permissionId!!,
          name = name as String,
          isGranted = isGranted
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PermissionDB> = this.constructorRef ?:
          PermissionDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          
          permissionId,
          name,
          isGranted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PermissionDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("permissionId")
    longAdapter.toJson(writer, value_.permissionId)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("isGranted")
    nullableBooleanAdapter.toJson(writer, value_.isGranted)

    writer.endObject()
  }
}
