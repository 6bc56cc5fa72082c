// Stand-in for the obfuscated ShareCompat.IntentBuilder: hands on to androidx.core's.
package b.h.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

public class l {
    private final ShareCompat.IntentBuilder builder;
    /** The SEND intent being built (the builder's own). */
    public final Intent a;
    /** Streams still to hand to the builder. */
    public ArrayList<Uri> f;

    public l(Activity activity) {
        builder = ShareCompat.IntentBuilder.from(activity);
        a = builder.getIntent();
    }

    /** getIntent: the intent to start. */
    public Intent a() {
        if (f != null) {
            for (Uri uri : f) {
                builder.addStream(uri);
            }
            f = null;
        }
        return builder.getIntent();
    }
}
