/*
 * Holds the app-start count and the initiator strings allowed by InAppReviewInitiator.
 */
package com.brimerex.gbapp.inApp.review

const val APP_START_COUNT = 2

const val IN_APP_REVIEW_INITIATOR_UNDEFINED = "UNDEFINED"
const val IN_APP_REVIEW_INITIATOR_ACTION = "action"
const val IN_APP_REVIEW_INITIATOR_PURCHASE = "purchase"
const val IN_APP_REVIEW_INITIATOR_APP_START = "app_start"
