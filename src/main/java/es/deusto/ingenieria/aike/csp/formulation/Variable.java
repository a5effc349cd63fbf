package es.deusto.ingenieria.aike.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
 * Variable represents a variable of a CSP, which has a domain of possible values, can be assigned and participates in one or more restrictions.
 */
public abstract class Variable<Type> {
	
	private String name;
	private Type value;
	private List<Constraint<Type>> constraints;
	private List<Type> domain;
	private List<Type> unassignedValues;
	
	public Variable(String name, List<Type> domain) {
		this.name = name;
		// The domain is kept by reference, so addDomainValue also changes the caller's list.
		this.domain = domain;
		// The domain must be non-null here, or the loop in resetUnassignedValues throws.
		resetUnassignedValues();
		constraints = new ArrayList<Constraint<Type>>();
	}
	
	/**
	 * Returns the name of the variable.
	 */
	public String getName() {
		return name;
	}
	
	/*
	 * Actions related to the management of the value of the variable.
	 */
	
	/**
	 * Returns the assigned value of the variable.
	 */
	public Type getValue() {
		return value;
	}

	/**
	 * Assigns a value to a variable.
	 */
	public void setValue(Type valor) {
		this.value = valor;
	}

	/**
	 * Checks whether the variable has an assigned value.
	 */
	public boolean hasValue() {
		if (value != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Resets the assigned value of the variable.
	 */
	public void resetValue() {
		value = null;
	}
	
	/*
	 * Actions related to the management of the constraints of the variable.
	 */
	
	public List<Constraint<Type>> getConstraints() {
		return constraints;
	}
	
	public void setConstraints(List<Constraint<Type>> constraints) {
		this.constraints = constraints;
	}
	
	public void addConstraint(Constraint<Type> constraint) {
		if (constraint != null) {
			// There is no duplicate check, so a constraint added twice is checked twice.
			constraints.add(constraint);
		}
	}

	/*
	 * Actions related to the management of the domain of values of the variable.
	 */
	
	/**
	 * Returns the domain of values of the variable.
	 */
	public List<Type> getDomain() {
		return domain;
	}
	
	/**
	 * Defines the domain of values of the variable.
	 */
	public void setDomain(List<Type> domain) {
		this.domain = domain;
	}
	
	/**
	 * Adds a value to the domain of the variable.
	 */
	public void addDomainValue(Type value) {
		// Null is refused because a null value means unassigned.
		if (value != null && !domain.contains(value)) {
			domain.add(value);
		}
	}
	
	
	/*
	 * Actions related to the management of the available values to be assigned.
	 */
	
	public List<Type> getUnassignedValues() {
		return unassignedValues;
	}

	public Type getNextUnassignedValue() {
		if (hasUnassignedValues()) {
			// Values come out in domain order. Removing from the front shifts the rest of the
			// list.
			return unassignedValues.remove(0);
		} else {
			return null;
		}	
	}
	
	public boolean hasUnassignedValues() {
		return (!unassignedValues.isEmpty());
	}
	
	/**
	 * Resets the unassigned values of the variable, considering its domain of values.
	 */
	public void resetUnassignedValues() {
		// A fresh copy each time, so draining it never touches the domain.
		unassignedValues = new ArrayList<Type>();
		for(Type valor : domain) {
			unassignedValues.add(valor);
		}
	}
	
	
	/*
	 * Other methods
	 */

	@Override
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj instanceof Variable<?>) {
				// Equality is by name only, which the contains checks in CSPproblem and Constraint
				// rely on.
				return ((Variable<?>)obj).name.equals(this.name);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		String str = name + " = ";
		if (value != null) {
			str += "" + this.value;
		} else {
			str += "?"; 
		}
		return str;
	}

}
