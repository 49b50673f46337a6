package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List11 (List<c_classMatchData>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator5 extends c_ListEnumerator<c_classMatchData,c_Node16>
{
}
