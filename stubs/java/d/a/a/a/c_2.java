package d.a.a.a;

/**
 * Stand-in for the Play Install Referrer library's state listener.
 */
public interface c_2 {

    /**
     * Setup finished: 0 ok, 1 service unavailable, 2 not supported.
     */
    void a(int responseCode);

    /**
     * The service disconnected.
     */
    void b();
}
