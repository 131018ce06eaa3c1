/*
 * Top-level functions that create U_2 values from files, output streams and sockets, and W_2
 * values from files, input streams and sockets, by forwarding to I_2. The functions c and d wrap
 * an existing value through the J_2 extensions.
 */
@file:JvmName("H_2")

package em

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

@Throws(FileNotFoundException::class)
fun a(file: File): U_2 = I_2.b(file)

/**
 * This resolves to the no-argument a() in J_2, not to the File overload above.
 */
fun b(): U_2 = a()

fun c(sink: U_2): e_2 = sink.b()

fun d(source: W_2): f_2 = source.c()

fun e(error: AssertionError): Boolean = I_2.c(error)

fun f(file: File): U_2 = I_2.d(file)

fun g(file: File, append: Boolean): U_2 = I_2.e(file, append)

fun h(stream: OutputStream): U_2 = I_2.f(stream)

@Throws(IOException::class)
fun i(socket: Socket): U_2 = I_2.g(socket)

// Variant taking a default-argument mask and marker.
fun j(file: File, append: Boolean, mask: Int, marker: Any?): U_2 = I_2.h(file, append, mask, marker)

fun k(file: File): W_2 = I_2.i(file)

fun l(stream: InputStream): W_2 = I_2.j(stream)

@Throws(IOException::class)
fun m(socket: Socket): W_2 = I_2.k(socket)
