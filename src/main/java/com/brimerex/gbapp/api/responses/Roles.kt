/*
 * Named ArrayList of Role entries that adds no members of its own.
 */
package com.brimerex.gbapp.api.responses

class Roles : ArrayList<Role>()
