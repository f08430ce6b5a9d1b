/*
 * Converts QuotaDB to and from a JSON object whose keys are the property names. fromJson reads
 * keys in any order and records in a bitmask which defaulted parameters appeared. If all of them
 * appeared it calls the primary constructor; otherwise it calls the defaults constructor through
 * reflection, so the missing ones take their declared defaults. That reflective constructor is
 * looked up once and cached in constructorRef. toJson always writes all six keys in declaration
 * order.
 */
package com.brimerex.gbapp.db.table.quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotaDBJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaDB>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the numbers in fromJson's
   * when branches; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quotaID", "quantity", "is_unlimited",
      "category_title", "category_id", "category_remote_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "quotaID")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "is_unlimited")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category_title")

  @Volatile
  private var constructorRef: Constructor<QuotaDB>? = null

  /**
   * Capacity 29 is the length of GeneratedJsonAdapter(QuotaDB): 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("QuotaDB").append(')')
  }

  override fun fromJson(reader: JsonReader): QuotaDB {
    var is_unlimited: Boolean = false
    reader.beginObject()
    var quotaID: Long? = null
    // Bits cleared here mark parameters read from JSON; set bits take the constructor defaults
    var mask = -1
    var quantity: Int? = null
    var category_remote_id: String? = null
    var category_title: String? = null
    var category_id: String? = null
    // A key that appears twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // quotaID has no default, so it clears no bit and must be present; a JSON null throws
        // here, and a missing key throws after the loop.
        0 -> quotaID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotaID", "quotaID",
            reader)
        1 -> {
          // A JSON null is accepted for quantity, and the bit is still cleared because the key was
          // seen.
          quantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          is_unlimited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_unlimited",
              "is_unlimited", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          category_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_title",
              "category_title", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          category_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_id",
              "category_id", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          category_remote_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_remote_id",
              "category_remote_id", reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -63 is -1 with bits 0x2, 0x4, 0x8, 0x10 and 0x20 cleared (-1 minus 62), the state after all
    // five defaulted keys were read; bit 0 stays set because quotaID never clears it.
    if (mask == -63) {
      // Every defaulted parameter was present, so the primary constructor is used directly
      return QuotaDB(
          quotaID = quotaID ?: throw Util.missingProperty("quotaID", "quotaID", reader),
          quantity = quantity,
          is_unlimited = is_unlimited,
          category_title = category_title as String,
          category_id = category_id as String,
          category_remote_id = category_remote_id as String
      )
    }
    // The parameters are the six properties, the int mask and a marker. For example, JSON without
    // category_id leaves bit 0x10 set, so the null passed for it is replaced by the declared
    // default.
    val localConstructor: Constructor<QuotaDB> = this.constructorRef
        ?: QuotaDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        quotaID ?: throw Util.missingProperty("quotaID", "quotaID", reader),
        quantity,
        is_unlimited,
        category_title,
        category_id,
        category_remote_id,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuotaDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quotaID")
    longAdapter.toJson(writer, value_.quotaID)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("is_unlimited")
    booleanAdapter.toJson(writer, value_.is_unlimited)
    writer.name("category_title")
    stringAdapter.toJson(writer, value_.category_title)
    writer.name("category_id")
    stringAdapter.toJson(writer, value_.category_id)
    writer.name("category_remote_id")
    stringAdapter.toJson(writer, value_.category_remote_id)
    writer.endObject()
  }
}
