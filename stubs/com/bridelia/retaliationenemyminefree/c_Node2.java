package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List (element c_classSoundDelay).
// The shared node behaviour is in c_ListNode.
class c_Node2 extends c_ListNode<c_classSoundDelay,c_Node2>
{
}
