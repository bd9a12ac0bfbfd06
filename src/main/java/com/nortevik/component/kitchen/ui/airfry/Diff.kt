/*
 * Holds a taste value and an optional list of step titles, and compares instances by value. The
 * secondary constructors fill the missing part with null titles or a taste of -1.
 */
package com.nortevik.component.kitchen.ui.airfry

class Diff(
    val taste: Int,
    val stepArrayTitle: List<String>?
) {
    constructor(taste: Int) : this(taste, null)

    constructor(stepArrayTitle: List<String>) : this(-1, stepArrayTitle)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Diff) return false
        if (taste != other.taste) return false
        if (stepArrayTitle != other.stepArrayTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taste
        // The hash is 31 × taste + the list's hash. For example, Diff(2) hashes to 62, and
        // Diff(emptyList()) hashes to 31 × -1 + 1 = -30.
        result = 31 * result + (stepArrayTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Diff(taste=$taste, stepArrayTitle=$stepArrayTitle)"
    }
}
