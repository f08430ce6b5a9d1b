package com.brimerex.gbapp.models.data

/**
 * The push-token answer stands in api/responses.
 */
typealias SetPushTokenResponse = com.brimerex.gbapp.api.responses.SetPushTokenResponse
