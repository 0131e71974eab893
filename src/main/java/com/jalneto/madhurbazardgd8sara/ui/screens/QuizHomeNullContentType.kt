package com.jalneto.madhurbazardgd8sara.ui.screens

// Default content type for grid items: always null.
object QuizHomeNullContentType :
    (Any?) -> Nothing? {
    /**
     * A null content type puts every item in one reuse pool.
     */
    override fun invoke(item: Any?): Nothing? = null
}
