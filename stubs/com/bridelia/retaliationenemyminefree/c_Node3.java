package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List2 (element c_sEFXItem).
// The shared node behaviour is in c_ListNode.
class c_Node3 extends c_ListNode<c_sEFXItem,c_Node3>
{
}
