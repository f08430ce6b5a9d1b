package com.brimerex.gbapp.api.responses

/**
 * The older screens' image is the image model of models/data.
 */
typealias Image = com.brimerex.gbapp.models.data.Image
