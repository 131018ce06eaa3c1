/*
 * Formats input by walking the pattern, putting the next input character in place of each "#" and
 * copying other characters as they are. Nothing more is added once the input runs out: pattern
 * "###-##" gives "123-45" for "12345" but "123" for "123".
 */
package app.pattern

class PatternFiller(private val patterns: String) {
    private val placeholder: String = ("#")
    private var result: String = ""

    fun fill(inputFilter: String): String {
        result = ""
        var i = 0
        var counter1 = 0
        var counter2 = 0

        while (i < patterns.count()) {
            val currentChar = patterns[i]
            if (counter2 < inputFilter.count()) {
                if (patterns[counter1].toString() != placeholder)
                    result += patterns[counter1]
                else {
                    result += inputFilter[counter2]
                    counter2++

                }

            }
            i++
            counter1++
        }
        return result
    }
}
