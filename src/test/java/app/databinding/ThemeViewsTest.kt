/*
 * Stores a primary font colour in AppPrefs, then builds a LanguageItemBinding over the language
 * option layout and checks that its label shows that colour. The preference is written before the
 * binding is made, so the test passes only if the colour is read while the binding is built or its
 * views are inflated.
 */
package app.databinding

import android.graphics.Color
import android.view.ContextThemeWrapper
import app.datetime.AppPrefs
import android.view.LayoutInflater
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The theme views of a bound layout take the colours the event stored. */
@RunWith(RobolectricTestRunner::class)
class ThemeViewsTest {

    @Test
    fun themedTextTakesThePrimaryFontColour() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        AppPrefs.getInstance(context)!!.putString("FontColorColor1", "#123456")
        val binding = LanguageItemBinding(null, LayoutInflater.from(context).inflate(R.layout.layout_language_selection_option, null))

        assertEquals(Color.parseColor("#123456"), binding.tvLanguageLabel.currentTextColor)
    }
}
