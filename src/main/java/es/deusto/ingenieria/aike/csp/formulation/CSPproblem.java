package es.deusto.ingenieria.aike.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
* CSPproblem represents the statement of a CSP, which is defined in terms of variables and the constraints between them.
*/
public abstract class CSPproblem<Type> {
	
	private List<Variable<Type>> variables = new ArrayList<Variable<Type>>();

	/**
	 * Returns the variables defined in the CSP.
	 */
	public List<Variable<Type>> getVariables() {
		// This is the live list, and its insertion order is the order BackTracking assigns
		// variables.
		return variables;
	}

	/**
	 * Adds multiple variables to the CSP.
	 * @param variables List of variables to be added to the CSP.
	 */
	public void addVariables(List<Variable<Type>> variables) {
		if (variables != null) {
			for(Variable<Type> variable : variables) {
				this.addVariable(variable);
			}
		}
	}
	
	/**
	 * Adds a variable to the CSP.
	 * @param variable to be added to the CSP
	 */
	public void addVariable(Variable<Type> variable) {
		// Duplicates are judged by Variable.equals, which compares names, so a second variable
		// with the same name is silently dropped.
		if (variable != null && !variables.contains(variable)) {
			variables.add(variable);
		}
	}

	@Override
	public String toString() {
		String str = " - Problem: '" + this.getClass().getSimpleName() + "'";
		for(Variable<Type> variable : variables) {
			str += "\n    * "+variable;
		}
		
		return str;
	}

}
