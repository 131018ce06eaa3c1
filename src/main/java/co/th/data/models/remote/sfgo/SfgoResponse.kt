package co.th.data.models.remote.sfgo

import kb.c_2

/**
 * The url is nullable and must be checked before it is opened or loaded.
 */
data class SfgoResponse(
    @c_2("url")
    val url: String?
)
