package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List5 (element c_classUnit).
// The shared node behaviour is in c_ListNode.
class c_Node6 extends c_ListNode<c_classUnit,c_Node6>
{
}
