/*
 * Fills {name} placeholders in a pattern with the values put for each key.
 */
package com.velrotor.reader.base.utils

class Replace private constructor(private val pattern: CharSequence) {

    private val values = HashMap<String, String>()

    fun put(key: String, value: String) = apply { values[key] = value }

    /**
     * Unknown keys keep their braces: with only A put as 1, "{A}-{B}" gives "1-{B}"; names may
     * contain only word characters.
     */
    fun format() = Regex("\\{(\\w+)\\}").replace(pattern) { values[it.groupValues[1]] ?: it.value }

    companion object {
        fun from(pattern: CharSequence) = Replace(pattern)
    }
}
