package es.deusto.ingenieria.is.csp.algorithms;

import es.deusto.ingenieria.is.csp.formulation.CSPProblem;
import es.deusto.ingenieria.is.csp.formulation.Constraint;
import es.deusto.ingenieria.is.csp.formulation.Variable;

import java.util.List;

/**
 * This class implements the BackTracking algorithm to solve
 * Constraint Satisfaction Problems (CSPs).
 *
 * WARNING! The algorithm search an arbitrary selected assignment for all the
 *          variables of the problem using the domain of each variable in its
 *          given order. Also, it uses the order of the variables in the problem
 *          in order to choose the variable to assign a value.
 */
public class BackTracking<Type> implements CSPAlgorithm<Type> {

  @Override
  public boolean solve(CSPProblem<Type> problem) {
     return simpleBacktracking(problem.getVariables());
  }

  private boolean simpleBacktracking(List<Variable<Type>> variables) {
    // Get the next variable to assign
    Variable<Type> var = getNextVariableToAssign(variables);
    if (var != null) {
      // We found one to assign
      var.resetUnassignedValues();
      return assignValue(variables,var);
    }
    else {
      // No more variables without assignation
      return true;
    }
  }

  protected Variable<Type> getNextVariableToAssign(List<Variable<Type>> variables) {
    for (Variable<Type> var: variables) {
      if(!var.hasValue()) {
        return var;
      }
    }
    return null;
  }

  private boolean assignValue(List<Variable<Type>> variables, Variable<Type> var) {

    boolean isSuccess = false;

    Type value = null;
    // Check each unallocated value of the variable
    while(var.hasUnassignedValues()) {

      value = var.getNextUnassignedValue();

      // Check if satisfiable with all the constraints
      isSuccess = true;
      // The value is not set yet, so inside isSatisfied this variable's getValue() is null. Only
      // variables earlier in list order hold values.
      for(Constraint<Type> c : var.getConstraints()){
        if (!c.isSatisfied(var, value)) {
          isSuccess = false;
          break;
        }
      }

      // If it could be satisfied check next assignation
      if (isSuccess) {
        // Update value for current variable
        var.setValue(value);
        // Now, apply backtracking for the rest of unassigned variables
        isSuccess = simpleBacktracking(variables);
        if (isSuccess) {
          break;
        }
        else {
          // Is not possible to assign it
          var.resetValue();
        }
      }
    }
    // Returns false when the domain is empty or no value works. The variable is then left without
    // a value.
    return isSuccess;
  }
}
