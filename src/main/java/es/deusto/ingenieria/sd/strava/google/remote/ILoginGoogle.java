/*
 * Remote RMI contract for a boolean login check on a user and password.
 */
package es.deusto.ingenieria.sd.strava.google.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ILoginGoogle extends Remote {

    /**
     * Communication failures reach callers as RemoteException.
     */
    public boolean loginGoogle(String user, String pasword) throws RemoteException;

}
