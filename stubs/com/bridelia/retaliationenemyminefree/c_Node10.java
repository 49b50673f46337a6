package com.bridelia.retaliationenemyminefree;

// Stands in for the Monkey standard module monkey.list: the node class of c_List9 (element String).
// The shared node behaviour is in c_ListNode.
class c_Node10 extends c_ListNode<String,c_Node10>
{
}
