package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List4 (List<c_sPoint>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator8 extends c_ListEnumerator<c_sPoint,c_Node5>
{
}
