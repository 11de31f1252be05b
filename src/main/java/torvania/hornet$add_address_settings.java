package torvania;

import clojure.lang.ISeq;
import clojure.lang.RestFn;
import org.hornetq.core.server.impl.HornetQServerImpl;
import org.hornetq.core.settings.impl.AddressSettings;

/**
 * add-address-settings: AddressSettings built from the settings as setter calls, added to server
 * under address and returned.
 */
public final class hornet$add_address_settings extends RestFn {

    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object server, Object address, Object settings) {
        AddressSettings s = new AddressSettings();
        hornet$create_session_factory.setAll(s, (ISeq)settings);
        ((HornetQServerImpl)server).getAddressSettingsRepository().addMatch((String)address, s);
        return s;
    }
}
