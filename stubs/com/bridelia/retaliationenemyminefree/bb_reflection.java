package com.bridelia.retaliationenemyminefree;

// Stand-in for Monkey's reflection module: the class table that c___GetClass indexes, for the
// classes kept by REFLECTION_FILTER (the boxes, Throwable and the diddy exceptions).
class bb_reflection {
	public static c_ClassInfo g__boolClass;
	public static c_ClassInfo[] g__classes;
	public static Object g__classesMap;
	public static c_ClassInfo g__floatClass;
	public static c_FunctionInfo[] g__functions;
	public static c__GetClass g__getClass;
	public static int g__init;
	public static c_ClassInfo g__intClass;
	public static c_ClassInfo g__stringClass;
	public static c_ClassInfo g__unknownClass;

	// Fills g__classes in the index order c___GetClass.p_GetClass returns them.
	public static int g___init() {
		String[] names = {"Object", "BoolObject", "IntObject", "FloatObject", "StringObject", "Throwable", "DiddyException",
			"AssertException", "ConcurrentModificationException", "IndexOutOfBoundsException", "IllegalArgumentException",
			"XMLParseException"};
		g__classes = new c_ClassInfo[names.length];
		for (int i = 0; i < names.length; i++) {
			g__classes[i] = new c_ClassInfo().m_ClassInfo_new(names[i]);
		}
		g__boolClass = g__classes[1];
		g__intClass = g__classes[2];
		g__floatClass = g__classes[3];
		g__stringClass = g__classes[4];
		g__getClass = new c___GetClass().m___GetClass_new();
		return 0;
	}
}
