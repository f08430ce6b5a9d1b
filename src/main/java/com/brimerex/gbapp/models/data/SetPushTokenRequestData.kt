package com.brimerex.gbapp.models.data

/**
 * The push-token body stands in api/responses.
 */
typealias SetPushTokenRequestData = com.brimerex.gbapp.api.responses.SetPushTokenRequestData
