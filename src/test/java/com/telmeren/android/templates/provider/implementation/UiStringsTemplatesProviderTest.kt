/*
 * Checks that UiStringsTemplatesProvider, seen through the TemplatesProvider interface, reports
 * its id and plugin version. It also checks a comma-separated template list of 53 entries, each a
 * lower-case name followed by :string, with not_implemented among them.
 */
package com.telmeren.android.templates.provider.implementation

import com.telmeren.android.templates.provider.api.TemplatesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UiStringsTemplatesProviderTest {
    @Test
    fun providesItsIdStringTemplatesAndVersion() {
        val provider: TemplatesProvider = UiStringsTemplatesProvider()

        assertEquals("ui-strings", provider.id)
        assertEquals("2.9.0", provider.pluginVersion)
        val entries = provider.templates.split(",")
        assertEquals(53, entries.size)
        assertTrue(entries.all { Regex("[a-z0-9_]+:string").matches(it) })
        assertTrue("not_implemented:string" in entries)
    }
}
