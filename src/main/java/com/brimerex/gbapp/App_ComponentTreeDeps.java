/*
 * An empty final class with no members, fields or methods.
 */
package com.brimerex.gbapp;

public final class App_ComponentTreeDeps {
}
