/*
 * Builds a connector's TransportConfiguration by putting the factory class name in front of the
 * key/value pairs and handing them to create-transport.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** create-connector: create-transport applied to its arguments. */
public final class hornet$create_connector extends RestFn {

    static final Var createTransport = RT.var("torvania.hornet", "create-transport");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object className, Object kvs) {
        // RT.cons and applyTo spread kvs into rest arguments, so a nil kvs passes only the class
        // name.
        return ((IFn)createTransport.getRawRoot()).applyTo(RT.cons(className, kvs));
    }
}
