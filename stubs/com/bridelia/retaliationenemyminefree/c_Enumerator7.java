package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List8 (List<c_sAIStrategy>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator7 extends c_ListEnumerator<c_sAIStrategy,c_Node9>
{
}
