package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List15 (element c_sCloud).
// The shared node behaviour is in c_ListNode.
class c_Node20 extends c_ListNode<c_sCloud,c_Node20>
{
}
