package app.io;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments.
 */
public abstract class Preconditions {
    /**
     * Checks that the given reference is not null. If it is null, a {@link NullPointerException}
     * is thrown.
     *
     * @param reference The reference to check
     * @throws NullPointerException if the given parameter is {@code null}
     */
    public static void checkNotNull(Object reference) {
        checkNotNullWithMessage(reference, "Argument must not be null");
    }

    /**
     * Checks that the given reference is not null. If it is null, a {@link NullPointerException}
     * is thrown.
     *
     * @param reference The reference to check
     * @param errorMessage The error message for the exception if the reference is null
     * @throws NullPointerException if the given parameter is {@code null}
     */
    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Checks the given boolean expression is {@code true}.
     *
     * @param expression The expression to check
     * @param errorMessage The message of thrown {@link IllegalArgumentException} if the given
     *     expression is {@code false}
     * @throws IllegalArgumentException if the given expression is {@code false}
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
