package b.b.k;

/**
 * Stand-in for the support library's activity base that every screen extends: no support library
 * here, so it is a plain android.app.Activity.
 */
public class h_2 extends android.app.Activity {
}
