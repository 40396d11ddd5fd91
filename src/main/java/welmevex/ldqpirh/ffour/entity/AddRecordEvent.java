package welmevex.ldqpirh.ffour.entity;

/**
 * Posted on EventBus when a book was opened, so the reading records reload.
 */
public class AddRecordEvent {
}
