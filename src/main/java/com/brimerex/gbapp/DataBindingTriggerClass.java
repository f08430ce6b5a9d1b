package com.brimerex.gbapp;

/**
 * Junk class only used to trigger data binding class generation.
 */
public class DataBindingTriggerClass {
}
