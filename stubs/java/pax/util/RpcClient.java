// Stand-in for the PAX POS SDK's RpcClient (pax.util), the link to the terminal's secure processor:
// a plain stand-in that keeps the clients and which objects listen.
package pax.util;

import com.pax.api.RpcException;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RpcClient {
    private static final Set<Object> LISTENING = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean mClosed;

    public static RpcClient create() throws RpcException {
        return new RpcClient();
    }

    public static synchronized void setListening(Object listener, boolean listening) {
        if (listening) {
            LISTENING.add(listener);
        } else {
            LISTENING.remove(listener);
        }
    }

    @Override
    public void finalize() {
        mClosed = true;
    }
}
