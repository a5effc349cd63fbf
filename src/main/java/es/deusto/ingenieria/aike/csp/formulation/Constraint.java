package es.deusto.ingenieria.aike.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
 * Constraint represents a restriction between several variables of a CSP.
 */
public abstract class Constraint<Type> {

	private String name;
	private List<Variable<Type>> variables;
	
	/**
	 * The constraint does not register itself with its variables. BackTracking only checks it once
	 * it is added through Variable.addConstraint.
	 */
	public Constraint(String name, List<Variable<Type>> variables) {
		this.name = name;
		// The given list is copied, so later changes to it are not seen here. A null list makes
		// addAll throw a NullPointerException.
		this.variables = new ArrayList<Variable<Type>>();
		this.variables.addAll(variables);
	}

	/**
	 * Returns the name of the constraint.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the constraint.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/*
	 * Actions related to the management of the variables.
	 */
	
	/**
	 * Adds a variable to the restriction, if it has not been already added.
	 * @param variable Variable to be added to the restriction.
	 */
	public void addVariable(Variable<Type> variable) {
		// Duplicates are judged by name, through Variable.equals.
		if (variable != null && !variables.contains(variable)) {
			variables.add(variable);
		}
	}
	
	/**
	 * Adds multiple variables to the constraint.
	 */
	public void addVariables(ArrayList<Variable<Type>> variables) {
		for(Variable<Type> variable : variables) {
			if (variable != null && !this.variables.contains(variable)) {
				addVariable(variable);
			}
		}
	}
	
	/**
	 * Returns the variables included in the restriction.
	 */
	public List<Variable<Type>> getVariables() {
		return variables;
	}
	
	/**
	 * It is a logical function that indicates if a restriction is satisfied when a value is assigned to a variable.
	 */
	public abstract boolean isSatisfied(Variable<Type> variable, Type value);

}
