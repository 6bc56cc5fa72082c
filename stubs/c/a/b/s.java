// Stand-in for Volley's Response (obfuscated c.a.b.s): its Listener b_2 and ErrorListener a_2.
package c.a.b;

public final class s {
    private s() {
    }

    /** Response.Listener: a(response) onResponse. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener: a(error) onErrorResponse. */
    public interface a_2 {
        void a(w error);
    }
}
