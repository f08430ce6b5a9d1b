/*
 * Lifecycle hooks for long-lived objects; each defaults to doing nothing.
 */
package com.brimerex.gbapp.longLife

interface ILongLifeInstance {

    fun onStart(){}

    fun onUiStart(){}

    fun onDestroy(){}
}
