package es.deusto.ingenieria.is.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic class representing a variable of the Constraint Satisfaction Problems (CSP).
 *
 */
public abstract class Variable<Type> {

  // ---------------------- Members ----------------------

  // Variable naming, necessary for identifying variables uniquely.
  private String name;

  // Assigned value of the variable. The value is null in case of not having yet any assignation.
  private Type value;

  // List of assigned constraints to this variable.
  private List<Constraint<Type>> constraints;

  // Domain values of a variable. Notation is a list containing any possible value of the variable's value.
  private List<Type> domain;

  // Values of the domain not yet tried by the search algorithm.
  private List<Type> unassignedValues;

  // ---------------------- Constructor ----------------------

  /**
   * Constructor for creating variables for problems with constraints.
   *
   * @param name Name of the variable.
   * @param values List of values of the variables or its domain.
   */
  public Variable(String name, List<Type> values) {
    this.name = name;
    // The domain is kept by reference, so addDomainValue also changes the caller's list. A null
    // list makes the constructor throw in resetUnassignedValues.
    this.domain = values;
    // This must follow the domain assignment, since it copies from the domain.
    resetUnassignedValues();
    this.constraints = new ArrayList<>();
  }

  // ------------------------ METHODS ------------------------

  // -- Methods for the Name property

  /**
   * Method to get the variable's name.
   *
   * @return The name of the variable.
   */
  public String getName() {
    return name;
  }

  // -- Methods for the Value property

  /**
   * Method to get the actual value assigned to the variable.
   *
   * @return Value of the variable in the form of a generic data structure.
   *         In case of not having yet any assignation return null.
   */
  public Type getValue() {
    return value;
  }

  /**
   * Method to set the value of the variable.
   *
   * @param value The value to be set.
   */
  public void setValue(Type value) {
    this.value = value;
  }

  /**
   * Method to check whether the variable has any assigned value or not.
   *
   * @return <b>true</b> if the value is assigned (not null).
   */
  public boolean hasValue() {
    // null marks "unassigned", and BackTracking picks the next variable by this test.
    return value != null;
  }

  /**
   * Method to reset the value of the variable to null.
   */
  public void resetValue() {
    this.value = null;
  }

  // -- Methods for the Constraints property

  /**
   * Method to get the list of constraints related to the variable.
   *
   * @return List of constraints assigned to the variable.
   */
  public List<Constraint<Type>> getConstraints() {
    return constraints;
  }

  /**
   * Method for setting the constraints needed to be satisfied by this variable.
   *
   * @param constraints List of constraints.
   */
  public void setConstraints(List<Constraint<Type>> constraints) {
    this.constraints = constraints;
  }

  /**
   * Method for adding the constraints needed to be satisfied by this variable.
   *
   * @param constraint Constraint to be satisfied.
   */
  public void addConstraint(Constraint<Type> constraint) {
    if (constraint != null) {
      // There is no duplicate check, so a constraint added twice is checked twice.
      constraints.add(constraint);
    }
  }

  // -- Methods for the domain property

  /**
   * Method to get the actual domain of the variable.
   *
   * @return List of all possible values of type Type for calculating the value of the variable.
   */
  public List<Type> getDomain() {
    return domain;
  }

  /**
   * Method to set the value of the variable's domain.
   * Use with caution in double check to not create incongruences with a possible assigned value!
   *
   * @param domainValues A list of values for setting the domain of the variable.
   */
  public void setDomain(List<Type> domainValues){
    domain = domainValues;
  }

  /**
   * Method for adding a new value to the domain of a variable.
   *
   * @param value New value for the domain.
   */
  public void addDomainValue(Type value){
    // Null and duplicate values are ignored. A value added here is not tried until the next
    // resetUnassignedValues.
    if ((value != null) && ! domain.contains(value)) {
      domain.add(value);
    }
  }

  // -- Methods for the unassignedValues property

  /**
   * Getter method for obtaining the reference to the list of unallocated values.
   *
   * @return List of unassigned values.
   *         This is just a reference to the actual list,
   *         while the actual unassigned values are obtained with getNextUnassignedValue()
   */
  public List<Type> getUnassignedValues() {
    return unassignedValues;
  }

  /**
   * Method for getting the next unassigned value.
   * If there is no more, it returns null.
   *
   * @return Next unallocated value.
   */
  public Type getNextUnassignedValue() {
    if (hasUnassignedValues()) {
      // Values are taken and removed in domain order. For domain [1, 2, 3], successive calls
      // return 1, 2, 3, then null.
      return unassignedValues.remove(0);
    }
    return null;
  }

  public boolean hasUnassignedValues() {
    return ! unassignedValues.isEmpty();
  }

  public void resetUnassignedValues() {
    // A fresh list is built each time, so a list obtained earlier from getUnassignedValues is no
    // longer the one being consumed.
    this.unassignedValues = new ArrayList<>();
    for (Type val: domain) {
      unassignedValues.add(val);
    }
  }

  // ------------------------ Other methods ------------------------

  @Override
  public String toString() {
    String text = name + " = ";
    if (value != null) {
      text += value;
    }
    else {
      // '?' marks an unassigned variable, e.g. "X = ?".
      text += "?";
    }
    return text;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object obj) {
    if (obj != null) {
      if (obj instanceof Variable) {
        // Equality is by name only. CSPProblem and Constraint rely on it in contains() to drop
        // duplicates.
        return ((Variable<Type>) obj).name.equals(name);
      }
    }
    return false;
  }
}
