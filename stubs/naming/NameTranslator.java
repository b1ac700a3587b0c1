// Stand-in for Firebase Analytics' event-name translation between two name tables.
package naming;

public final class NameTranslator {
    /** The name in to at the index of name in from, or null when from lacks it. */
    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
