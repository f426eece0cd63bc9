/*
 * A checked exception that holds only a message and extends Throwable directly.
 */
package app.errors;

public final class AppException extends Throwable {
    public AppException(String message) {
        super(message);
    }
}
