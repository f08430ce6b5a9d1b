/*
 * Lists the string values an authentication type can take, plus a StringDef annotation that limits
 * annotated strings to them.
 */
package com.brimerex.gbapp.db.table.user

import androidx.annotation.StringDef

object Auth {
    const val TYPE_UNDEFINED = "undefined"
    const val TYPE_PHONE = "phone"
    const val TYPE_EMAIL = "email"
    const val TYPE_ANON = "anon"

    @StringDef(TYPE_UNDEFINED, TYPE_PHONE, TYPE_EMAIL, TYPE_ANON)
    annotation class Type
}
