/*
 * Declares an empty abstract generic type with no members or body.
 */
package com.brimerex.gbapp.requests.v3.base

abstract class BaseBrimerexRequest<T>
