package com.bridelia.retaliationenemyminefree;

// PLACEHOLDER
class c_StringList extends c_List9 {
	public c_StringList m_StringList_new2() { return this; }
}
