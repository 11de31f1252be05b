/*
 * Builds a HornetQ security manager that ignores the user name and compares only the password with
 * the access key.
 */
package torvania;

import clojure.lang.AFunction;
import java.util.Objects;
import java.util.Set;
import org.hornetq.core.security.CheckType;
import org.hornetq.core.security.Role;
import org.hornetq.spi.core.security.HornetQSecurityManagerImpl;

/**
 * create-security-manager: a security manager that lets in any user whose password is access-key.
 */
public final class hornet$create_security_manager extends AFunction {

    public Object invoke(Object accessKey) {
        return new HornetQSecurityManagerImpl() {
            public boolean validateUser(String user, String password) {
                // Objects.equals compares by value, so a String key matches an equal String
                // password.
                return Objects.equals(accessKey, password);
            }

            public boolean validateUserAndRole(String user, String password, Set<Role> roles, CheckType checkType) {
                // Roles and check type are ignored, so a matching password allows every kind of
                // check.
                return Objects.equals(accessKey, password);
            }
        };
    }
}
