/*
 * Declares separate allow and deny checks on a Document, on top of f_2.
 */
package app.permissions

import d1.f_2

interface AccessPolicy : f_2 {
    fun allows(document: Document): Boolean
    fun denies(document: Document) : Boolean
}
