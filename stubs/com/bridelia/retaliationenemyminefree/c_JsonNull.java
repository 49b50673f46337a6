package com.bridelia.retaliationenemyminefree;

// Stands in for Monkey's brl.json JsonNull: JSON null (the singleton bb_.bbInit sets).
class c_JsonNull extends c_JsonValue {
	public static c_JsonNull m__instance;
	public c_JsonNull m_JsonNull_new() {
		return this;
	}
}
