package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A blackboard document, with the one reader and printer that all of them
 * share. An object is written as its class name and its fields in
 * parentheses, a list as its elements in brackets, a string in quotes and a
 * number as Java prints it, e.g. Pair(PlayerID(1), 100.0)
 */
public abstract class Document {

	public String print() {
		return print(this, "") + "\n";
	}

	private static String print(Object o, String indent) {
		if (o instanceof String) {
			return "\"" + o + "\"";
		} else if (o instanceof Number) {
			// Doubles always print with a dot, even in exponent form (2.7755575615628914E-17,
			// 1.0E-5), so they read back as Double. Ints have no dot and read back as Integer.
			return o.toString();
		}
		StringBuilder out = new StringBuilder();
		if (o instanceof List) {
			// one element a line
			for (Object x : (List<?>) o) {
				// The first element opens with a newline and each later one with a comma and a
				// newline. Nested values go one tab deeper.
				out.append(out.length() == 0 ? "\n" : ",\n").append(indent)
						.append("\t").append(print(x, indent + "\t"));
			}
			// An empty list prints as [].
			return "[" + out + (out.length() == 0 ? "]" : "\n" + indent + "]");
		}
		// The reader passes these values, in printed order, to the first constructor. Fields must
		// therefore be declared in the constructor's parameter order. Inherited fields are not
		// printed.
		for (Field f : o.getClass().getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				try {
					out.append(out.length() == 0 ? "" : ", ").append(
							print(f.get(o), indent));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return o.getClass().getSimpleName() + "(" + out + ")";
	}

	static <T> T parse(InputStream in, Class<T> c) throws ParseException {
		StreamTokenizer tokens = new StreamTokenizer(new InputStreamReader(in,
				StandardCharsets.UTF_8));
		// Without default number parsing, numbers arrive as words and read converts them exactly.
		tokens.resetSyntax();
		tokens.wordChars('!', '~');
		for (char ch : "()[],".toCharArray()) {
			tokens.ordinaryChar(ch);
		}
		tokens.quoteChar('"');
		tokens.whitespaceChars(0, ' ');
		try {
			Object o = read(tokens);
			// Only one document per input is allowed. "Store([]) Store([])" fails here.
			if (tokens.nextToken() != StreamTokenizer.TT_EOF) {
				throw new ParseException("more than one document: " + tokens);
			}
			// A document of another type, e.g. Accounts([]) read as a Store, throws here and is
			// wrapped below.
			return c.cast(o);
		} catch (ParseException e) {
			throw e;
		} catch (Exception e) {
			// An unknown class, a wrong argument count or a bad number all become ParseException,
			// with the position reached.
			throw new ParseException(e + " at " + tokens);
		}
	}

	// reads one value: a string, a number, a list or an object
	private static Object read(StreamTokenizer tokens) throws Exception {
		int token = tokens.nextToken();
		if (token == '"') {
			return tokens.sval;
		} else if (token == '[') {
			return List.create(readAll(tokens, ']'));
		} else if (token != StreamTokenizer.TT_WORD) {
			throw new ParseException("a value expected: " + tokens);
		}
		String word = tokens.sval;
		// A word that does not start with a letter is a number: -1 reads as an Integer and 0.5 as
		// a Double.
		if (!Character.isLetter(word.charAt(0))) {
			return word.contains(".") ? (Object) Double.valueOf(word)
					: Integer.valueOf(word);
		}
		// Some and None are DemeterF's, the rest are this package's
		Class<?> c = Class.forName(word.equals("Some") || word.equals("None")
				? "edu.neu.ccs.demeterf.demfgen.lib." + word : "gen." + word);
		if (tokens.nextToken() != '(') {
			throw new ParseException("( expected: " + tokens);
		}
		// Each class needs a single public constructor. Too many or too few values, as in Store(1,
		// 2), throw.
		return c.getConstructors()[0].newInstance(readAll(tokens, ')'));
	}

	// reads the values up to the closing token, separated by commas
	private static Object[] readAll(StreamTokenizer tokens, char close)
			throws Exception {
		ArrayList<Object> values = new ArrayList<Object>();
		if (tokens.nextToken() != close) {
			tokens.pushBack();
			do {
				values.add(read(tokens));
			} while (tokens.nextToken() == ',');
			// Input that ends early, as in "Store([Pair(PlayerID(1)", fails here.
			if (tokens.ttype != close) {
				throw new ParseException(close + " expected: " + tokens);
			}
		}
		return values.toArray();
	}
}
