/*
 * Joins ISuccess and IError, so one object handles both outcomes of a request.
 */
package com.brimerex.gbapp.requests

interface IResponse<T, E> : ISuccess<T>, IError<E>
