package es.deusto.ingenieria.sd.auctions.currency.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote makes this an RMI interface, so every method must declare RemoteException.
 */
public interface ICurrencyExchange extends Remote {

    /**
     * Gets a USD exchange rate
     * @return the USD exchange rate
     * @throws RemoteException
     */
    public float getUSDRate() throws RemoteException;

    /**
     * Gets a GBP exchange rate
     * @return the GBP exchange rate
     * @throws RemoteException
     */
    public float getGBPRate() throws RemoteException;
}
