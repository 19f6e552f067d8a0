/*
 * Stand-in of the host platform: system parameters. Stack traces are shown only when the JVM
 * system property showStackTrace is "true".
 */
package kd.bos.servicehelper.parameter;

public class SystemParamServiceHelper {

    private SystemParamServiceHelper() {
    }

    public static boolean isShowStackTrace() {
        return Boolean.getBoolean("showStackTrace");
    }
}
