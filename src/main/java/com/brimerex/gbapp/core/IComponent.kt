/*
 * Contract for anything that exposes a UtilsComponent instance.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.di.UtilsComponent

interface IComponent {
    val component : UtilsComponent
}
