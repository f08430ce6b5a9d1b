package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
@javax.annotation.Generated("com.squareup.moshi.kotlin.codegen.api.kotlinpoet.AdapterGenerator")
class TypesOfInterestDBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypesOfInterestDB>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<TypesOfInterestDB>? = null

  private val localConstructorRef: Constructor<TypesOfInterestDB>
    get() = constructorRef
        ?: TypesOfInterestDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TypesOfInterestDB").append(')') }

  override fun fromJson(reader: JsonReader): TypesOfInterestDB {
    var value__: Int? = 0
    var title: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // value was declared non-null, so fail if we see a null token.
          value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // title was declared non-null, so fail if we see a null token.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TypesOfInterestDB(
        value = value__!!,
        title = title!!
      )
    }
    // We've got some absent parameters that have defaults. That's slow!
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    return localConstructorRef.newInstance(
          value__ as Int,
          title,
          mask0,
          null
        ) as TypesOfInterestDB
  }

  override fun toJson(writer: JsonWriter, value_: TypesOfInterestDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
