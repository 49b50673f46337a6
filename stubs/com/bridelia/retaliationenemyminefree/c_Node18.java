package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List13 (element c_sIcon).
// The shared node behaviour is in c_ListNode.
class c_Node18 extends c_ListNode<c_sIcon,c_Node18>
{
}
