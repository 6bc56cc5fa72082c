// Stand-in for Retrofit's Callback (obfuscated f.d_2): a(call, response) onResponse, a(call, t) onFailure.
package f;

public interface d_2<T> {
    void a(b_2<T> call, K<T> response);

    void a(b_2<T> call, Throwable t);
}
