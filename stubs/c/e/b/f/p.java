// Stand-in for Ion's Loader (obfuscated c.e.b.f.p): a(ion, request, type) sees each request before it is sent.
package c.e.b.f;

import java.lang.reflect.Type;

public interface p {
    void a(c.e.b.m ion, c.e.a.c.j request, Type resultType);
}
