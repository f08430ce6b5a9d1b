/*
 * Single-method callback that receives a result as an untyped Object.
 */
package com.brimerex.gbapp.navigation;

public interface ResultListener {
    void onResult(Object result);
}
