/*
 * Declares an empty class that only its own code can instantiate.
 */
package app.support3

internal class UtilityHolder private constructor()
