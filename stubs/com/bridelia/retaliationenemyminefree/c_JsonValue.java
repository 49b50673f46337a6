package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonValue: the common base of the JSON values the server replies
// are read into. The text is parsed with the platform's org.json; its values are wrapped here.
class c_JsonValue {
	// Reading a value as another type than it holds is an error, as in brl.json.
	public int p_IntValue() {
		// A RuntimeException here, where brl.json throws a JsonError object that Monkey code can
		// catch by type.
		throw new RuntimeException("JsonError: not a number");
	}
	public String p_StringValue() {
		throw new RuntimeException("JsonError: not a string");
	}
	static c_JsonValue m_Wrap(Object t_v) {
		if (t_v == null) {
			return null;
		}
		if (t_v instanceof org.json.JSONObject) {
			c_JsonObject t_o = new c_JsonObject();
			t_o.m_data = (org.json.JSONObject) t_v;
			return t_o;
		}
		if (t_v instanceof org.json.JSONArray) {
			c_JsonArray t_a = new c_JsonArray();
			t_a.m_data = (org.json.JSONArray) t_v;
			return t_a;
		}
		if (t_v instanceof String) {
			return new c_JsonString().m_JsonString_new((String) t_v);
		}
		if (t_v instanceof Number) {
			return new c_JsonNumber().m_JsonNumber_new(t_v.toString());
		}
		if (t_v instanceof Boolean) {
			return (Boolean) t_v ? c_JsonBool.m__true : c_JsonBool.m__false;
		}
		return c_JsonNull.m__instance;
	}
}
