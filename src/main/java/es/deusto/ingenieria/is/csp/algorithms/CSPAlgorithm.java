package es.deusto.ingenieria.is.csp.algorithms;

import es.deusto.ingenieria.is.csp.formulation.CSPProblem;

/**
 * Generic interface for the algorithms that are able to solve a CSP.
 */
public interface CSPAlgorithm<Type> {

  /**
   * This method search assignments for all the CSP variables.
   *
   * @param CSP The CSP to be solved.
   * @return <b>true</b> if a total assignments for the CSP that satisfy all the constraints
   *         could be found. Otherwise return <b>false</b>.
   */
  boolean solve(CSPProblem<Type> CSP);

}
