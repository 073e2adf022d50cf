/*
 * Applies the font named by the "default_font" preference (default "chilanka") to every TextView
 * child of this ViewPager title strip after each layout pass.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.helpers

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.viewpager.widget.PagerTitleStrip
import androidx.preference.PreferenceManager
import androidx.core.content.res.ResourcesCompat

class CustomFontPagerTitleStrip : PagerTitleStrip {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * The preference is read again on every layout, so a changed font setting shows up at the next
     * layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom);

        // The stored name is looked up as a font resource in this app's package.
        val id: Int = resources.getIdentifier(
            PreferenceManager.getDefaultSharedPreferences(context).getString("default_font", "chilanka"),
            "font",
            context.packageName
        )
        val font: Typeface? = ResourcesCompat.getFont(context, id);

        // Only TextView children get the typeface; other children keep theirs.
        for (i in 0 until childCount) {
            if (getChildAt(i) is TextView) {
                (getChildAt(i) as TextView).typeface = font;
            }
        }
    }
}
