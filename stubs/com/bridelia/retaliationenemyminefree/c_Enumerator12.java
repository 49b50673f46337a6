package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List14 (List<c_classTileRENDER>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator12 extends c_ListEnumerator<c_classTileRENDER,c_Node19>
{
}
