package com.brimerex.gbapp.models.data

/**
 * The user role of a profile stands in api/responses.
 */
typealias Role = com.brimerex.gbapp.api.responses.Role
