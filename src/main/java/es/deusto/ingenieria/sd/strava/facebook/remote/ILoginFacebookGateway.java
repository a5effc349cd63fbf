/*
 * Declares an RMI remote contract whose two string getters may fail with RemoteException.
 */
package es.deusto.ingenieria.sd.strava.facebook.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ILoginFacebookGateway extends Remote {
    public String getMail () throws java.rmi.RemoteException;
    public String getContrasena () throws RemoteException;
}
