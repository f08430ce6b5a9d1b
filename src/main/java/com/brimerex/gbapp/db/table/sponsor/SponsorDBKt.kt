@file:JvmName("SponsorDBKt")

package com.brimerex.gbapp.db.table.sponsor

import com.brimerex.gbapp.models.data.Sponsor

/**
 * tax is passed through, so the result keeps the sponsor's tax, and toData copies tax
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
    tax = tax,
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
