/*
 * Remote RMI contract for login, flight search by origin, destination and date string, and seat
 * booking; any call may throw RemoteException.
 */
package es.deusto.ingenieria.sd.server.remote;

import es.deusto.ingenieria.sd.server.DTO.DTOVuelo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface IEBManager extends Remote {
    boolean login(String username, String password) throws RemoteException;
    List<DTOVuelo> buscarVuelo(String origin, String destination, String date) throws RemoteException;
    /**
     * Returns nothing, so a booking gives the caller no result value.
     */
    void reservarVuelo(DTOVuelo flight, String passenger, int seats) throws RemoteException;
}
