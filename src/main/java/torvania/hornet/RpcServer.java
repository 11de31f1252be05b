package torvania.hornet;

/** SKELETON: to be written. */
public class RpcServer {
}
