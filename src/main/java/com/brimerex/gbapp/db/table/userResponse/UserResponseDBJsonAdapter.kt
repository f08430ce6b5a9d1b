package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
@javax.annotation.Generated("com.squareup.moshi.kotlin.codegen.api.kotlinpoet.AdapterGenerator")
class UserResponseDBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResponseDB>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "email", "phone_number",
      "bonus_balance", "date_of_birth", "first_name", "last_name", "referrer", "avatar", "gender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bonus_balance")

  @Volatile
  private var constructorRef: Constructor<UserResponseDB>? = null

  private val localConstructorRef: Constructor<UserResponseDB>
    get() = constructorRef ?:
        UserResponseDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserResponseDB").append(')') }

  override fun fromJson(reader: JsonReader): UserResponseDB {
    var uid: Int? = 0
    var email: String? = null
    var phone_number: String? = null
    var bonus_balance: Int? = null
    var date_of_birth: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var referrer: String? = null
    var avatar: String? = null
    var gender: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // uid was declared non-null, so fail if we see a null token.
          uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          phone_number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          bonus_balance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          date_of_birth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          first_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          last_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          referrer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        8 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        9 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffff801.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserResponseDB(
        id = 0L,
        uid = uid!!,
        email = email,
        phone_number = phone_number,
        bonus_balance = bonus_balance,
        date_of_birth = date_of_birth,
        first_name = first_name,
        last_name = last_name,
        referrer = referrer,
        avatar = avatar,
        gender = gender
      )
    }
    // We've got some absent parameters that have defaults. That's slow!
    @Suppress("UNCHECKED_CAST")
    return localConstructorRef.newInstance(
          0L,
          uid,
          email,
          phone_number,
          bonus_balance,
          date_of_birth,
          first_name,
          last_name,
          referrer,
          avatar,
          gender,
          mask0,
          null
        ) as UserResponseDB
  }

  override fun toJson(writer: JsonWriter, value_: UserResponseDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    intAdapter.toJson(writer, value_.uid)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phone_number)
    writer.name("bonus_balance")
    nullableIntAdapter.toJson(writer, value_.bonus_balance)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.date_of_birth)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("referrer")
    nullableStringAdapter.toJson(writer, value_.referrer)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
