/*
 * Declares an empty class whose companion object, named DEFAULT, has no members.
 */
package app.support2

class ConfigHolder {
    companion object DEFAULT {

    }
}
