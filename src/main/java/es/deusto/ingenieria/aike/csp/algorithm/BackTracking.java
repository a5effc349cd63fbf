package es.deusto.ingenieria.aike.csp.algorithm;

import es.deusto.ingenieria.aike.csp.formulation.CSPproblem;
import es.deusto.ingenieria.aike.csp.formulation.Constraint;
import es.deusto.ingenieria.aike.csp.formulation.Variable;

import java.util.List;

public class BackTracking<Type> implements CSPAlgorithm<Type> {

	/*
	 * Implements the simple backtracking algorithm to solve a CSP.
	 * It selects as the variable to be assigned a variable without assigned value and follows the variable order defined in the CSP.
	 * It tries then values that are consistent with all constraints in which the variable participates and can satisfy all constraints of the CSP.  
	 */
	@Override
	public boolean solve(CSPproblem<Type> problema) {
		// The problem's own variables are changed in place. On success the solution is left in
		// their values. Variables that already have a value are kept fixed and never tried again.
		return simpleBacktracking(problema.getVariables());
	}
	
	/*
	 * Recursive method of simple backtracking. 
	 * It selects as the variable to be assigned the first one without assigned value.
	 * It tries to assign a value to the variable that is consistent with all constraints in which the variable participates.
	 */
	private boolean simpleBacktracking(List<Variable<Type>> variables) {
		// Selects the next variable without assigned value
		Variable<Type> variable = getNextVariableToAssign(variables);
		
		// Null means every variable has a value, so an empty variable list counts as solved.
		if(variable != null) {
			// There is a variable without assigned value that is selected as the next one to assign
			// 1st: Reset unassigned values
			variable.resetUnassignedValues();
			// 2nd: Try assignment of a value to the selected variable
			return assignValue(variables, variable);
		} else {
			// There is no variable without assigned value and we have found a solution
			return true;
		}
	}
	
	/*
	 * Returns the first variable without assigned value.
	 */
	protected Variable<Type> getNextVariableToAssign(List<Variable<Type>> variables) {
		Variable<Type> variable = null;
		
		// The next variable to assign is the first one without assigned value
		for(Variable<Type> v : variables) {
			// A null value marks a variable as unassigned, and the list order fixes the order of
			// assignment.
			if( !v.hasValue() ) {
				variable = v;
				break;
			}
		}
		
		return variable;
	}
	
	/*
	 * It tries to assign a value to the selected variable that is consistent with all constraints in which the variable participates.
	 * For each assigned value which is consistent with all constraints of the variable, it makes a recursive call to the simple backtracking method
	 * if a solution is not found, the assigned value is reset and the process continues
	 */
	private boolean assignValue(List<Variable<Type>> variables, Variable<Type> variable) {
		boolean correctAssignment = false;
		Type value = null;
			
		// Try all unassigned values of the selected variable
		while(variable.hasUnassignedValues()) {
			value = variable.getNextUnassignedValue();
			// The check runs before setValue, so the candidate reaches isSatisfied only as an
			// argument. The variable's own value is still null at this point.
			correctAssignment = true;
			// Check if the assigned value satisfies all constraints in which the variable participates
			for(Constraint<Type> constraint : variable.getConstraints()) {
				if ( !constraint.isSatisfied(variable, value) ) {
					correctAssignment = false;
					break;
				}
			}
				
			if (correctAssignment) {
				variable.setValue(value);
				// Continue with the rest of the CSP variables
				correctAssignment = simpleBacktracking(variables);
					
				if (correctAssignment) {
					// If a solution is found, return
					return correctAssignment;
				} else {
					// If a solution is not found with the assigned value, reset the variable
					variable.resetValue();
				}
			} 
		}
		
		// False when every value failed, including an empty domain. On this path the variable has
		// been left without a value.
		return correctAssignment;
	}

}
