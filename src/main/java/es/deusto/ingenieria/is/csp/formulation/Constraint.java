package es.deusto.ingenieria.is.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representing the constraints of a Constraint Satisfaction Problems (CSPs).
 * Constraints are formulated as conditions for the values of one or more variables.
 *
 * The satisfaction of a constraint is determined for the assignment
 * of a value for one of the variables that are part of the constraint.
 * Thus, in this code this is simplified by just taking the set
 * of variables that are part of the constraint without its values.
 *
 * However, because the constraint to formulate is in general arbitrary,
 * it must be implemented in each subclass of Constraint what it means to be satisfied.
 */
public abstract class Constraint<Type> {

  // ---------------------- Members ----------------------

  // Name of a constraint providing further meaning than defined by its variables, such as "alldifferent".
  private String name;

  // List of variables related by the constraint.
  private List<Variable<Type>> variables;

  // ---------------------- Constructor ----------------------

  /**
   * Constructor for a constraint over the given variables.
   * Notice that the concrete checking wether the solution for a constraint
   * is satisfied by the assignments of variable values
   * can be only performed by the specific subclass of Constraint.
   *
   * @param name A constant, unique name of a constraint (e.g. "less or equal salary").
   * @param vars A variable-length number of variables (as a list) that are part of the constraint.
   */
  public Constraint(String name, List<Variable<Type>> vars) {
    // The constraint is not added to its variables here. BackTracking only checks the constraints
    // returned by Variable.getConstraints(), so each variable needs addConstraint as well.
    this.name = name;
    // The list is copied, so later changes to the caller's list do not affect the constraint. A
    // null list throws NullPointerException.
    this.variables = new ArrayList<>();
    this.variables.addAll(vars);
  }

  // ---------------------- Methods ----------------------

  // -- For the constraint name

  /**
   * Method for getting the name of the constraint.
   *
   * @return A string with the name of the constraint.
   */
  public String getName() {
    return name;
  }

  /**
   * Method for setting the name of the constraint.
   *
   * @param name Constraint name to be set.
   */
  public void setName(String name) {
    this.name = name;
  }

  // -- For variables

  /**
   * Method for adding a related variable to the constraint.
   *
   * @param var Variable to add to the constraint.
   */
  public void addVariable(Variable<Type> var) {
    // Duplicates are detected by variable name through Variable.equals.
    if ((var != null) && ! variables.contains(var)) {
      variables.add(var);
    }
  }

  /**
   * Method for adding several variables to the constraint at once.
   *
   * @param vars A list of variables to be added.
   * @see #addVariable(Variable var)
   */
  public void addVariables(ArrayList<Variable<Type>> vars) {
    // A null list throws NullPointerException. Nulls and duplicates inside it are skipped.
    for (Variable<Type> var: vars) {
      if ((var != null) && ! variables.contains(var)) {
        addVariable(var);
      }
    }
  }

  /**
   * Method to get the list of the variables related to the constraint.
   *
   * @return List of all variables related by the constraint.
   */
  public List<Variable<Type>> getVariables() {
    // This returns the live list, so changes made through it affect this constraint.
    return variables;
  }

  // -- For the satisfaction of the constraint
  /**
   * Method for the satisfaction of the constraint. This check must be implemented by each subclass.
   *
   * @param var Variable to which this test is performed.
   * @param value Assigned value (from variable's domain) for which the satisfaction of the constraint must be tested.
   * @return <b>true</b> if the successive variable assignment satisfies the constraint,
   *         or <b>false</b> if the constraint cannot be satisfied with this assignment.
   */
  public abstract boolean isSatisfied(Variable<Type> var,Type value);

}
