package torvania.peer;

/** SKELETON: to be written. */
public class LocalConnection {
}
