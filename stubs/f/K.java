// Stand-in for Retrofit's Response (obfuscated f.K): field b is the converted body, null on an HTTP error.
package f;

public final class K<T> {
    public final T b;

    K(T body) {
        this.b = body;
    }
}
