/*
 * Hands out one shared Retrofit instance aimed at BASE_URL, which other code may reassign before
 * calling getClient.
 */
package app.ads.network;

import retrofit2.Retrofit;

public class ApiClient {
    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so a new value must keep the
     * trailing one.
     */
    public static String BASE_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    // One Retrofit is kept, and built again only when BASE_URL is pointed elsewhere.
    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).build();
        }
        return retrofit;
    }
}
