// Stand-in for VolleyError (obfuscated c.a.b.w): wraps the real com.android.volley.VolleyError.
package c.a.b;

import com.android.volley.VolleyError;

public class w extends VolleyError {
    public w(VolleyError cause) {
        super(cause);
    }
}
