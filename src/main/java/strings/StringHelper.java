// Pointer for the invented name strings.StringHelper (not project code): concat appends the parts
// to the builder and returns its text.
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
}
