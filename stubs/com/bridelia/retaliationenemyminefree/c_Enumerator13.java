package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List15 (List<c_sCloud>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator13 extends c_ListEnumerator<c_sCloud,c_Node20>
{
}
