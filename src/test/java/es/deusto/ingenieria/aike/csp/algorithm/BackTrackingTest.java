/*
 * JUnit 4 tests for the aike.csp BackTracking solver on four variables whose Differ constraints
 * force A=C and B=D with C≠D. JUnit creates a new instance for each test, so the field
 * initialisers and the instance block give each test fresh variables. The tests check that solve
 * meets every constraint, keeps a value set beforehand, returns false and leaves values unset when
 * no assignment exists, and that addVariable drops null and repeated names.
 */
package es.deusto.ingenieria.aike.csp.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import es.deusto.ingenieria.aike.csp.formulation.CSPproblem;
import es.deusto.ingenieria.aike.csp.formulation.Constraint;
import es.deusto.ingenieria.aike.csp.formulation.Variable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BackTrackingTest {

	static class Var extends Variable<Integer> {
		Var(String name, Integer... domain) {
			// Copies the varargs into an ArrayList. Var("F") with no values gets an empty domain.
			super(name, new ArrayList<Integer>(List.of(domain)));
		}
	}

	static class Differ extends Constraint<Integer> {
		Differ(List<Variable<Integer>> variables) {
			super("differ", variables);
		}

		@Override
		public boolean isSatisfied(Variable<Integer> variable, Integer value) {
			for (Variable<Integer> other : getVariables()) {
				if (!other.equals(variable) && value.equals(other.getValue())) {
					return false;
				}
			}
			return true;
		}
	}

	static class Problem extends CSPproblem<Integer> {
		Problem(Var... variables) {
			addVariables(List.of(variables));
		}
	}

	// A, B, C, D over {1, 2} with A-D, B-C and C-D differing: the first values tried fail, so
	// backtracking is needed.
	private Var a = new Var("A", 1, 2), b = new Var("B", 1, 2), c = new Var("C", 1, 2), d = new Var("D", 1, 2);
	private Problem problem = new Problem(a, b, c, d);
	{
		differ(a, d);
		differ(b, c);
		differ(c, d);
	}

	private static void differ(Var x, Var y) {
		Differ constraint = new Differ(List.of(x, y));
		x.addConstraint(constraint);
		y.addConstraint(constraint);
	}

	/**
	 * Checks that each variable holds a value and that each of its constraints accepts it. Differ
	 * skips the variable itself, so the value is compared with the other end.
	 */
	private void assertSolution() {
		for (Variable<Integer> variable : problem.getVariables()) {
			assertTrue(variable.hasValue());
			for (Constraint<Integer> constraint : variable.getConstraints()) {
				assertTrue(constraint.getName() + " on " + variable, constraint.isSatisfied(variable, variable.getValue()));
			}
		}
	}

	@Test
	public void solvesProblem() {
		assertTrue(new BackTracking<Integer>().solve(problem));
		// Only two solutions exist: A=1, B=2, C=1, D=2, and A=2, B=1, C=2, D=1.
		assertSolution();
	}

	@Test
	public void keepsValueSetBeforeSolve() {
		d.setValue(2);
		assertTrue(new BackTracking<Integer>().solve(problem));
		// With D=2, B must be 2, and A and C must be 1.
		assertEquals(Integer.valueOf(2), d.getValue());
		assertSolution();
	}

	@Test
	public void unsolvableProblemLeavesNoValue() {
		// Requiring A≠C contradicts the A=C that the other constraints force, so no assignment
		// exists.
		differ(a, c);
		assertFalse(new BackTracking<Integer>().solve(problem));
		assertEquals(" - Problem: 'Problem'\n    * A = ?\n    * B = ?\n    * C = ?\n    * D = ?", problem.toString());

		// F has an empty domain, so it can never take a value.
		assertFalse(new BackTracking<Integer>().solve(new Problem(new Var("E", 1), new Var("F"))));
	}

	@Test
	public void addVariableIgnoresNullAndRepeatedName() {
		Problem problem = new Problem();
		problem.addVariable(a);
		problem.addVariable(null);
		// A different object with the repeated name "A". The assertSame below shows the first a is
		// kept.
		problem.addVariable(new Var("A", 3));
		problem.addVariable(b);
		assertEquals(List.of(a, b), problem.getVariables());
		assertSame(a, problem.getVariables().get(0));
	}
}
