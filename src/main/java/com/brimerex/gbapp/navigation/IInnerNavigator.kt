/*
 * Marker interface with no members; INavigationContext exposes an instance of it.
 */
package com.brimerex.gbapp.navigation

interface IInnerNavigator
