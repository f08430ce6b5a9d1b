@file:JvmName("SponsorDBKt")

package com.brimerex.gbapp.db.table.sponsor

import com.brimerex.gbapp.models.data.Sponsor

/**
 * tax is not passed, so the result always carries the default "none", while toData copies tax
 * through.
 */
fun Sponsor.toDB() = SponsorDB(
    id = id,
    title = title,
    remote_id = remote_id,
    inn = inn,
    slug = slug,
    legal_entity_name = legal_entity_name,
    phone = phone,
)

fun SponsorDB.toData() = Sponsor(
    id = id,
    title = title,
    remote_id = remote_id,
    inn = inn,
    slug = slug,
    legal_entity_name = legal_entity_name,
    phone = phone,
    tax = tax,
)
