// Stands in for the Kotlin runtime's two-part string concatenation (stringPlus role).
package text;

public final class Strings {
    public static String concat(String first, String second) {
        // Like Kotlin, a null part reads as "null".
        return first + second;
    }
}
