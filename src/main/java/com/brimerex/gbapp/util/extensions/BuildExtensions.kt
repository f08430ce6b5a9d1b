package com.brimerex.gbapp.util.extensions

/**
 * Глобальный номер версии
 */
val version: String
    get() = "7.9.20-GOOGLE_PLAY (70090020)"
