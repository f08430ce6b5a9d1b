/*
 * Supplies the user id that EventsManager writes into events lacking one.
 */
package com.brimerex.gbapp.core

interface IData {
    val userId: String
}
