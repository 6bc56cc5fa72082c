// Stand-in for the obfuscated FragmentActivity: what a fragment's host is (b.l.a.g.c()). It is an
// AppCompatActivity so that the app's b.b.a.n activities are both.
package b.l.a;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
