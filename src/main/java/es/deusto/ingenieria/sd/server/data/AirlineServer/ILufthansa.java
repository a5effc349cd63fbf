/*
 * RMI remote contract for an airline: clients search flights by route, date and seat count, then
 * send a chosen flight with its user and passengers.
 */
package es.deusto.ingenieria.sd.server.data.AirlineServer;

import es.deusto.ingenieria.sd.server.data.dto.FlightInfoDTO;
import es.deusto.ingenieria.sd.server.data.dto.PassengerDTO;
import es.deusto.ingenieria.sd.server.data.dto.UserDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ILufthansa extends Remote{
	public List<FlightInfoDTO> getFlight(String start, String destination, String date, int seats) throws RemoteException;
	
	/**
	 * The boolean result comes from the remote implementation, and the call can fail with
	 * RemoteException.
	 */
	public boolean notifyAirline(FlightInfoDTO flight, UserDTO userDTO, List<PassengerDTO> pasengers) throws RemoteException;

}
