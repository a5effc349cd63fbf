package es.deusto.ingenieria.aike.csp.algorithm;

import es.deusto.ingenieria.aike.csp.formulation.CSPproblem;

/**
 * The solution is not returned. BackTracking leaves it in the values of the problem's variables.
 */
public interface CSPAlgorithm <Type> {
	
	/*
	 * Method to solve a CSP
	 * It returns true if the CSP is solved and false otherwise.
	 */
	public boolean solve(CSPproblem<Type> problema);

}
