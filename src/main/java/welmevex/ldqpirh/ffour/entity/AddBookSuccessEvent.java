package welmevex.ldqpirh.ffour.entity;

/**
 * Posted on EventBus when a book was imported, so the shelf reloads.
 */
public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
