package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List9 (List<String>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator10 extends c_ListEnumerator<String,c_Node10>
{
}
