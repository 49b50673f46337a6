package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List5 (List<c_classUnit>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator extends c_ListEnumerator<c_classUnit,c_Node6>
{
}
