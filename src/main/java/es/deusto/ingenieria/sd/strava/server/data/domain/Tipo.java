/*
 * Defines a fixed set of three constants: FACEBOOK, GOOGLE and MAIL.
 */
package es.deusto.ingenieria.sd.strava.server.data.domain;

public enum Tipo {
	/**
	 * Declaration order sets each ordinal(), so reordering changes those values.
	 */
	FACEBOOK, GOOGLE, MAIL;
}
