/*
 * States for the review fragment's mFinishButtonState, saved as a serializable bundle value.
 */
package com.ellenia.direto.fragments

enum class FinishButtonState() {
    LOADING, MINIMUM_ORDER, SUBMIT, REQUIRE_SCHEDULE, UNAVAILABLE_ITEMS
}
