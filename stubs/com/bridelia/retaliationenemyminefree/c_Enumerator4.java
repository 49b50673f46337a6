package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List2 (List<c_sEFXItem>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator4 extends c_ListEnumerator<c_sEFXItem,c_Node3>
{
}
