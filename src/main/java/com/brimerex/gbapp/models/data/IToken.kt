package com.brimerex.gbapp.models.data

/***
 * Интерфейс для токена авторизации
 */
interface IToken {
    /**
     * Both tokens are non-null, so implementations must always supply a value.
     */
    val access: String
    val refresh: String
}
