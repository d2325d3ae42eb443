/*
 * Connects one network-state callback to the process-wide ConnectivityMonitor. start adds the
 * callback and asks the monitor to register. stop removes the callback, and unregisters the system
 * network callback once no listeners remain. Both methods lock the monitor instance, so the
 * listener list and the registered flag change together.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

final class NetworkStateListener implements NetworkListener {
    /**
     * Holding the application context means this listener does not keep the context passed in,
     * which could be an activity with a shorter life.
     */
    public final Context appContext;
    public final NetworkListener.NetworkStateCallback listener;

    public NetworkStateListener(Context context, NetworkListener.NetworkStateCallback networkStateCallback) {
        this.appContext = context.getApplicationContext();
        this.listener = networkStateCallback;
    }

    /**
     * Does nothing here; stop is what detaches the callback.
     */
    @Override // unnamed.NetworkListener
    public final void release() {
    }

    @Override // unnamed.NetworkListener
    public final void stop() {
        ConnectivityMonitor connectivityMonitorInstance = ConnectivityMonitor.getInstance(this.appContext);
        NetworkListener.NetworkStateCallback networkStateCallback = this.listener;
        synchronized (connectivityMonitorInstance) {
            connectivityMonitorInstance.listeners.remove(networkStateCallback);
            // Unregistering only when the monitor is registered and the list is empty lets other
            // listeners keep receiving updates. The registered flag is then cleared to match.
            if (connectivityMonitorInstance.registered && connectivityMonitorInstance.listeners.isEmpty()) {
                ConnectivityMonitor.NetworkMonitorHandle networkMonitorHandle = connectivityMonitorInstance.monitorHandle;
                ((ConnectivityManager) networkMonitorHandle.connectivityManager.get()).unregisterNetworkCallback(networkMonitorHandle.networkCallback);
                connectivityMonitorInstance.registered = false;
            }
        }
    }

    @Override // unnamed.NetworkListener
    public final void start() {
        ConnectivityMonitor connectivityMonitorInstance = ConnectivityMonitor.getInstance(this.appContext);
        NetworkListener.NetworkStateCallback networkStateCallback = this.listener;
        synchronized (connectivityMonitorInstance) {
            connectivityMonitorInstance.listeners.add(networkStateCallback);
            connectivityMonitorInstance.register();
        }
    }
}
