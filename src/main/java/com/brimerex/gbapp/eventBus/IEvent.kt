package com.brimerex.gbapp.eventBus

/**
 * Empty marker interface that declares no members.
 */
interface IEvent
