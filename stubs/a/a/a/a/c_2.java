// Stand-in for the obfuscated ResourcesCompat: hands on to androidx.core's.
package a.a.a.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public class c_2 {
    /** getDrawable. */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
