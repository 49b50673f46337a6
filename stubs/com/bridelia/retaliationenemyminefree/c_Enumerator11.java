package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List10 (List<c_classClientData>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator11 extends c_ListEnumerator<c_classClientData,c_Node11>
{
}
