package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List6 (element c_classPlayer).
// The shared node behaviour is in c_ListNode.
class c_Node7 extends c_ListNode<c_classPlayer,c_Node7>
{
}
