/*
 * Saves a currency through one AppPreferences object and reads it from the currency flow of a
 * fresh one, showing that the value is stored outside the instance.
 */
package preferences

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun savedValueOutlivesTheInstance() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).saveCurrency("INR")
        assertEquals("INR", AppPreferences(app).currency.first())
    }
}
