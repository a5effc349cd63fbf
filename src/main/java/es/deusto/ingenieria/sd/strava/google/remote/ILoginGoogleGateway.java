/*
 * Remote RMI contract for checking a username and password.
 */
package es.deusto.ingenieria.sd.strava.google.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ILoginGoogleGateway extends Remote {
    /**
     * Callers must handle RemoteException, raised when the RMI call itself fails.
     */
    boolean login(String username, String password)  throws RemoteException;
}
