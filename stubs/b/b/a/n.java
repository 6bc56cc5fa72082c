// Stand-in for the obfuscated AppCompatActivity: hands on to androidx.appcompat's, through b.l.a.h.
package b.b.a;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class n extends b.l.a.h {
    /** setSupportActionBar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public Bar t() {
        return new Bar(getSupportActionBar());
    }

    /** getSupportFragmentManager. */
    public Fragments p() {
        return new Fragments(getSupportFragmentManager());
    }

    /** The support action bar. */
    public static class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        /** setDisplayHomeAsUpEnabled. */
        public void c(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        /** setDisplayShowTitleEnabled. */
        public void d(boolean enabled) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    /** The support fragment manager. */
    public static class Fragments {
        private final FragmentManager manager;

        Fragments(FragmentManager manager) {
            this.manager = manager;
        }

        /** beginTransaction. */
        public b.l.a.B a() {
            return new b.l.a.a_2(manager.beginTransaction());
        }

        /** getFragments: the app's own fragments (others, such as an image loader's, are left out). */
        public List<b.l.a.g> b() {
            List<b.l.a.g> list = new ArrayList<>();
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof b.l.a.g) {
                    list.add((b.l.a.g) fragment);
                }
            }
            return list;
        }
    }
}
