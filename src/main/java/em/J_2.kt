/*
 * Internal factories that build a new c_2, or wrap a U_2 or W_2 receiver in P_2 or Q_2.
 */
@file:JvmName("J_2")

package em

internal fun a(): U_2 = c_2()

internal fun U_2.b(): e_2 = P_2(this)

internal fun W_2.c(): f_2 = Q_2(this)
