/*
 * Builds the same six-region map-colouring problem once on each CSP library's classes and solves
 * each one with that library's BackTracking. Both builds use the shared tables: each name in
 * REGIONS becomes a variable with COLOURS as its domain, and each NEIGHBOURS pair gets one
 * inequality constraint attached to both of its regions. main solves each problem, then prints it.
 */
package example;

import es.deusto.ingenieria.aike.csp.algorithm.BackTracking;
import es.deusto.ingenieria.aike.csp.formulation.CSPproblem;
import es.deusto.ingenieria.aike.csp.formulation.Constraint;
import es.deusto.ingenieria.aike.csp.formulation.Variable;

import java.util.List;

/**
 * Colours a small map with three colours, so that neighbouring regions differ, once with each
 * version of the CSP library: es.deusto.ingenieria.aike.csp and es.deusto.ingenieria.is.csp.
 */
public class MapColouring {

	static final List<String> COLOURS = List.of("red", "green", "blue");
	/**
	 * region() finds a variable by its position in this array, so variables must be added in
	 * exactly this order.
	 */
	static final String[] REGIONS = { "WA", "NT", "SA", "Q", "NSW", "V" };
	/**
	 * Each pair is listed once. There are 9 pairs over 6 regions, and SA borders five of them: WA,
	 * NT, Q, NSW and V.
	 */
	static final String[][] NEIGHBOURS = { { "WA", "NT" }, { "WA", "SA" }, { "NT", "SA" }, { "NT", "Q" },
			{ "SA", "Q" }, { "SA", "NSW" }, { "SA", "V" }, { "Q", "NSW" }, { "NSW", "V" } };

	/* es.deusto.ingenieria.aike.csp */

	static class Region extends Variable<String> {
		Region(String name) {
			super(name, COLOURS);
		}
	}

	static class Neighbours extends Constraint<String> {
		Neighbours(List<Variable<String>> regions) {
			super("neighbours differ", regions);
		}

		// BackTracking calls this before it sets the value, so the candidate is compared with the
		// values already held by the other regions.
		@Override
		public boolean isSatisfied(Variable<String> region, String colour) {
			for (Variable<String> other : getVariables()) {
				// The candidate fails only when another region in this constraint already holds an
				// equal colour. The region being coloured is skipped. colour must be non-null,
				// because equals is called on it.
				if (!other.equals(region) && colour.equals(other.getValue())) {
					return false;
				}
			}
			return true;
		}
	}

	static class MapProblem extends CSPproblem<String> {
		MapProblem() {
			for (String name : REGIONS) {
				addVariable(new Region(name));
			}
			for (String[] pair : NEIGHBOURS) {
				// One Neighbours object is shared by both regions, so the same check applies
				// whichever region is coloured.
				Variable<String> a = region(pair[0]), b = region(pair[1]);
				Neighbours constraint = new Neighbours(List.of(a, b));
				a.addConstraint(constraint);
				b.addConstraint(constraint);
			}
		}

		Variable<String> region(String name) {
			// Maps a name to its index in REGIONS; for example, "SA" gives getVariables().get(2).
			// This works only because the constructor adds regions in REGIONS order. indexOf
			// returns -1 for an unknown name.
			return getVariables().get(List.of(REGIONS).indexOf(name));
		}
	}

	/* es.deusto.ingenieria.is.csp */

	static class IsRegion extends es.deusto.ingenieria.is.csp.formulation.Variable<String> {
		IsRegion(String name) {
			super(name, COLOURS);
		}
	}

	static class IsNeighbours extends es.deusto.ingenieria.is.csp.formulation.Constraint<String> {
		IsNeighbours(List<es.deusto.ingenieria.is.csp.formulation.Variable<String>> regions) {
			super("neighbours differ", regions);
		}

		/**
		 * Same check as Neighbours.isSatisfied, written against the is.csp Variable type.
		 */
		@Override
		public boolean isSatisfied(es.deusto.ingenieria.is.csp.formulation.Variable<String> region, String colour) {
			for (es.deusto.ingenieria.is.csp.formulation.Variable<String> other : getVariables()) {
				if (!other.equals(region) && colour.equals(other.getValue())) {
					return false;
				}
			}
			return true;
		}
	}

	static class IsMapProblem extends es.deusto.ingenieria.is.csp.formulation.CSPProblem<String> {
		IsMapProblem() {
			for (String name : REGIONS) {
				addVariable(new IsRegion(name));
			}
			for (String[] pair : NEIGHBOURS) {
				es.deusto.ingenieria.is.csp.formulation.Variable<String> a = region(pair[0]), b = region(pair[1]);
				IsNeighbours constraint = new IsNeighbours(List.of(a, b));
				a.addConstraint(constraint);
				b.addConstraint(constraint);
			}
		}

		es.deusto.ingenieria.is.csp.formulation.Variable<String> region(String name) {
			return getVariables().get(List.of(REGIONS).indexOf(name));
		}
	}

	public static void main(String[] args) {
		MapProblem problem = new MapProblem();
		System.out.println("aike.csp solved: " + new BackTracking<String>().solve(problem));
		// Printed after solve, so the output shows the colours the search left on each region.
		System.out.println(problem);

		// is.csp has its own Variable type, so the regions are built again as IsRegion objects.
		IsMapProblem isProblem = new IsMapProblem();
		System.out.println("is.csp solved: "
				+ new es.deusto.ingenieria.is.csp.algorithms.BackTracking<String>().solve(isProblem));
		System.out.println(isProblem);
	}

}
