package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the enumerator of c_List (List<c_classSoundDelay>).
// The shared behaviour is in c_ListEnumerator.
class c_Enumerator6 extends c_ListEnumerator<c_classSoundDelay,c_Node2>
{
}
