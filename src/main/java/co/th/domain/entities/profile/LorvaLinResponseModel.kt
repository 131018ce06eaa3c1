package co.th.domain.entities.profile

/**
 * A null receiver yields the literal "non-login"; a non-null string, even empty, passes through
 * unchanged.
 */
fun String?.orNonLogin(): String {
    return this ?: "non-login"
}
