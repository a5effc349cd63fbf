/*
 * RMI remote contract that checks an email and password pair.
 */
package es.deusto.ingenieria.sd.strava.google.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ILoginGoogle extends Remote {
	/**
	 * RMI requires every remote method to declare RemoteException.
	 */
	public boolean login(String email, String password) throws RemoteException;
}
