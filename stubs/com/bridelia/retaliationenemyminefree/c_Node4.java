package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List3 (element c_sCommand).
// The shared node behaviour is in c_ListNode.
class c_Node4 extends c_ListNode<c_sCommand,c_Node4>
{
}
