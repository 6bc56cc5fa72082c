// Stand-in for the obfuscated ActivityCompat: hands on to androidx.core's.
package b.h.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b_2 {
    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
