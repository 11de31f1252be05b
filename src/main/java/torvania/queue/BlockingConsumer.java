package torvania.queue;

/**
 * Interface of the torvania.queue/BlockingConsumer protocol: a source that hands out items one at
 * a time.
 */
public interface BlockingConsumer {

    /** Blocks until the next item is there and returns it. */
    Object take();
}
