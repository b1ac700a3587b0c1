// Stands in for a library string helper that joins three parts.
package text;

public final class TextConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
