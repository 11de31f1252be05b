package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.utils.HornetQBufferInputStream;

/** input-stream: an InputStream over msg's body; available() tells the bytes left. */
public final class hornet$input_stream extends AFunction {

    public Object invoke(Object msg) {
        return new HornetQBufferInputStream(((ClientMessage)msg).getBodyBuffer());
    }
}
