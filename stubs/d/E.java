// Stand-in for OkHttpClient (obfuscated d.E): calls go through HttpURLConnection, so it holds nothing.
package d;

public class E {
}
