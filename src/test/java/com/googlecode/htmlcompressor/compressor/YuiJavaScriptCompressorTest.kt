/*
 * Checks YuiJavaScriptCompressor on a small function. By default it shortens local names and drops
 * the semicolon before a closing brace. With noMunge and preserveAllSemiColons set, it keeps both.
 * On a syntax error it reports through the given Rhino ErrorReporter and then throws.
 */
package com.googlecode.htmlcompressor.compressor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mozilla.javascript.ErrorReporter
import org.mozilla.javascript.EvaluatorException

class YuiJavaScriptCompressorTest {
    private val source = "function add(first, second) {\n  var total = first + second;\n  return total;\n}\n"

    @Test
    fun mungesLocalNamesByDefault() {
        val out = YuiJavaScriptCompressor().compress(source)

        // Munged names are unknown single letters, so the regex captures them and uses
        // back-references to check each letter is reused consistently; passing out as the message
        // prints the output on failure.
        assertTrue(out, Regex("""function add\((\w),(\w)\)\{var (\w)=\1\+\2;return \3};""").matches(out))
    }

    @Test
    fun keepsNamesAndSemicolonsAsSet() {
        val compressor = YuiJavaScriptCompressor()
        compressor.setNoMunge(true)
        compressor.setPreserveAllSemiColons(true)

        assertEquals("function add(first,second){var total=first+second;return total;}", compressor.compress(source))
    }

    @Test
    fun syntaxErrorIsReportedAndThrown() {
        val errors = mutableListOf<String>()
        val compressor = YuiJavaScriptCompressor()
        compressor.setErrorReporter(object : ErrorReporter {
            // Warnings are ignored, and runtimeError must return the exception the compressor then
            // throws.
            override fun warning(message: String?, sourceName: String?, line: Int, lineSource: String?, lineOffset: Int) {}
            override fun error(message: String?, sourceName: String?, line: Int, lineSource: String?, lineOffset: Int) {
                errors += "$line: $message"
            }
            override fun runtimeError(message: String?, sourceName: String?, line: Int, lineSource: String?, lineOffset: Int) =
                EvaluatorException(message)
        })

        assertThrows(EvaluatorException::class.java) { compressor.compress("var x = ;\n") }
        assertTrue(errors.isNotEmpty() && errors[0].startsWith("1: "))
    }
}
