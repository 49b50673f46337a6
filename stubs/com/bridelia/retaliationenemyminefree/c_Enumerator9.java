package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List12 (List<c_classServerData>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator9 extends c_ListEnumerator<c_classServerData,c_Node17>
{
}
