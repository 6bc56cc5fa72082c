// Stand-in for the obfuscated ActionBarDrawerToggle: it is androidx.appcompat's (so it is a drawer
// listener and has syncState).
package b.b.a;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 extends ActionBarDrawerToggle {
    public b_2(Activity activity, DrawerLayout drawerLayout, int openRes, int closeRes) {
        super(activity, drawerLayout, openRes, closeRes);
    }

    /** onOptionsItemSelected. */
    public boolean a(MenuItem item) {
        return onOptionsItemSelected(item);
    }
}
