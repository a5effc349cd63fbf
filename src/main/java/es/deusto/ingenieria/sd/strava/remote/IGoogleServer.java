/*
 * Declares an RMI remote contract offering a single credential login operation.
 */
package es.deusto.ingenieria.sd.strava.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IGoogleServer extends Remote {
    /**
     * Returns nothing; callers must handle RemoteException from RMI communication failures.
     */
    public void login(String user, String password) throws RemoteException;
}
