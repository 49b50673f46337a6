package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List6 (List<c_classPlayer>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator3 extends c_ListEnumerator<c_classPlayer,c_Node7>
{
}
