package com.bridelia.retaliationenemyminefree;

// Stand-in for the Monkey X Java target's language helper class (bb_std_lang of monkey.lang):
// casts, array lengths, Monkey string operations, print and error.
class bb_std_lang {
	public static float D2R = (float) (Math.PI / 180.0);
	public static String[] emptyStringArray = new String[0];

	// Monkey's Cast<T>: the object as T, or null when it is not a T.
	public static <T> T as(Class<T> c, Object o) {
		return c.isInstance(o) ? c.cast(o) : null;
	}

	public static int length(Object[] a) {
		return a.length;
	}

	// Throws a plain RuntimeException; an empty message means the game quits.
	public static void error(String msg) {
		throw new RuntimeException(msg);
	}

	public static void print(String s) {
		System.out.println(s);
		android.util.Log.i("[Monkey]", s);
	}

	public static String replace(String s, String find, String with) {
		return s.replace(find, with);
	}

	public static String slice(String s, int from) {
		return slice(s, from, s.length());
	}

	// Monkey slice: negative indices count from the end, both are clamped to the string, and
	// an empty string comes back when the range is empty.
	public static String slice(String s, int from, int term) {
		int len = s.length();
		from = Math.max(0, Math.min(len, from < 0 ? from + len : from));
		term = Math.max(0, Math.min(len, term < 0 ? term + len : term));
		return term > from ? s.substring(from, term) : "";
	}

	// Monkey split: every field is kept, empty ones included ("" gives one empty field); an
	// empty separator gives the single characters.
	public static String[] split(String s, String sep) {
		if (sep.length() == 0) {
			String[] chars = new String[s.length()];
			for (int i = 0; i < chars.length; i++) {
				chars[i] = s.substring(i, i + 1);
			}
			return chars;
		}
		java.util.ArrayList<String> fields = new java.util.ArrayList<String>();
		int start = 0;
		for (int i = s.indexOf(sep); i >= 0; i = s.indexOf(sep, start)) {
			fields.add(s.substring(start, i));
			start = i + sep.length();
		}
		fields.add(s.substring(start));
		return fields.toArray(emptyStringArray);
	}

	public static String[] stringArray(int n) {
		String[] a = new String[n];
		java.util.Arrays.fill(a, "");
		return a;
	}

	public static int[] toChars(String s) {
		int[] chars = new int[s.length()];
		for (int i = 0; i < chars.length; i++) {
			chars[i] = s.charAt(i);
		}
		return chars;
	}
}
