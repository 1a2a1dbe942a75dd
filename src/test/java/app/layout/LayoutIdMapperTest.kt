/*
 * Checks that LayoutIdMapper's table has 314 entries, maps each layout tag ending in _0 to its id,
 * and has no entry for a tag without that suffix.
 */
package app.layout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LayoutIdMapperTest {
    @Test
    fun mapsEachTagToTheIdBesideIt() {
        assertEquals(314, LayoutIdMapper.layoutIds.size)
        assertEquals(2131558428, LayoutIdMapper.layoutIds["layout/activity_custom_tab_0"])
        assertEquals(2131558430, LayoutIdMapper.layoutIds["layout/activity_main_0"])
        assertNull(LayoutIdMapper.layoutIds["layout/activity_main"])
    }
}
