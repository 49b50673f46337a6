package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List7 (List<c_classTile>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator2 extends c_ListEnumerator<c_classTile,c_Node8>
{
}
