// Stand-in for the DemeterF library's TUCombiner (DemeterF is served by no
// registry): written from this project's callers, with only what they call.
package edu.neu.ccs.demeterf;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A type-unifying traversal: every object gives one result, built bottom-up
 * from the results of its fields.
 */
public abstract class TUCombiner<T> {

	/** The result of an object that no combine method takes and that has no fields. */
	public abstract T combine();

	/** Joins the results of two fields. */
	public abstract T fold(T a, T b);

	/**
	 * Traverses o: each instance field in declaration order first (a list is
	 * its first element, then its rest; a Java platform value has none); then
	 * the most specific combine method that takes o and a prefix of the field
	 * results, or else the fold of the field results.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T traverse(Object o, TUCombiner<T> c) {
		ArrayList<Object> results = new ArrayList<Object>();
		if (!o.getClass().getName().startsWith("java.")) {
			for (Field f : fields(o.getClass())) {
				try {
					results.add(traverse(f.get(o), c));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		Method best = null;
		for (Class<?> k = c.getClass(); k != TUCombiner.class; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				if (m.getName().equals("combine") && takes(m, o, results)
						&& (best == null || moreSpecific(m, best))) {
					best = m;
				}
			}
		}
		if (best == null) {
			T result = c.combine();
			for (Object r : results) {
				result = c.fold(result, (T) r);
			}
			return result;
		}
		Object[] args = new Object[best.getParameterCount()];
		args[0] = o;
		for (int i = 1; i < args.length; i++) {
			args[i] = results.get(i - 1);
		}
		try {
			best.setAccessible(true);
			return (T) best.invoke(c, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// instance fields of the class and its superclasses, superclass first
	private static ArrayList<Field> fields(Class<?> k) {
		ArrayList<Field> fields = k.getSuperclass() == null ? new ArrayList<Field>()
				: fields(k.getSuperclass());
		for (Field f : k.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields;
	}

	// whether m takes o followed by a prefix of its field results
	private static boolean takes(Method m, Object o, ArrayList<Object> results) {
		Class<?>[] params = m.getParameterTypes();
		if (params.length == 0 || params.length > results.size() + 1
				|| !params[0].isInstance(o)) {
			return false;
		}
		for (int i = 1; i < params.length; i++) {
			if (!params[i].isInstance(results.get(i - 1))) {
				return false;
			}
		}
		return true;
	}

	// whether each parameter of m is a subtype of the same one of other, and
	// they differ
	private static boolean moreSpecific(Method m, Method other) {
		Class<?>[] mine = m.getParameterTypes(), theirs = other.getParameterTypes();
		for (int i = 0; i < Math.min(mine.length, theirs.length); i++) {
			if (!theirs[i].isAssignableFrom(mine[i])) {
				return false;
			}
		}
		return !Arrays.equals(mine, theirs);
	}
}
