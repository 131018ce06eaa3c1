package semantics

/**
 * The constructor is private, so only the seven companion values can be created.
 */
@kotlin.jvm.JvmInline
value class Role private constructor(
    @Suppress("unused") private val value: Int
) {
    companion object {

        /**
         * The element represents a button.
         */
        val Button = Role(value = 0)

        /**
         * The element represents a checkbox - a binary choice option with checked/unchecked options.
         */
        val Checkbox = Role(value = 1)

        /**
         * The element represents a switch - a binary choice option with on/off options.
         */
        val Switch = Role(value = 2)

        /**
         * The element represents a radio button - one of the multiple choice options.
         */
        val RadioButton = Role(value = 3)

        /**
         * The element represents a tab.
         */
        val Tab = Role(value = 4)

        /**
         * The element represents an image.
         */
        val Image = Role(value = 5)

        /**
         * The element represents a dropdown list.
         */
        val DropdownList = Role(value = 6)
    }

    /**
     * Compares by value, so each of the seven values maps to its own name.
     */
    override fun toString(): String {
        return when (this) {
            Button -> "Button"
            Checkbox -> "Checkbox"
            Switch -> "Switch"
            RadioButton -> "RadioButton"
            Tab -> "Tab"
            Image -> "Image"
            DropdownList -> "DropdownList"
            else -> "Unknown"
        }
    }
}
