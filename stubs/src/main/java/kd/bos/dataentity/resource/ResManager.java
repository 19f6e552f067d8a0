/*
 * Stand-in of the host platform: localized texts. Only the default language exists, whose text
 * is the one given.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    private ResManager() {
    }

    public static String loadKDString(String text, String resourceId, String project, Object... args) {
        return text;
    }
}
