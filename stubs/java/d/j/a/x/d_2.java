package d.j.a.x;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import k.a.a.a_2;

/**
 * Stand-in for the EasyPermissions library's checks: whether permissions are held, and running the
 * host's @k.a.a.a_2 methods once a request's permissions are all granted.
 */
public class d_2 {

    /**
     * True when every permission is granted.
     */
    public static boolean k(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When there is at least one result and every one is granted, runs every method of the host's
     * class annotated @k.a.a.a_2(requestCode), private ones included.
     */
    public static void u(int requestCode, String[] permissions, int[] grantResults, Object host) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Method method : host.getClass().getDeclaredMethods()) {
            a_2 annotation = method.getAnnotation(a_2.class);
            if (annotation != null && annotation.value() == requestCode) {
                method.setAccessible(true);
                try {
                    method.invoke(host);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
