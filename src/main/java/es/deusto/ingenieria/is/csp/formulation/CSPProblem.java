package es.deusto.ingenieria.is.csp.formulation;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class providing methods for all types of
 * Constraint Satisfaction Problems (CSPs).
 */
public abstract class CSPProblem<Type> {

  private List<Variable<Type>> variables;

  /**
   * Constructor for all CSPs; starts with an empty list of variables
   * that the deriving subclasses fill in.
   */
  public CSPProblem() {
    variables = new ArrayList<>();
  }

  /**
   * Method to get the all variables of the problem.
   *
   * @return A list containing all the variables of the CSP.
   */
  public List<Variable<Type>> getVariables() {
    // This is the live list, not a copy, and BackTracking assigns variables in this list's order.
    return variables;
  }

  /**
   * Method to add a list of variables to the problem,
   * which can be of any of the particular implementations of this class.
   *
   * @param variables A list of variables to add to the CSP.
   */
  public void addVariables(List<Variable<Type>> variables) {
    // A null list adds nothing.
    if (variables != null) {
      for (Variable<Type> var: variables) {
        addVariable(var);
      }
    }
  }

  /**
   * Method to add a new variable to the problem,
   * which can be of any of the particular implementations of this class.
   *
   * @param variable New variable of the CSP;
   */
  public void addVariable(Variable<Type> variable) {
    // contains uses Variable.equals, which compares names, so a second variable with an existing
    // name is silently ignored.
    if ((variable != null) && ! variables.contains(variable)) {
      variables.add(variable);
    }
  }

  // ------------------------ Other methods ------------------------

  @Override
  public String toString() {
    String text = " - Problem: '" + getClass().getSimpleName() + "'";
    for (Variable<Type> var: variables) {
      text += "\n    * " + var;
    }
    return text;
  }
}
