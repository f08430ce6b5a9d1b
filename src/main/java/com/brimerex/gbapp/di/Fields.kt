/*
 * Plain mutable holder; isAppStartReviewAsked starts false on each new instance.
 */
package com.brimerex.gbapp.di

class Fields {
  var isAppStartReviewAsked = false
}
