package com.brimerex.gbapp.api.responses

/**
 * Answer of v4/user/install-referrer-info/; the app reads nothing from it.
 */
class InstallReferrerInfoResponse
