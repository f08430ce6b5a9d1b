/*
 * Contract for stored records: each one exposes a mutable Long id.
 */
package com.brimerex.gbapp.db.base

interface BaseDb {

    var id: Long

}
