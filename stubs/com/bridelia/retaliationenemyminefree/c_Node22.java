package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List17 (element Object).
// The shared node behaviour is in c_ListNode.
class c_Node22 extends c_ListNode<Object,c_Node22>
{
}
