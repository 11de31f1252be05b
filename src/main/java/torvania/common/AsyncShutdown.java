package torvania.common;

/**
 * Interface of the torvania.common/AsyncShutdown protocol: a type that implements it shuts itself
 * down in the background.
 */
public interface AsyncShutdown {

    /** Starts the shutdown and returns a future that is realized once it is done. */
    Object async_shutdown();
}
